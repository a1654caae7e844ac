/*
 * Checks the member data on the Mine tab. Through SAMainActivity, it checks that the shown name
 * comes from the server and that the IM profile for account acc1001 is updated with that name. In
 * a bare host, it checks that an avatar posted as a crop result is uploaded to the server's files
 * and shown on the tab. mineTab() adds MineFragment2 to a plain FragmentActivity with commitNow,
 * so the fragment's view exists when it returns.
 */
package com.brivotra;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.com.brivotra.R;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.tab.TabWidget;
import cn.com.yx.AppTestBase;
import cn.com.yx.activity.SAMainActivity;
import com.brivotra.activity.UserInfoEditActivity2;

import static org.junit.Assert.assertTrue;

public class MineTabTest extends AppTestBase {

    private MineFragment2 mineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment2 tab = new MineFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void mineTabShowsTheMemberAndUpdatesItsIMProfile() throws Exception {
        loginAs("t1001");
        SAMainActivity main = Robolectric.buildActivity(SAMainActivity.class).setup().get(); // logs the member into IM
        TabWidget tw = main.findViewById(cn.com.yx.R.id.tw);
        tw.getChildAt(3).performClick();
        // The fragment is looked up right after the first click on the fourth tab, whose tag is
        // "4".
        MineFragment2 tab = (MineFragment2) main.getSupportFragmentManager().findFragmentByTag("4");
        tw.getChildAt(0).performClick();
        tw.getChildAt(3).performClick(); // shown again, the Mine tab refreshes the member
        TextView name = tab.requireView().findViewById(R.id.tvName);
        waitFor(() -> "小明".equals(name.getText().toString()));
        // The IM profile update has its own wait, for the name stored under the account key.
        waitFor(() -> server.store().imProfiles.containsKey("acc1001")
                && "小明".equals(server.store().imProfiles.get("acc1001").getString("name")));
    }

    @Test
    public void uploadedAvatarShowsOnTheMineTab() throws Exception {
        fetchProfile("t1001");
        MineFragment2 tab = mineTab();
        UserInfoEditActivity2 edit = Robolectric.buildActivity(UserInfoEditActivity2.class).setup().get();
        File img = new File(edit.getCacheDir(), "head.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", img); // 3:2, unlike the seeded avatar
        EventBusManager.getInstance().post(new DKEbCutSuccessBean(img.getPath())); // as the crop screen does
        // Waiting on the store's headimgurl confirms that the upload and the profile update both
        // reached the server before the view is checked.
        waitFor(() -> server.store().member(1001).getString("headimgurl").endsWith("/head.png"));
        String url = server.store().member(1001).getString("headimgurl");
        // The uploaded file must be served under the server host's /files/ path; the URL is the
        // message shown if the check fails.
        assertTrue(url, url.startsWith(server.host() + "/files/"));
        ImageView icon = tab.requireView().findViewById(R.id.imgIcon);
        // For the 30 by 20 upload, 30*2 = 60 and 20*3 = 60, so the check holds for a bitmap of
        // that aspect ratio at whatever size it was scaled to.
        waitFor(() -> {
            Drawable d = icon.getDrawable();
            Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            return b != null && b.getWidth() * 2 == b.getHeight() * 3; // the uploaded image, fitted to the view
        });
    }
}
