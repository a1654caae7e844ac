// Stand-in for the NetEase IM (NIM) SDK client, which is not served: keeps the logged-in account
// and an in-memory registry of user infos and team members that the app or a test fills.
package com.netease.nimlib.sdk;


import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
    private static final Map<String, NimUserInfo> USERS = new HashMap<>();
    private static final Map<String, List<TeamMember>> TEAMS = new HashMap<>();
    private static String account;

    public static synchronized void putUserInfo(String account, String name, String avatar) {
        USERS.put(account, new NimUserInfo(account, name, avatar));
    }

    public static synchronized void addTeamMember(String tid, String account, TeamMemberType type) {
        List<TeamMember> list = TEAMS.get(tid);
        if (list == null) TEAMS.put(tid, list = new ArrayList<>());
        list.add(new TeamMember(account, type));
    }

    /** Members of a held team, or null for a team the stand-in does not hold. */
    public static synchronized List<TeamMember> getTeamMembers(String tid) {
        List<TeamMember> list = TEAMS.get(tid);
        return list == null ? null : new ArrayList<>(list);
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) return clazz.cast(AUTH);
        if (clazz == UserService.class) return clazz.cast(USER);
        throw new IllegalArgumentException("no NIM service " + clazz.getName());
    }

    private static final AuthService AUTH = info -> {
        synchronized (NIMClient.class) {
            account = info.getAccount();
        }
        return new InvocationFuture<>(200, info);
    };

    private static final UserService USER = new UserService() {
        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            synchronized (NIMClient.class) {
                // 未登录时没有可写的帐号
                if (account == null) return new InvocationFuture<>(403, null);
                NimUserInfo old = USERS.get(account);
                String name = old == null ? null : old.getName();
                String avatar = old == null ? null : old.getAvatar();
                if (fields.containsKey(UserInfoFieldEnum.Name)) name = String.valueOf(fields.get(UserInfoFieldEnum.Name));
                if (fields.containsKey(UserInfoFieldEnum.AVATAR)) avatar = String.valueOf(fields.get(UserInfoFieldEnum.AVATAR));
                USERS.put(account, new NimUserInfo(account, name, avatar));
            }
            return new InvocationFuture<>(200, null);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> out = new ArrayList<>();
            synchronized (NIMClient.class) {
                for (String a : accounts) {
                    NimUserInfo info = USERS.get(a);
                    if (info != null) out.add(info);
                }
            }
            return new InvocationFuture<>(200, out);
        }
    };
}
