/*
 * Checks DKUserManager.reqUserInfo and DKJsonCallBack against the test server. A stored valid
 * token yields HTTP 200 with the member and refreshes the cached profile. An unknown token yields
 * status 101 and clears the session. A body that is not JSON is reported as failure 800. Result
 * records whichever callback ran and sets done, which waitFor polls.
 */
package cn.com.dk.network;

import org.junit.Test;

import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HttpLayerTest extends AppTestBase {

    /** Records what the callback was told. */
    static class Result<T> extends OnCommonCallBack<T> {
        T data;
        /**
         * Starts at -1 so a call that never reports stays apart from every real code. onSuccess
         * stores the HTTP code and onFailure the status code.
         */
        int status = -1;
        boolean done;

        @Override
        public void onSuccess(int httpCode, T data) {
            this.data = data;
            status = httpCode;
            done = true;
        }

        @Override
        public void onFailure(int httpCode, int statusCode, String httpBody) {
            status = statusCode;
            done = true;
        }
    }

    @Test
    public void userInfoForStoredToken() throws Exception {
        loginAs("t1001");
        Result<RspUserInfo> r = new Result<>();
        DKUserManager.getInstances().reqUserInfo(app(), r);
        waitFor(() -> r.done);
        assertEquals(200, r.status);
        assertEquals(1001, r.data.member_id);
        assertEquals("13800000001", DKUserManager.getInstances().getUserInfo(app()).mobile);
    }

    @Test
    public void unknownTokenIs101AndClearsSession() throws Exception {
        loginAs("no-such-token");
        Result<RspUserInfo> r = new Result<>();
        DKUserManager.getInstances().reqUserInfo(app(), r);
        waitFor(() -> r.done);
        assertEquals(101, r.status);
        assertNull(DKUserManager.getInstances().getUserInfo(app()).token);
    }

    @Test
    public void unreadableBodyIs800() {
        Result<RspUserInfo> r = new Result<>();
        // Called directly with a non-JSON body and no network. The callback must already have run
        // when onSuccess returns, since no waiting follows.
        new DKJsonCallBack<>(RspUserInfo.class, r).onSuccess(200, null, "<html>".getBytes());
        assertTrue(r.done);
        assertEquals(800, r.status);
    }
}
