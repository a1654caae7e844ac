/*
 * Robolectric test of the IM kit's AllMembersActivity. After fetchProfile loads user t1001, start
 * is called from a plain Activity with the current team's tid, and the intent it started builds
 * the screen. The test waits for the teacher's name, then expects two members in the list and the
 * count in the title.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.module.DKUserManager;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class AllMembersActivityTest extends AppTestBase {

    @Test
    public void showsTeamMembersAndTeacher() throws Exception {
        fetchProfile("t1001");
        String tid = DKUserManager.getInstances().getUserInfo(app()).getCurrentTeam().tid;
        // the IM kit's team screen (not rebuilt) opens the member list of its team
        Activity team = Robolectric.buildActivity(Activity.class).setup().get();
        AllMembersActivity.start(team, tid);
        // nextStarted takes the intent that start launched from the plain host, so the screen gets
        // exactly the extras start put in.
        AllMembersActivity a = Robolectric.buildActivity(AllMembersActivity.class, nextStarted(team)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvMember);
        TextView teacher = a.findViewById(R.id.tvTeacherName);
        waitFor(() -> rv.getAdapter() != null && "王老师".equals(teacher.getText().toString()));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("所有学员(2)人", ((TextView) a.findViewById(R.id.tvAllMember)).getText().toString());
    }
}
