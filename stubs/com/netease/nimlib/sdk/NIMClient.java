// Stand-in for the NetEase IM (NIM) SDK client, which is not served: keeps the logged-in account;
// team members and user infos are those of the replacement server's IM endpoints (nim/...), which
// it reaches through the setting SERVER, as the app reaches its server through its HTTP domain.
package com.netease.nimlib.sdk;


import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * User and team data come here over plain HTTP from the SERVER URL. The real NIM SDK talks to its
 * own IM servers instead.
 */
public class NIMClient {
    /** Root URL of the server that holds the IM teams and users, e.g. http://127.0.0.1:8080. */
    public static String SERVER;
    private static String account;

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) return clazz.cast(AUTH);
        if (clazz == UserService.class) return clazz.cast(USER);
        if (clazz == TeamService.class) return clazz.cast(TEAM);
        throw new IllegalArgumentException("no NIM service " + clazz.getName());
    }

    /**
     * Login here only records the account and completes at once with code 200, and the token is
     * never checked. In the real NIM SDK, login is verified by the IM servers.
     */
    private static final AuthService AUTH = info -> {
        synchronized (NIMClient.class) {
            account = info.getAccount();
        }
        return new InvocationFuture<>(200, info);
    };

    private static final UserService USER = new UserService() {
        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            String acc;
            synchronized (NIMClient.class) {
                acc = account;
            }
            // 未登录时没有可写的帐号
            if (acc == null) return new InvocationFuture<>(403, null);
            String form = "accid=" + enc(acc);
            if (fields.containsKey(UserInfoFieldEnum.Name)) form += "&name=" + enc(String.valueOf(fields.get(UserInfoFieldEnum.Name)));
            if (fields.containsKey(UserInfoFieldEnum.AVATAR)) form += "&icon=" + enc(String.valueOf(fields.get(UserInfoFieldEnum.AVATAR)));
            return call("updateUserInfo", form, data -> null);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            return call("userInfos", "accids=" + enc(String.join(",", accounts)), data -> {
                List<NimUserInfo> out = new ArrayList<>();
                JSONArray a = data.getJSONArray("users");
                for (int i = 0; i < a.length(); i++) {
                    JSONObject u = a.getJSONObject(i);
                    out.add(new NimUserInfo(u.getString("accid"), u.optString("name", null), u.optString("icon", null)));
                }
                return out;
            });
        }
    };

    private static final TeamService TEAM = tid -> call("teamMembers", "tid=" + enc(tid), data -> {
        List<TeamMember> out = new ArrayList<>();
        JSONArray a = data.getJSONArray("members");
        for (int i = 0; i < a.length(); i++) {
            JSONObject m = a.getJSONObject(i);
            out.add(new TeamMember(m.getString("accid"), TeamMemberType.valueOf(m.getString("type"))));
        }
        return out;
    });

    private interface Read<T> {
        T from(JSONObject data) throws JSONException;
    }

    /**
     * Posts the form to the server's nim/PATH on a worker thread; the future completes with what
     * read makes of the reply's data, or with the reply's failure status (415 when unreachable).
     */
    private static <T> InvocationFuture<T> call(String path, String form, Read<T> read) {
        InvocationFuture<T> f = new InvocationFuture<>();
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "/api/nim/" + path).openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(form.getBytes("UTF-8"));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                }
                JSONObject reply = new JSONObject(body.toString("UTF-8"));
                int status = reply.getJSONObject("rsphead").getInt("status");
                if (status == 200) f.complete(200, read.from(reply.optJSONObject("data")));
                else f.complete(status, null);
            } catch (IOException | JSONException e) {
                f.complete(415, null);
            }
        }).start();
        return f;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
