package com.home.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.home.acticity.ClassDynamicActivity2Test;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.meldario.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class DmcFragment2Test extends AppTestBase {

    @Test
    public void minePageShowsOwnPostsOnly() throws Exception {
        ClassDynamicActivity2Test.login("t1002", 1002);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DmcFragment2 f = DmcFragment2.Companion.newInstance(2);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.cls_dmc_listview);
        waitFor(() -> rv.getAdapter().getItemCount() == 2); // news 1 and 3 of 李华 (lessons 1 and 2)
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        ClassDynamicActivity2Test.replayVideo(f, rv.getChildAt(0)); // news 1
    }
}
