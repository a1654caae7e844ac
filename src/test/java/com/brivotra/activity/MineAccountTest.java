/*
 * Covers member 1001's account screens against the test server: feedback with an uploaded image,
 * the two-step mobile change with SMS codes read back from the store, the invite rules, the coupon
 * and course lists, profile editing, certificates and message replies. Each test first sets up a
 * session through login1001() or fetchProfile. It then drives the screen with clicks and checks
 * both what the screen shows and what the server store holds. lists() gathers the RecyclerViews
 * found under a pager.
 */
package com.brivotra.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.com.brivotra.R;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineAccountTest extends AppTestBase {

    /** A session of member 1001 with the profile a login stores. */
    private void login1001() {
        loginAs("t1001");
        RspUserInfo info = DKUserManager.getInstances().getUserInfo(app());
        // Id, mobile and state code are set on the cached user info and written back, so screens
        // that read the cached profile see member 1001.
        info.member_id = 1001;
        info.mobile = server.store().member(1001).getString("mobile");
        info.state_code = "86";
        DKUserManager.getInstances().setUserInfo(app(), info);
    }

    private static String mobile() {
        return server.store().member(1001).getString("mobile");
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Collects every RecyclerView in the subtree depth first, checking each view before its
     * children and appending to out. It returns out so calls can be chained.
     */
    static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void feedbackImageIsUploadedOrSaysItFailed() throws Exception {
        login1001();
        SuggestActivity a = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Reset so the failure toast awaited next cannot be one left over from setup.
        ShadowToast.reset();
        File img = new File(a.getCacheDir(), "cut.jpg");
        // The file has not been written yet, so this first crop result points at a missing image
        // and the upload has to fail.
        EventBusManager.getInstance().post(new DKEbCutSuccessBean(img.getPath()));
        waitFor(() -> "上传失败！".equals(ShadowToast.getTextOfLatestToast()));
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        EventBusManager.getInstance().post(new DKEbCutSuccessBean(img.getPath()));
        // The latest dialog right after the post is the upload's wait dialog; waiting for it to
        // close marks the end of the upload.
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> !wait.isShowing());
        ((EditText) a.findViewById(R.id.suggest_edit)).setText("截图如上");
        tap(a, R.id.suggest_save_btn);
        waitFor(a::isFinishing);
        // The newest feedback entry is the last one in the store's list.
        JSONObject f = server.store().feedback.get(server.store().feedback.size() - 1);
        assertEquals("截图如上", f.getString("content"));
        assertEquals(1001, f.getIntValue("member_id"));
        String url = f.getString("image");
        // The image URL is host + "/files/" + key, so stripping that prefix gives the key, for
        // example "abc" from host + "/files/abc". The bytes stored under that key must equal the
        // three written above.
        assertArrayEquals(new byte[]{1, 2, 3}, server.store().file(url.substring(server.host().length() + "/files/".length())));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        login1001();
        int before = server.store().feedback.size();
        SuggestActivity a = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // The send button starts disabled; whitespace-only text is then typed to check that a
        // click still sends nothing.
        assertFalse(a.findViewById(R.id.suggest_save_btn).isEnabled());
        ((EditText) a.findViewById(R.id.suggest_edit)).setText("   ");
        tap(a, R.id.suggest_save_btn);
        // Any toast shows the click was handled; the screen must stay open and the feedback count
        // must not change.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(a.isFinishing());
        assertEquals(before, server.store().feedback.size());
    }

    @Test
    public void changeMobileEndsWithNewMobile() throws Exception {
        login1001();
        ChangeMobileActivity one = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        // The code button becomes disabled once a code has been sent; the code typed next is read
        // back from the store for the same mobile.
        tap(one, R.id.btnGetVerify);
        waitFor(() -> !one.findViewById(R.id.btnGetVerify).isEnabled());
        ((EditText) one.findViewById(R.id.etVerifyCode)).setText(server.store().smsCode(mobile()));
        tap(one, R.id.btnNext);
        assertEquals(ChangeMobileActivity2.class.getName(), nextStarted(one).getComponent().getClassName());

        ChangeMobileActivity2 two = Robolectric.buildActivity(ChangeMobileActivity2.class).setup().get();
        ((EditText) two.findViewById(R.id.etNewPhone)).setText("13900000099");
        tap(two, R.id.btnGetVerify);
        waitFor(() -> !two.findViewById(R.id.btnGetVerify).isEnabled());
        ((EditText) two.findViewById(R.id.etVerifyCode)).setText(server.store().smsCode("13900000099"));
        tap(two, R.id.btnBind);
        assertEquals(ChangeMobileActivity3.class.getName(), nextStarted(two).getComponent().getClassName());
        assertEquals("13900000099", server.store().member(1001).getString("mobile"));
    }

    @Test
    public void wrongSmsCodeStaysOnFirstStep() throws Exception {
        login1001();
        ChangeMobileActivity one = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        tap(one, R.id.btnGetVerify);
        waitFor(() -> !one.findViewById(R.id.btnGetVerify).isEnabled());
        String mobile = mobile();
        // Picks a six-digit code that always differs from the stored one: 000000, unless that is
        // the real code, in which case 111111.
        String wrong = "000000".equals(server.store().smsCode(mobile)) ? "111111" : "000000";
        ((EditText) one.findViewById(R.id.etVerifyCode)).setText(wrong);
        ShadowToast.reset();
        tap(one, R.id.btnNext);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(one.isFinishing());
        // The failed step must leave the member's stored mobile unchanged.
        assertEquals(mobile, mobile());
    }

    @Test
    public void inviteShowsTheRules() throws Exception {
        login1001();
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        TextView tv = a.findViewById(R.id.tvInviteRule);
        // The rule text arrives from the server, so the test waits until it contains the expected
        // phrase.
        waitFor(() -> tv.getText().toString().contains("好友通过你的邀请购买课程"));
    }

    @Test
    public void couponsListTheServers() throws Exception {
        login1001();
        // the pager makes its fragments in its first layout, before the reply arrives
        ActivityController<CouponActivity> c = Robolectric.buildActivity(CouponActivity.class).create().start().visible();
        CouponActivity a = c.get();
        // The activity is driven step by step instead of through setup(), so that 100 ms of looper
        // time can run between visible() and resume().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        c.resume();
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        List<RecyclerView> l = lists(a.findViewById(R.id.vpCoupon), new ArrayList<>());
        // Four RecyclerViews are expected under the pager, and at least one must show two coupons;
        // the counts are printed if not.
        assertEquals(4, l.size());
        List<Integer> counts = new ArrayList<>();
        for (RecyclerView rv : l) counts.add(rv.getAdapter().getItemCount());
        assertTrue(counts.toString(), counts.contains(2));
    }

    @Test
    public void myCoursesListTheServers() throws Exception {
        login1001();
        ActivityController<MyLessonActivity> c;
        synchronized (server.store()) { // the reply waits until the pager has made its fragments
            c = Robolectric.buildActivity(MyLessonActivity.class).create().start().visible();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        MyLessonActivity a = c.resume().get();
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The first RecyclerView found under the pager is taken as the bought-lessons list. Its
        // count must match the store's boughtLessons for 1001 and must be above zero.
        RecyclerView mine = lists(a.findViewById(R.id.vpLesson), new ArrayList<>()).get(0);
        assertEquals(server.store().boughtLessons(1001).size(), mine.getAdapter().getItemCount());
        assertTrue(mine.getAdapter().getItemCount() > 0);
    }

    @Test
    public void editedProfileIsStoredAndShownAgain() throws Exception {
        fetchProfile("t1001");
        UserInfoEditActivity2 a = Robolectric.buildActivity(UserInfoEditActivity2.class).setup().get();
        ((EditText) a.findViewById(R.id.etIntroduction)).setText("喜欢唱歌");
        tap(a, R.id.btnSave);
        waitFor(() -> "已更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("喜欢唱歌", server.store().member(1001).getString("introduction"));
        // The username is checked as unchanged, so saving the introduction must not clear other
        // fields.
        assertEquals("小明", server.store().member(1001).getString("username"));
        // A second activity, built fresh, must show the saved introduction, not just the text
        // typed in the first screen.
        UserInfoEditActivity2 again = Robolectric.buildActivity(UserInfoEditActivity2.class).setup().get();
        assertEquals("喜欢唱歌", ((EditText) again.findViewById(R.id.etIntroduction)).getText().toString());
    }

    @Test
    public void certificateIsListedAndReported() throws Exception {
        fetchProfile("t1001");
        // A record is written for each of lesson 1's tasks for member 1001, after which the screen
        // must report exactly one certificate.
        for (JSONObject t : server.store().tasks)
            if (t.getIntValue("lesson_id") == 1) server.store().record(1001, 1, t.getIntValue("lesson_task_id"), 1);
        CertificationActivity2 a = Robolectric.buildActivity(CertificationActivity2.class).setup().get();
        TextView count = a.findViewById(R.id.tvUserCertCount);
        waitFor(() -> "获得了1份证书".equals(count.getText().toString()));
        tap(a, R.id.btnSaveCert);
        // Saving is checked through the store, where a reported certificate for 1001 must appear.
        waitFor(() -> server.store().certificates.stream().anyMatch(c -> c.getIntValue("member_id") == 1001 && c.getBooleanValue("reported")));
        tap(a, R.id.btnShareCert);
        // Sharing starts a chooser, so the actual send intent is the one in EXTRA_INTENT, and its
        // stream must be a content URI.
        android.content.Intent send = nextStarted(a).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(android.content.Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void certificateButtonsWaitForACertificate() throws Exception {
        fetchProfile("t1001");
        CertificationActivity2 a = Robolectric.buildActivity(CertificationActivity2.class).setup().get();
        TextView count = a.findViewById(R.id.tvUserCertCount);
        waitFor(() -> "获得了0份证书".equals(count.getText().toString()));
        // With no certificate both buttons are pressed anyway, and no certificate for 1001 may end
        // up reported in the store.
        tap(a, R.id.btnSaveCert);
        tap(a, R.id.btnShareCert);
        assertFalse(server.store().certificates.stream().anyMatch(c -> c.getIntValue("member_id") == 1001 && c.getBooleanValue("reported")));
    }

    @Test
    public void messageReplyIsStored() throws Exception {
        fetchProfile("t1001");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.brivotra.message.MessageFragment f = new com.brivotra.message.MessageFragment();
        // Configured before commitNow, which creates the fragment's view at once.
        f.setTitles(1, "评论和赞");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.brivotra.message.CPriaseFragment()).commitNow(); // on the same layout
        RecyclerView list = f.requireView().findViewById(R.id.order_list_view);
        // Waits for the first row to be bound before reaching into its views.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The reply view opens the row's edit field; the text is then typed and sent, after which
        // some stored message must list it among its replies.
        row.findViewById(R.id.item_msg_relay_view).performClick();
        ((EditText) row.findViewById(R.id.item_msg_replay_msg_edit_view)).setText("谢谢老师");
        row.findViewById(R.id.item_msg_replay_btn_view).performClick();
        waitFor(() -> server.store().messages.stream().anyMatch(m -> m.getJSONArray("replies") != null
                && m.getJSONArray("replies").contains("谢谢老师")));
    }
}
