/*
 * Opens the settings screen for a logged-in member whose mobile number is set, and clicks rows of
 * its item list by position. It checks the intent each row starts, and the toast shown after the
 * cache-clearing dialog is confirmed.
 */
package com.brivotra.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.brivotra.R;
import cn.com.dk.module.DKUserManager;
import cn.com.velrabex.mod.mid.activity.ProtocolActivity;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void passwordCacheAndAbout() throws Exception {
        loginAs("t1001");
        DKUserManager.getInstances().getUserInfo(app()).mobile = "13800000001";
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView items = a.findViewById(R.id.rvItem);
        // The list is measured and laid out by hand at 1080 by 3000 so its rows exist as children
        // that getChildAt can return.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 3000);

        // Rows are addressed only by position: row 0 starts the forgot-password action, row 2 asks
        // about the cache, and row 3 opens ProtocolActivity.
        items.getChildAt(0).performClick();
        assertEquals("cn.com.yuexue.action.forgetpw.activity2", nextStarted(a).getAction());

        items.getChildAt(2).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog's positive button confirms the clearing; the toast text is checked right
        // after the click.
        ask.findViewById(cn.com.dk.common.R.id.dk_dialog_positive).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());

        items.getChildAt(3).performClick();
        assertEquals(ProtocolActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
