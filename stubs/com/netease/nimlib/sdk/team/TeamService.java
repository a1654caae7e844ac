// Part of the NIM SDK stand-in (not served): team service (the UI kit's team cache asks it).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);
}
