/*
 * Registers the shared Aliyun player holder at application init by passing the application context
 * to DKAliPlayer; the other two hooks do nothing.
 */
package cn.com.dk.aliplayer;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.lib.module.IModuleInit;

public class AliPlayerModuleInit implements IModuleInit {

    @Override
    public void onApplicationInit(Context application) {
        DKAliPlayer.init(application);
    }

    @Override
    public void onAppStartInit(Activity activity) {

    }

    @Override
    public void onAppExit(Activity activity) {

    }
}
