package com.home.acticity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.meldario.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class PersonalProfileActivityTest extends AppTestBase {

    @Test
    public void classmateOpensProfileWithPosts() throws Exception {
        ClassDynamicActivity2Test.login("t1001", 1001);
        ClassmateAndTeacherActivity c = Robolectric.buildActivity(ClassmateAndTeacherActivity.class).setup().get();
        android.widget.GridView mates = c.findViewById(R.id.classmate_clsmate_gview);
        waitFor(() -> mates.getAdapter() != null && mates.getAdapter().getCount() == 1); // 李华, same class
        mates.performItemClick(null, 0, 0);
        Intent open = nextStarted(c);
        assertEquals(1002, open.getIntExtra("memberId", -1));

        PersonalProfileActivity p = Robolectric.buildActivity(PersonalProfileActivity.class, open).setup().get();
        TextView name = p.findViewById(R.id.tvUserName);
        RecyclerView rv = p.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals("李华", name.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount()); // news 1 and 3 are 李华's
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        ClassDynamicActivity2Test.replayVideo(p, rv.getChildAt(0)); // news 1
    }
}
