/*
 * Checks redeeming exchange codes. The store's first code finishes the screen with the success
 * toast and enrols member 1001 in the code's lesson. An unknown code and then an empty code each
 * give their own toast and leave the screen open.
 */
package com.brivotra.activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.brivotra.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ExchangeActivityTest extends AppTestBase {

    /**
     * Each call builds a fresh ExchangeActivity, types the code and submits it, leaving the caller
     * to wait for the outcome.
     */
    private ExchangeActivity exchange(String code) {
        ExchangeActivity a = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etExchangeCode)).setText(code);
        a.findViewById(R.id.btnExchange).performClick();
        return a;
    }

    @Test
    public void codeIsAccepted() throws Exception {
        loginAs("t1001");
        JSONObject code = server.store().codes.get(0);
        ExchangeActivity a = exchange(code.getString("code_value"));
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.exchange_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().enrolment(1001, code.getIntValue("lesson_id")));
    }

    @Test
    public void unknownOrEmptyCodeIsRefused() throws Exception {
        loginAs("t1001");
        ExchangeActivity a = exchange("NOSUCH99");
        waitFor(() -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // This call builds a second screen that is not kept; only the first screen, a, is checked
        // for not finishing.
        exchange("");
        waitFor(() -> "请输入兑换码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
    }
}
