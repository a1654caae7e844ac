/*
 * JPush receiver that logs notification and in-app message events and reacts to alias results.
 * When alias registration fails for an id that APPSetting has not yet marked, it retries setAlias
 * from a background thread after a one-second pause. On success it records the numeric alias as
 * registered in APPSetting.
 */
package cn.com.yx.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.vapp.APPSetting;
import cn.com.obmevio.LogSys;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushRecevier extends JPushMessageReceiver {

    /**
     * Created lazily on the first alias result and kept for as long as this receiver instance
     * exists.
     */
    Thread thread;

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        LogSys.w("JPushRecevier -> onAliasOperatorResult -- "
                +message.getErrorCode()+" --- "+message.getAlias());
        if(thread == null){
            thread = new Thread(() -> {
                // The interrupt flag is checked once before sleeping; an interrupt during the
                // sleep is printed and the retry still runs.
                if(!Thread.interrupted()){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Retries with sequence 1 and the same alias, so the result comes back to this
                    // method.
                    JPushInterface.setAlias(context, 1,message.getAlias());
                }
            });
        }
        // On success the alias is marked as registered; parseInt throws NumberFormatException if
        // the alias is not a decimal integer.
        if(message.getErrorCode() == JPushInterface.ErrorCode.SUCCESS){
            APPSetting.setJPushAlias(Integer.parseInt(message.getAlias()), true);
            thread.interrupt();
        }

        // Retries only on failure with a non-empty alias that is not yet registered; every other
        // case interrupts the thread. For example, success with alias 42 marks 42 in APPSetting
        // and then reaches the interrupt branch.
        if(message.getErrorCode() != JPushInterface.ErrorCode.SUCCESS
                && !TextUtils.isEmpty(message.getAlias())
                &&message.getAlias() != null
                && !APPSetting.getJPushAlias(Integer.parseInt(message.getAlias()))) {
            // A Thread object can be started only once; calling start again on the same field's
            // thread throws IllegalThreadStateException.
            thread.start();
        } else {
            thread.interrupt();
        }
    }

    /**
     * This and the remaining callbacks defer to the base class and log only the event name.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogSys.w("JPushRecevier -> onNotifyMessageOpened");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogSys.w("JPushRecevier -> onNotifyMessageArrived");
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
        super.onNotifyMessageUnShow(context, message);
        LogSys.w("JPushRecevier -> onNotifyMessageUnShow");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);
        LogSys.w("JPushRecevier -> onNotifyMessageDismiss");
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage message) {
        super.onInAppMessageArrived(context, message);
        LogSys.w("JPushRecevier -> onInAppMessageArrived");
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        super.onInAppMessageClick(context, message);
        LogSys.w("JPushRecevier -> onInAppMessageClick");
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage message) {
        super.onInAppMessageDismiss(context, message);
        LogSys.w("JPushRecevier -> onInAppMessageDismiss");
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage message) {
        super.onInAppMessageUnShow(context, message);
        LogSys.w("JPushRecevier -> onInAppMessageUnShow");
    }
}
