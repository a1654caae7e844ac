/*
 * Hosts HomeFragment2 in a bare FragmentActivity. It checks that the lesson list has one card per
 * store lesson, that a card opens LessonDetailActivity with that lesson's id, and that the
 * exchange group opens ExchangeActivity.
 */
package cn.com.yx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.yx.AppTestBase;
import cn.com.yx.R;
import cn.com.yx.activity.LessonDetailActivity;

import static org.junit.Assert.assertEquals;

public class HomeFragment2Test extends AppTestBase {

    @Test
    public void listsServerCoursesAndCardOpensDetail() throws Exception {
        loginAs("t1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment2()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rvLesson);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(server.store().lessons.size(), rv.getAdapter().getItemCount());
        // An explicit measure and a 1000 by 3000 layout make the RecyclerView bind its cards, so
        // that getChildAt(1) exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        View card = rv.getChildAt(1);
        assertEquals(server.store().lessons.get(1).getString("title"), ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        card.findViewById(R.id.constraintLayout).performClick();
        Intent next = nextStarted(host);
        assertEquals(LessonDetailActivity.class.getName(), next.getComponent().getClassName());
        // Child 1 shows the store's second lesson, whose id must be 2.
        assertEquals(2, next.getIntExtra("lessonId", 0));

        host.findViewById(R.id.groupExchange).performClick();
        assertEquals("com.brivotra.activity.ExchangeActivity", nextStarted(host).getComponent().getClassName());
    }
}
