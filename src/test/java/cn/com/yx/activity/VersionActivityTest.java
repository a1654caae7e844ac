/*
 * Checks the version screen against the store's "version" entry. A newer version shows the new
 * badge, opens a DKUpgradeDialog, and on confirm downloads the APK and starts an install intent;
 * the same version only shows a toast. The @After method puts the store back to 1.0.0 even when a
 * test fails.
 */
package cn.com.yx.activity;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.com.dk.sapp.update.DKUpgradeDialog;
import cn.com.dk.sapp.update.DKVersionUpdateManager;
import cn.com.yx.AppTestBase;
import cn.com.yx.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VersionActivityTest extends AppTestBase {

    @After
    public void storeVersionBack() {
        server.store().version.put("version", "1.0.0");
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() throws Exception {
        server.store().version.put("version", "1.0.1");
        VersionActivity va = Robolectric.buildActivity(VersionActivity.class).setup().get();
        View badge = va.findViewById(R.id.app_check_version_new_view);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        va.findViewById(R.id.app_check_update_ly).performClick();
        // The dialog must be the upgrade dialog and already showing before its confirm button is
        // clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DKUpgradeDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_dialog_btn_confirm).performClick();
        Intent[] install = new Intent[1];
        // The install intent is read from the application's shadow, not the activity's, and the
        // array carries it out of the lambda.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(DKVersionUpdateManager.getInstance().getVersionInfo().getApkFilePath());
        // A non-zero length shows that APK bytes were written at the path the update manager
        // reports.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void sameVersionIsNotOffered() throws Exception {
        VersionActivity va = Robolectric.buildActivity(VersionActivity.class).setup().get();
        va.findViewById(R.id.app_check_update_ly).performClick();
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, va.findViewById(R.id.app_check_version_new_view).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DKUpgradeDialog);
    }
}
