/*
 * Application start-up: in onCreate it sets up the shared library first, then the player module,
 * the file log, MMKV storage, the Aria downloader and push, all with the application context.
 */
package cn.com.yx;

import android.app.Application;

import cn.com.dk.aliplayer.AliPlayerModuleInit;
import cn.com.dk.common.BuildConfig;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.sapp.CPUZCFG;
import cn.com.obmevio.LogSys;
import cn.com.obmevio.LogSysCfg;
import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口: 初始化公共库, 各模块, 日志, MMKV 和推送.
 */
public class SAApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first; DKThirAuthManager later reads the app context through
        // DKLibModuleInit.getAppContext.
        DKLibModuleInit.init(this);
        new AliPlayerModuleInit().onApplicationInit(this);
        LogSys.init(this, LogSysCfg.FILE_MAX_SIZE, LogSysCfg.FILE_NUM_MAX, BuildConfig.DEBUG,
                BuildConfig.VA_LOGSW, CPUZCFG.LOG_FOLDERNAME);
        MMKV.initialize(this);
        Aria.init(this);
        JPushInterface.init(this);
    }
}
