/*
 * Drives the upload screen through pick and then crop, and checks that the cropped file path
 * arrives on the event bus. The test registers itself so onEventMainThread records the path, and
 * grants storage permissions before the activity is built. It then feeds results into the pick and
 * crop intents the screen starts in turn. After the crop result, the activity must be finishing
 * and the path must end in .jpg.
 */
package cn.com.dk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pick a photo, crop it, and the cropped file comes back as DKEbCutSuccessBean. */
public class DKUploadActivityTest extends AppTestBase {
    /**
     * Stays null until the crop event arrives, and the last asserts read it.
     */
    private String cropped;

    public void onEventMainThread(DKEbCutSuccessBean bean) {
        cropped = bean.path;
    }

    @Test
    public void pickAndCropReturnsTheFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBusManager.getInstance().register(this);
        Activity a = Robolectric.buildActivity(DKUploadActivity.class,
                new Intent("cn.com.yuexue.action.UPLOAD_ACTIVITY")).setup().get();
        a.findViewById(R.id.dk_uphead_to_pic_ly).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is given as a content URI. The crop intent that follows must name an
        // output target in EXTRA_OUTPUT.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertNotNull(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(a.isFinishing());
        assertNotNull(cropped);
        assertTrue(cropped, cropped.endsWith(".jpg"));
        // AppTestBase's setup also unregisters leftover subscribers, so a failed assert above does
        // not leave this one registered for the next test.
        EventBusManager.getInstance().unregister(this);
    }
}
