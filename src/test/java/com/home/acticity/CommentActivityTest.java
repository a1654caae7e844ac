/*
 * Robolectric test of CommentActivity, opened through DKIntentFactory.obtainComments for news 1 as
 * member 1002. It checks the single comment and its one reply, likes the comment and waits for
 * both the store and the like text, then replies and waits for the nested reply list to grow to
 * two.
 */
package com.home.acticity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.m2m.DKIntentFactory;
import cn.com.meldario.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;

public class CommentActivityTest extends AppTestBase {

    @Test
    public void threadShowsLikesAndReplies() throws Exception {
        ClassDynamicActivity2Test.login("t1002", 1002);
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class, DKIntentFactory.obtainComments("1")).setup().get();
        ListView list = a.findViewById(R.id.comment_listview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("读得真好", ((TextView) row.findViewById(R.id.dmc_comment_item_replay_msg)).getText().toString());
        ListView replies = row.findViewById(R.id.dmc_comment_item_subreplay_listview);
        assertEquals(1, replies.getAdapter().getCount());

        row.findViewById(R.id.dmc_comment_item_priase).performClick();
        waitFor(() -> server.store().liked(2, "1", 1002));
        // Looked up anew from the list rather than through row, so the check still holds if the
        // list rebuilt its children after the like.
        waitFor(() -> "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.dmc_comment_item_priase)).getText().toString()));

        row.findViewById(R.id.dmc_comment_item_replay_date_ly).performClick();
        ((EditText) row.findViewById(R.id.dmc_comment_item_replay_edit)).setText("不客气");
        row.findViewById(R.id.dmc_comment_item_replay_send_btn).performClick();
        // The outer list must still hold one comment, with the new reply added to that comment's
        // nested list.
        waitFor(() -> list.getChildCount() == 1 && ((ListView) list.getChildAt(0)
                .findViewById(R.id.dmc_comment_item_subreplay_listview)).getAdapter().getCount() == 2);
    }
}
