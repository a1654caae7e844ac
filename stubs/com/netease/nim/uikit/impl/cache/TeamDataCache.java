// Stand-in for the IM UI kit's team cache (the kit is not served): fetches team members from
// the NIM stand-in.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamDataCache {
    public interface MemberListCallback {
        void onResult(boolean success, List<TeamMember> list, int code);
    }

    private static final TeamDataCache INSTANCE = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public void fetchTeamMemberList(String tid, MemberListCallback callback) {
        List<TeamMember> list = NIMClient.getTeamMembers(tid);
        callback.onResult(list != null, list, list != null ? 200 : 404);
    }
}
