package cn.com.dk.lib.module;

import android.app.Activity;
import android.content.Context;

/**
 * 各业务模块的初始化入口.
 */
public interface IModuleInit {

    // Application 创建时
    void onApplicationInit(Context application);

    // 首个界面启动时
    void onAppStartInit(Activity activity);

    // 退出应用时
    void onAppExit(Activity activity);
}
