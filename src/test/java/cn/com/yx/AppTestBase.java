package cn.com.yx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.aliyun.player.source.VidAuth;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.OnCommonCallBack;
import de.greenrobot.event.EventBus;
import server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement server on a free port and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() throws Exception {
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        NIMClient.SERVER = VidAuth.SERVER = OSSClient.SERVER = server.host(); // the outside services' stand-ins
        // static state outlives a test in Robolectric's sandbox: start each test logged out
        DKUserManager.getInstances().clearUserInfo(app());
        // and without the shared waiting dialog of an earlier test's window
        for (String f : new String[] {"mWaitDialog", "mWaitDialogView"}) {
            java.lang.reflect.Field field = DKDialog.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        // nor with file roots taken from an earlier test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // nor with an earlier test's screens still taking the events this one posts
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet()))
            EventBus.getDefault().unregister(s);
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session for the seeded member with this token, as a login would. */
    protected void loginAs(String token) {
        RspUserInfo info = new RspUserInfo();
        info.token = token;
        DKUserManager.getInstances().setUserInfo(app(), info);
    }

    /** Logs in with this token and stores the member's profile from the server, as a login does. */
    protected void fetchProfile(String token) throws InterruptedException {
        loginAs(token);
        boolean[] done = {false};
        DKUserManager.getInstances().reqUserInfo(app(), new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo info) { done[0] = true; }

            @Override
            public void onFailure(int httpCode, int code, String msg) { }
        });
        waitFor(() -> done[0]);
    }

    /** Runs the main looper (network replies arrive through it) until the condition holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 250 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            ok = done.getAsBoolean();
        }
        assertTrue("timed out", ok);
    }

    /** Starts the activity that the manifest resolves for this intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent i) throws Exception {
        String name = app().getPackageManager().resolveActivity(i, 0).activityInfo.name;
        return Robolectric.buildActivity((Class<T>) Class.forName(name), i).setup().get();
    }

    /** The next activity that this one starts, waiting for it. */
    protected static Intent nextStarted(Activity from) throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
