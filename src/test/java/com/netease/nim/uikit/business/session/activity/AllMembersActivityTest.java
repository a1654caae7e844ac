package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class AllMembersActivityTest extends AppTestBase {

    @Test
    public void showsTeamMembersAndTeacher() throws Exception {
        NIMClient.putUserInfo("acc1001", "小明", null);
        NIMClient.putUserInfo("acc1002", "李华", null);
        NIMClient.putUserInfo("t11", "王老师", null);
        NIMClient.addTeamMember("tH", "acc1001", TeamMemberType.Normal);
        NIMClient.addTeamMember("tH", "acc1002", TeamMemberType.Normal);
        NIMClient.addTeamMember("tH", "t11", TeamMemberType.Manager);
        AllMembersActivity a = Robolectric.buildActivity(AllMembersActivity.class,
                new Intent().putExtra("tid", "tH")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvMember);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("所有学员(2)人", ((TextView) a.findViewById(R.id.tvAllMember)).getText().toString());
        assertEquals("王老师", ((TextView) a.findViewById(R.id.tvTeacherName)).getText().toString());
    }
}
