/*
 * Runs the app against a local ApiServer so its screens can be looked at; nothing is asserted.
 * start() points the HTTP domain and the IM, player and storage client hosts at the server, then
 * alternates show() and next() for at most five screens. next() advances the main looper in 100 ms
 * steps until the current screen starts another activity, then builds that activity. show() draws
 * the decor view into a bitmap and writes it as a PNG. The server is stopped once the loop ends.
 */
package cn.com.yx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.sdk.android.oss.OSSClient;
import com.aliyun.player.source.VidAuth;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.com.dk.network.DKHttpCfg;
import cn.com.yx.activity.SAStartActivity;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (see README): starts the replacement server, launches
 * SAStartActivity under Robolectric, follows where it routes, prints each screen reached and saves
 * a PNG of it under target/screens/. Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the "port" system property and defaults to 8080.
        ApiServer server = ApiServer.start(Integer.getInteger("port", 8080));
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // The three client classes' SERVER fields get only the host, while the HTTP domain gets
        // the full base URL.
        NIMClient.SERVER = VidAuth.SERVER = OSSClient.SERVER = server.host();
        System.out.println("server: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(SAStartActivity.class).setup().get();
        // Stops after five screens, or earlier when next() returns null because no further screen
        // was started.
        for (int i = 0; activity != null && i < 5; i++) {
            show(activity);
            activity = next(activity);
        }
        server.stop();
    }

    /** Runs the main looper until the activity starts another screen, and starts that screen. */
    private static Activity next(Activity from) throws Exception {
        // Gives up with null after 100 rounds, which is 10 seconds of looper time plus 2 seconds
        // of real sleep.
        for (int t = 0; t < 100; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                // The intent may carry only an action, so the package manager resolves it to a
                // concrete activity class. The same intent is passed on to the build so the new
                // screen sees its extras.
                ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
                Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                return Robolectric.buildActivity(cls, intent).setup().get();
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("screen: " + name);
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // There is one file per class simple name, so a screen reached twice overwrites its
        // earlier PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
