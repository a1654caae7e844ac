/*
 * Shows the members of a team given by the tid extra. The member list comes from TeamDataCache and
 * is split by type into normal members and managers. A separate user-info request goes to the NIM
 * UserService for each group. Normal members fill a five-column grid and a count label. The first
 * manager returned fills the teacher header with a name and avatar. The window is marked secure,
 * so its content is kept out of screenshots and non-secure displays.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.utils.FitStateUI;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.MemberRVAdapter;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class AllMembersActivity extends AppCompatActivity {

    /**
     * Puts the team id under "tid", the key onCreate reads back.
     */
    public static void start(Context context, String tid) {
        context.startActivity(new Intent(context, AllMembersActivity.class).putExtra("tid", tid));
    }

    private String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        FitStateUI.setImmersionStateMode(this);
        setContentView(R.layout.activity_all_members);
        tid = getIntent().getStringExtra("tid");
        initView();
    }

    private void initView() {
        TextView tvTeacherName = findViewById(R.id.tvTeacherName);
        TextView tvAllMember = findViewById(R.id.tvAllMember);
        ImageView imgTeacherHead = findViewById(R.id.imgTeacherHead);
        findViewById(R.id.imgBack).setOnClickListener(view -> {
            finish();
        });
        RecyclerView rvMember = findViewById(R.id.rvMember);
        // Five cells per row, so twelve members fill rows of 5, 5 and 2.
        rvMember.setLayoutManager(new GridLayoutManager(this, 5));
        TeamDataCache.getInstance()
                .fetchTeamMemberList(tid, (success, list, code) -> {
                    // A null member list leaves the screen empty: no grid, no count and no
                    // teacher.
                    if (list == null)
                        return;
                    List<String> normalList = new ArrayList<>();
                    List<String> adminList = new ArrayList<>();
                    // A member is matched against Normal and Manager by type value. Any other type
                    // goes into neither list and appears nowhere on this screen.
                    for (TeamMember teamMember : list) {
                        if (teamMember.getType().getValue() == TeamMemberType.Normal.getValue()) {
                            Log.d("Jorin", "onResult: normal " + teamMember.getAccount());
                            normalList.add(teamMember.getAccount());
                        }
                        if (teamMember.getType().getValue() == TeamMemberType.Manager.getValue()) {
                            Log.d("Jorin", "onResult: Manager " + teamMember.getAccount());
                            adminList.add(teamMember.getAccount());
                        }
                    }
                    // The two user-info requests run independently. Their callbacks may finish in
                    // either order, and each updates only its own views.
                    NIMClient.getService(UserService.class)
                            .fetchUserInfo(normalList).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // Only code 200 installs the grid adapter. The count label uses that
                            // adapter's item count, so it matches the rows shown.
                            if (code == 200) {
                                MemberRVAdapter adapter = new MemberRVAdapter(result);
                                rvMember.setAdapter(adapter);
                                tvAllMember.setText(String.format("所有学员(%s)人", adapter.getItemCount()));
                            }
                        }
                    });

                    NIMClient.getService(UserService.class)
                            .fetchUserInfo(adminList).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // The teacher is the first manager in the result. A failed or empty
                            // result leaves the header as laid out.
                            if (code == 200 && result != null && !result.isEmpty()) {
                                NimUserInfo teacher = result.get(0);
                                Log.d("Jorin", "onResult: teacher = " + teacher.toString());
                                tvTeacherName.setText(teacher.getName());
                                // Shows the default avatar placeholder while the teacher's avatar
                                // loads.
                                DKGlide.with(AllMembersActivity.this)
                                        .load(teacher.getAvatar())
                                        .placeholder(R.mipmap.ic_touxiang_default)
                                        .into(imgTeacherHead);
                            }
                        }
                    });
                });
    }
}
