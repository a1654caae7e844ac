// Stand-in for the IM UI kit's team cache (the kit is not served): fetches team members through
// the NIM stand-in's team service.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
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
        NIMClient.getService(TeamService.class).queryMemberList(tid).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> list) {
                callback.onResult(true, list, 200);
            }

            @Override
            public void onFailed(int code) {
                callback.onResult(false, null, code);
            }
        });
    }
}
