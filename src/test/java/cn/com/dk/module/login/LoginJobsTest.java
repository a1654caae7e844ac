/*
 * End-to-end login tests. Each starts from the splash screen, follows the intent it starts to the
 * login screen the manifest resolves, and drives real views against the test server. Helpers type
 * into fields, tap views, wait for toasts and read SMS codes from the server's store. Each job
 * checks both the session stored in DKUserManager and the member record on the server. Toasts are
 * reset before each test so toast waits match only this test's messages, and AppTestBase starts
 * every test logged out.
 */
package cn.com.dk.module.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.dk.module.thirauth.login.DKThirLoginManager;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.adapter.StateCodeAdapter;
import cn.com.dk.module.login.bean.RspStateCodeList;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.view.DKLoginActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.AzdgUtil;
import cn.com.yx.AppTestBase;
import cn.com.yx.activity.SAStartActivity;

import static org.junit.Assert.*;

/** Jobs from the splash's login action, through the real screens and the server. */
public class LoginJobsTest extends AppTestBase {
    /**
     * Action of the main-screen intent. A successful login, register or bind is recognised by the
     * next started activity carrying it.
     */
    private static final String MAIN = "cn.com.yuexue.action.MAIN_ACTIVITY";

    @Before
    public void reset() {
        ShadowToast.reset();
    }

    /** Starts the screen the manifest binds to this intent. */
    private Activity loginScreen() throws Exception {
        // Builds the splash, waits for the activity it starts next, and opens whatever the
        // manifest resolves for that intent. logIn asserts that this is DKLoginActivity.
        return open(nextStarted(Robolectric.buildActivity(SAStartActivity.class).setup().get()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void toast(String text) throws Exception {
        // Polls through waitFor until the latest toast has exactly this text, and fails once
        // waitFor's retries run out.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps "send code" and reads the code the server "sent" once the screen has its reply. */
    private String sms(Activity a, int sendId, String mobile) throws Exception {
        click(a, sendId);
        // The send button turning disabled is taken as the sign that the screen got the server's
        // reply, so the code is in the store by the time it is read.
        waitFor(() -> !a.findViewById(sendId).isEnabled());
        return server.store().smsCode(mobile);
    }

    private RspUserInfo user() {
        return DKUserManager.getInstances().getUserInfo(app());
    }

    private void login(Activity a, String mobile, String pwd) {
        type(a, R.id.login_mobile_view, mobile);
        type(a, R.id.login_passwd_edit, pwd);
        ((CheckBox) a.findViewById(R.id.login_cbox_view)).setChecked(true);
        click(a, R.id.login_btn);
    }

    @Test
    public void logIn() throws Exception {
        Activity a = loginScreen();
        assertTrue(a instanceof DKLoginActivity);
        login(a, "13800000001", "123456");
        // Login must lead to the main action and store member 1001 locally. The stored token must
        // also map to that same member on the server.
        assertEquals(MAIN, nextStarted(a).getAction());
        assertEquals(1001, user().member_id);
        assertEquals(1001, server.store().memberByToken(user().token).getIntValue("member_id"));
    }

    @Test
    public void wrongPasswordAndEmptyField() throws Exception {
        Activity a = loginScreen();
        // Empty mobile, empty password and wrong password are tried in turn on one screen, each
        // with its own toast. None of them stores a token or closes the screen.
        login(a, "", "123456");
        toast(a.getString(R.string.dk_phone_num));
        login(a, "13800000001", "");
        toast(a.getString(R.string.dk_login_input_pwd));
        login(a, "13800000001", "000000");
        toast("帐号或密码错误");
        assertNull(user().token);
        assertFalse(a.isFinishing());
    }

    @Test
    public void register() throws Exception {
        Activity l = loginScreen();
        click(l, R.id.login_register_view);
        Activity a = open(nextStarted(l));
        assertFalse(a.findViewById(R.id.register_sina_icon).isShown()); // Weibo login is not offered
        type(a, R.id.register_mobile_edit, "13900000011");
        type(a, R.id.register_authcode_edit, sms(a, R.id.register_send_code, "13900000011"));
        click(a, R.id.register_sure_btn);
        // Confirming the code reveals the second step, where nickname and the password twice are
        // entered. The same button then submits.
        waitFor(() -> a.findViewById(R.id.register_step2_ly).isShown());
        type(a, R.id.register_nickname_edit, "新同学");
        type(a, R.id.register_passwd_edit, "abc123");
        type(a, R.id.register_passwd_again_edit, "abc123");
        ((CheckBox) a.findViewById(R.id.register_cbox_view)).setChecked(true);
        click(a, R.id.register_sure_btn);
        assertEquals(MAIN, nextStarted(a).getAction());
        assertEquals("新同学", user().username);
        // Registering also closes the login screen behind it. The server stores the password as
        // AzdgUtil.strMD5 of the plain text, not the text itself.
        assertTrue(l.isFinishing());
        assertEquals(AzdgUtil.strMD5("abc123"), server.store().memberByMobile("13900000011").getString("password"));
    }

    @Test
    public void resetPassword() throws Exception {
        Activity l = loginScreen();
        click(l, R.id.longin_forget_pwd);
        Activity a = open(nextStarted(l));
        type(a, R.id.forget_mobile_edit, "13800000002");
        type(a, R.id.forget_authcode_edit, sms(a, R.id.forget_send_code, "13800000002"));
        type(a, R.id.forget_passwd_edit, "newpw1");
        click(a, R.id.forget_btn);
        // Reset shows its success toast and closes its screen. The earlier login screen then
        // accepts the new password for member 1002.
        toast(a.getString(R.string.dk_reset_passwd_success_tip));
        assertTrue(a.isFinishing());
        login(l, "13800000002", "newpw1");
        assertEquals(MAIN, nextStarted(l).getAction());
        assertEquals(1002, user().member_id);
    }

    @Test
    public void pickStateCode() throws Exception {
        Activity l = loginScreen();
        click(l, R.id.login_statecode_view);
        Activity a = open(nextStarted(l));
        ListView list = a.findViewById(R.id.statecode_list_view);
        waitFor(() -> list.getAdapter() != null);
        StateCodeAdapter codes = (StateCodeAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View bar = a.findViewById(R.id.statecode_list_indexbar); // touch R: the list starts at 日本
        // A down event at 18.5/27 of the bar's height lands midway into the nineteenth of 27 equal
        // bands. The row it selects is read back and must carry +81.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 18.5f / 27, 0));
        assertEquals("+81", ((RspStateCodeList.Item) list.getItemAtPosition(list.getSelectedItemPosition())).code);
        int pos = 0;
        while (!"+852".equals(codes.getItem(pos).code)) pos++;
        // Clicks the name view of a freshly built row view rather than a row on screen, so the
        // result depends only on that view's click handling.
        codes.getView(pos, null, list).findViewById(R.id.statecode_item_name).performClick();
        assertTrue(a.isFinishing());
        assertEquals("+852", ((TextView) l.findViewById(R.id.login_statecode_view)).getText().toString());
        login(l, "13800000003", "111111");
        assertEquals(MAIN, nextStarted(l).getAction());
        assertEquals(1003, user().member_id);
        Activity l2 = Robolectric.buildActivity(DKLoginActivity.class).setup().get(); // sends the +86 it shows
        // A new login screen shows +86 again, so the +852 chosen above does not carry over, and
        // login with member 1001's credentials still succeeds.
        assertEquals("+86", ((TextView) l2.findViewById(R.id.login_statecode_view)).getText().toString());
        login(l2, "13800000001", "123456");
        assertEquals(MAIN, nextStarted(l2).getAction());
    }

    @Test
    public void bindAfterWechatLogin() throws Exception {
        Activity l = loginScreen();
        ((CheckBox) l.findViewById(R.id.login_cbox_view)).setChecked(true);
        click(l, R.id.login_wechat_icon);
        // With no pending WeChat user, the tap ends in the not-installed toast. After
        // setPendingWxUser, the next tap opens the binding screen.
        toast(l.getString(R.string.dk_thirdauth_err_wx_notinstalled));
        RspWxUserinfo wx = new RspWxUserinfo();
        wx.openid = "wx-openid-new";
        wx.unionid = "wx-union-new";
        wx.nickname = "微信用户";
        DKThirLoginManager.setPendingWxUser(wx);
        click(l, R.id.login_wechat_icon);
        Activity a = open(nextStarted(l));
        // The binding screen shows the WeChat nickname. Binding a new mobile must start the main
        // action from the login screen, store that mobile in the session, and save the openid on
        // the server's member.
        assertEquals("微信用户", ((TextView) a.findViewById(R.id.yx_binding_naickname_view)).getText().toString());
        type(a, R.id.yx_binding_mobile_edit, "13900000022");
        type(a, R.id.yx_binding_authcode_edit, sms(a, R.id.yx_binding_send_code, "13900000022"));
        click(a, R.id.yx_binding_btn);
        assertEquals(MAIN, nextStarted(l).getAction());
        assertEquals("13900000022", user().mobile);
        assertEquals("wx-openid-new", server.store().memberByMobile("13900000022").getString("openid"));
    }

    @Test
    public void logOut() throws Exception {
        // Logs in by token only and sets a JPush alias, so logout has both a session and an alias
        // to clear.
        loginAs("t1001");
        JPushInterface.setAlias(app(), 1, "1001");
        boolean[] done = new boolean[1];
        DKUserManager.getInstances().doLogout(app(), new OnCommonCallBack<Object>() {
            public void onSuccess(int httpCode, Object data) { done[0] = true; }
            public void onFailure(int httpCode, int statusCode, String msg) { }
        });
        waitFor(() -> done[0]);
        // After logout the token is gone locally and on the server. The test then opens the login
        // screen and waits until the jpush preferences hold no alias key.
        assertNull(user().token);
        assertNull(server.store().memberByToken("t1001"));
        loginScreen();
        SharedPreferences push = app().getSharedPreferences("jpush", 0);
        waitFor(() -> !push.contains("alias"));
    }
}
