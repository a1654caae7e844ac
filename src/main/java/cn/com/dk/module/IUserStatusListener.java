/*
 * Callbacks fired when the user comes online or logs out.
 */
package cn.com.dk.module;

/**
 * 用户登录状态监听
 */
public interface IUserStatusListener {
    void onLine();

    void onLogout();
}
