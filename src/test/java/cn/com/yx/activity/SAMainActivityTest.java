/*
 * Checks the main screen's four-tab bar: each tab's label, icon and fragment class, switching by
 * an EbusSwitchTab event as well as by click, and the store-version check. That check must show a
 * DKDialogCommon for min_version 1.0.1 and no dialog when left at 1.0.0. While registered on the
 * event bus, the test object counts DKEbShowTabBean posts in the static shown field. Version tests
 * change the shared server store and restore it in finally.
 */
package cn.com.yx.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.tab.TabManager;
import cn.com.dk.tab.TabWidget;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.yx.AppTestBase;
import cn.com.yx.R;

import static org.junit.Assert.*;

public class SAMainActivityTest extends AppTestBase {
    /**
     * Tab labels and fragment class names in tab order; index i matches the tab whose fragment tag
     * and tab id are i + 1.
     */
    static final String[] NAMES = {"主页", "班级", "课程", "我的"};
    static final String[] CLASSES = {"cn.com.yx.fragment.HomeFragment2", "com.home.ClassFragment2",
            "com.course.CourseFragment2", "com.brivotra.MineFragment2"};

    /** A tab page that sends no requests, so the switch test leaves none running for later tests. */
    public static class ProbeFragment extends TabFragment {
        @Override public int getContainerView() { return R.layout.empty_layout; }
        @Override public void initViews(View v) { }
    }

    static int shown;
    /**
     * Receives DKEbShowTabBean posts only while this test object is registered on EventBusManager.
     */
    public void onEventMainThread(DKEbShowTabBean e) { shown++; }

    private SAMainActivity main() {
        loginAs("t1001");
        return Robolectric.buildActivity(SAMainActivity.class).setup().get();
    }

    @Test
    public void fourTabsAndTheirFragments() {
        SAMainActivity main = main();
        TabWidget tw = main.findViewById(R.id.tw);
        assertEquals(4, tw.getChildCount());
        for (int i = 0; i < 4; i++) {
            View tab = tw.getChildAt(i);
            assertEquals(NAMES[i], ((TextView) tab.findViewById(R.id.tvTab)).getText().toString());
            assertNotNull(((android.widget.ImageView) tab.findViewById(R.id.iv_icon)).getDrawable());
            tab.performClick();
            // Fragments are tagged with the one-based tab id as a string, so tab 0 is found under
            // "1".
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i + 1));
            assertEquals(CLASSES[i], f.getClass().getName());
            assertTrue(f.isVisible() && tab.findViewById(R.id.iv_icon).isSelected());
            assertEquals(i + 1, TabManager.getInstance().getCurrentTabId());
        }
    }

    @Test
    public void switchTabEventShowsTheTabsFragment() {
        SAMainActivity main = main();
        TabManager tm = TabManager.getInstance();
        // Changed before tabs 3 and 4 are first shown, so their fragments are created from
        // ProbeFragment.
        tm.getTab(3).setPackageName(ProbeFragment.class.getName());
        tm.getTab(4).setPackageName(ProbeFragment.class.getName());
        EventBusManager.getInstance().register(this);
        // No waitFor follows this post, so the switch has to be complete by the time post()
        // returns.
        EventBusManager.getInstance().post(new EbusSwitchTab(3));
        Fragment f3 = main.getSupportFragmentManager().findFragmentByTag("3");
        assertTrue(f3.isVisible());
        assertEquals(3, tm.getCurrentTabId());
        TabWidget tw = main.findViewById(R.id.tw);
        tw.getChildAt(3).performClick();
        assertTrue(f3.isHidden() && main.getSupportFragmentManager().findFragmentByTag("4").isVisible());
        assertTrue(tw.getChildAt(3).findViewById(R.id.iv_icon).isSelected());
        // Reset here so that only the switch back to the already created tab 3 is counted, and it
        // must post exactly one show-tab event.
        shown = 0;
        EventBusManager.getInstance().post(new EbusSwitchTab(3));
        assertTrue(f3.isVisible());
        assertEquals(1, shown);
        EventBusManager.getInstance().unregister(this);
    }

    @Test
    public void newerStoreVersionOffersTheStore() throws Exception {
        // A min_version of 1.0.1, above the 1.0.0 the other tests rely on, must bring up the store
        // dialog; the finally block puts 1.0.0 back.
        server.store().version.put("min_version", "1.0.1");
        try {
            main();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof DKDialogCommon);
        } finally {
            server.store().version.put("min_version", "1.0.0");
        }
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        main();
        // When nothing is supposed to happen there is no event to wait for, so waitFor just lets
        // 1.5 s of real time pass for the version reply before the dialog check.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
