/*
 * Opens the about page and waits until its text matches the server's about text with HTML tags
 * stripped. Whitespace is removed only from the displayed text, so the server text must hold none
 * outside tags for the two to match.
 */
package cn.com.velrabex.mod.mid.activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.velrabex.mod.mid.R;
import cn.com.yx.AppTestBase;

public class ProtocolActivityTest extends AppTestBase {

    @Test
    public void aboutPageShowsServerText() throws Exception {
        Intent i = new Intent(app(), ProtocolActivity.class).putExtra("type", ProtocolActivity.TYPE_ABOUT);
        ProtocolActivity a = Robolectric.buildActivity(ProtocolActivity.class, i).setup().get();
        TextView content = a.findViewById(R.id.tvContent);
        String text = server.store().pages.getString("about").replaceAll("<[^>]+>", "");
        waitFor(() -> text.equals(content.getText().toString().replaceAll("\\s", "")));
    }
}
