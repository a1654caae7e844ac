/*
 * Lazily created singleton that registers a member id as the JPush alias. setAlias returns at once
 * for ids that APPSetting already marks as registered. Otherwise the id travels as the what of a
 * Handler message, and the handler passes it to JPushInterface.setAlias.
 */
package cn.com.yx.jpush;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.vapp.APPSetting;
import cn.com.obmevio.LogSys;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

public class JPushMgr {

    private static JPushMgr mInstance;

    public static JPushMgr getInstance() {
        if (mInstance == null) {
            synchronized (JPushMgr.class) {
                if (mInstance == null) {
                    mInstance = new JPushMgr();
                }
            }
        }
        return mInstance;
    }

    private void JPushMgr() {
    }

    /**
     * Last id handed on by setAlias; mAliasCallback reads it.
     */
    private int mMemberid;
    public void setAlias(int memberid) {
        LogSys.w("JPushMgr -> setAlias memberid:" + memberid);
        if(APPSetting.getJPushAlias(memberid)){
            return;
        }

        mMemberid = memberid;
        // The member id becomes the message what, so the handler can read it back; queuing returns
        // immediately.
        mHandler.sendEmptyMessage(memberid);
    }

    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        LogSys.w("JPushMgr -> mAliasCallback code:" + code + ",alias:" + alias);
        // When this callback runs, a non-zero code sends mMemberid again after 1000 ms, and zero
        // records the id in APPSetting as registered.
        if (code != 0) {
            this.mHandler.sendEmptyMessageDelayed(this.mMemberid, 1000);
        }else{
            APPSetting.setJPushAlias(this.mMemberid, true);
        }
    };

    /**
     * A Handler built without a Looper binds to the looper of the thread that first calls
     * getInstance.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Sends the id as a decimal string with sequence 1;
            // JPushMessageReceiver.onAliasOperatorResult reports the outcome later.
            JPushInterface.setAlias(DKLibModuleInit.getAppContext(), 1, String.valueOf(msg.what));
        }
    };
}
