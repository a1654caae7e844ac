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
import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.yx.AppTestBase;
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
    public void mineTabShowsTheMember() throws Exception {
        loginAs("t1001");
        MineFragment2 tab = mineTab();
        TextView name = tab.requireView().findViewById(R.id.tvName);
        EventBusManager.getInstance().post(new DKEbShowTabBean(4)); // as the tab host does when tab 4 shows
        waitFor(() -> "小明".equals(name.getText().toString()));
    }

    @Test
    public void uploadedAvatarShowsOnTheMineTab() throws Exception {
        fetchProfile("t1001");
        MineFragment2 tab = mineTab();
        UserInfoEditActivity2 edit = Robolectric.buildActivity(UserInfoEditActivity2.class).setup().get();
        File img = new File(edit.getCacheDir(), "head.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", img); // 3:2, unlike the seeded avatar
        EventBusManager.getInstance().post(new DKEbCutSuccessBean(img.getPath())); // as the crop screen does
        waitFor(() -> server.store().member(1001).getString("headimgurl").endsWith("/head.png"));
        String url = server.store().member(1001).getString("headimgurl");
        assertTrue(url, url.startsWith(server.host() + "/files/"));
        ImageView icon = tab.requireView().findViewById(R.id.imgIcon);
        waitFor(() -> {
            Drawable d = icon.getDrawable();
            Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            return b != null && b.getWidth() * 2 == b.getHeight() * 3; // the uploaded image, fitted to the view
        });
    }
}
