/*
 * Declares the login operations the login module's model offers: third-party sign-in (doWxLogin,
 * doQQLogin, doWeiBoLogin), password login, SMS login, a combined SMS sign-up-or-login, and
 * registration. Each method returns nothing, so the resulting RspUserInfo or any failure reaches
 * the caller only through the supplied ILoginCallback.
 */
package cn.com.dk.module.login.model;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.bean.RspUserInfo;

public interface ILoginModel {
	
	public abstract void doWxLogin(Context context, ILoginCallback<RspUserInfo> cb);
	public abstract void doQQLogin(Activity activity, ILoginCallback<RspUserInfo> cb);
	public abstract void doWeiBoLogin(Activity activity, ILoginCallback<RspUserInfo> cb);
	public abstract void doAccountLogin(Context context, String account, String pided, String verify, ILoginCallback<RspUserInfo> cb);
	public abstract void doSmsLogin(Context context, String phoneNum, String pwd, String verify, ILoginCallback<RspUserInfo> cb);
	public abstract void doSmsLoginOrRegister(Context context, String phoneNum, String pwd, String verify, ILoginCallback<RspUserInfo> cb);
	public abstract void doRegister(Context context, String account, String pided, String pid, String verify, ILoginCallback<RspUserInfo> cb);
}
