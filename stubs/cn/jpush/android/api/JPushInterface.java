// Stand-in for the JPush SDK, which is not served: no push service. It keeps the alias the app sets
// (in SharedPreferences) and answers set/delete through the app's JPushMessageReceiver found in the
// manifest (action RECEIVE_MESSAGE), on the main looper. No push ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int INVALID_ALIAS = 1;
        public static final int NO_ALIAS = 2;
    }

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (alias == null || alias.trim().isEmpty()) {
            answer(context, new JPushMessage(ErrorCode.INVALID_ALIAS, alias));
            return;
        }
        prefs(context).edit().putString("alias", alias).apply();
        answer(context, new JPushMessage(ErrorCode.SUCCESS, alias));
    }

    public static void deleteAlias(Context context, int sequence) {
        String old = prefs(context).getString("alias", null);
        if (old == null) {
            answer(context, new JPushMessage(ErrorCode.NO_ALIAS, null));
            return;
        }
        prefs(context).edit().remove("alias").apply();
        answer(context, new JPushMessage(ErrorCode.SUCCESS, old));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    // Like a broadcast: each answer gets a new instance of every receiver the manifest declares.
    private static void answer(Context context, JPushMessage message) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
            for (ResolveInfo ri : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                try {
                    Object r = app.getClassLoader().loadClass(ri.activityInfo.name).newInstance();
                    ((JPushMessageReceiver) r).onAliasOperatorResult(app, message);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
