/*
 * Carries out logins by passing credentials to DKLoginHttpImpl and turning each server reply into
 * calls on the caller's ILoginCallback. In each server-backed flow, a null body or a failure calls
 * DKUserManager.ntfLoginErr and then onOError. A non-null body is stamped with a login type,
 * stored through DKUserManager.setUserInfo, and passed to onSuccess. doWxLogin adds an earlier
 * stage through DKThirLoginManager: the authorised profile is re-encoded, saved and sent to
 * requestLoginByThird. Each do* call overwrites the shared instance fields.
 */
package cn.com.dk.module.login.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.FormatUtils;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.login.DKThirLoginManager;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;
import com.dk.module.thirauth.login.callback.IThirAuthCallBack;

public class LoginModelImpl implements ILoginModel {

	private ILoginCallback<RspUserInfo> mILoginCallback;
	public static final int RSP_CODE_ACCOUNT_ERROR = 2010;
	public static final int RSP_CODE_VERIFY_ERROR = 2011;
	public static final int RSP_CODE_VERIFY_ERROR_LIMIT = 2016;
	
	/**
	 * Set from the authorised profile in doWxLogin, after nickname re-encoding. They stay null
	 * until that happens or a setter is called.
	 */
	private String mNickName;
	private String mHeadUrl;
	private int mLoginType;
	private String mTelNumber;
	
	public LoginModelImpl(){
		
	}

	@Override
	public void doQQLogin(Activity activity, final ILoginCallback<RspUserInfo> cb) {
	}

	@Override
	public void doWeiBoLogin(Activity activity, final ILoginCallback<RspUserInfo> cb) {
	}

	/**
	 * Runs in two stages. DKThirLoginManager runs authorisation with wxAuthCb, and only its
	 * onSuccess starts the server request. Status, error and cancel from authorisation therefore
	 * reach cb without any request being made. Each failure path in either stage calls ntfLoginErr
	 * before informing cb.
	 */
	@Override
	public void doWxLogin(final Context context,final ILoginCallback<RspUserInfo> cb) {
		LogSys.w("LoginModelImpl -> doWxLogin");
		mILoginCallback = cb;
		mLoginType = 1;
		IThirAuthCallBack<RspWxUserinfo> wxAuthCb = new IThirAuthCallBack<RspWxUserinfo>(){

			@Override
			public void onSuccess(final RspWxUserinfo reqWxUserinfo) {
				LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onSuccess : openid ="+(reqWxUserinfo != null ? reqWxUserinfo.openid : null));
				// A missing profile ends the flow before any request is made, reporting through
				// the same onAError channel as authorisation errors.
				if(reqWxUserinfo  == null){
					if(cb!= null){
						cb.onAError(2, null);
					}
					DKUserManager.getInstances().ntfLoginErr();
					return;
				}
				// Re-encoded before saveWxUserinfo, so the persisted profile and mNickName both
				// hold the converted nickname. See string2utf8 for the empty and failed-conversion
				// cases.
				reqWxUserinfo.setNickname(string2utf8(reqWxUserinfo.getNickname()));
				DKUserManager.getInstances().saveWxUserinfo(context, reqWxUserinfo);
				mNickName = reqWxUserinfo.getNickname();
				mHeadUrl = reqWxUserinfo.getHeadimgurl();
				if(cb!= null){ // 授权成功, 回调状态206
					cb.onAStatus(206);
				}
				// The request starts only after the profile has been saved and status 206
				// reported. A failure here still leaves the saved profile in place while cb
				// receives onOError.
				DKLoginHttpImpl.requestLoginByThird(context,
						reqWxUserinfo.nickname,
						reqWxUserinfo.getOpenid(),
						reqWxUserinfo.headimgurl,
						reqWxUserinfo.unionid,
						1, // 标识微信登陆
						reqWxUserinfo.sex,
						reqWxUserinfo.province,
						reqWxUserinfo.city,
						null,
						new OnCommonCallBack<RspUserInfo>(){
							@Override
							public void onSuccess(int statusCode,
									RspUserInfo obj) {
								// A successful call with no body counts as a failure. onOError
								// gets 200 as its status and the real statusCode as its error
								// code, so a 200 reply with no body arrives as onOError(200, 200,
								// null, "").
								if(obj  == null){
									DKUserManager.getInstances().ntfLoginErr();
									if(cb!= null){
										cb.onOError(200, statusCode, null, "");
									}
									return;
								}
								// 返回了 key 时通过事件通知, 不直接完成登录
								if(!TextUtils.isEmpty(obj.key)){
									// In this branch the user is not stored and cb receives
									// neither onSuccess nor an error. Whoever handles the
									// DKLoginEvent (type 3, carrying the head URL, nickname and
									// key) must carry the login on.
									EventBusManager.getInstance().post(new DKLoginEvent(3, reqWxUserinfo.headimgurl, reqWxUserinfo.nickname, obj.key));
									return;
								}
								// Stamped with 1 before setUserInfo so the stored user records
								// this third-party path. The other flows stamp
								// LOGIN_TYPE_MOBILE_PW instead.
								obj.loginType = 1;
								DKUserManager.getInstances().setUserInfo(context, obj);
								if(cb!= null){
									cb.onSuccess(obj);
								}
							}

							@Override
							public void onFailure(int statusCode,
									int errCode, String errMsg) {
								// Transport or server failure: status, error code and message pass
								// unchanged to onOError.
								DKUserManager.getInstances().ntfLoginErr();
								if(cb!= null){
									cb.onOError(statusCode, errCode, null, errMsg);
								}
							}
					
				});
			}

			@Override
			public void onStatus(int statusCode) {
				// Intermediate authorisation statuses are forwarded to cb as-is, without touching
				// DKUserManager.
				LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onStatus : statusCode="+statusCode);
				if(cb!= null){
					cb.onAStatus(statusCode);
				}
			}

			@Override
			public void onError(int errCode, String msg) {
				LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onError : errCode="+errCode+" msg="+msg);
				// Unlike onStatus, an authorisation error also calls ntfLoginErr, so the user
				// manager learns of the failed login.
				DKUserManager.getInstances().ntfLoginErr();
				if(cb!= null){
					cb.onAError(errCode, msg);
				}
			}

			@Override
			public void onCancel() {
				LogSys.w("LoginModelImpl -> doWxLogin -> wxAuthCb -> onCancel");
				// DKUserManager treats a cancel like an error, while cb is told through the
				// separate onACancel.
				DKUserManager.getInstances().ntfLoginErr();
				if(cb!= null){
					cb.onACancel();
				}
			}};
		LogSys.w("LoginModelImpl -> doWxLogin -> doWxLogin");
		// Starts authorisation. Everything in wxAuthCb runs only when DKThirLoginManager calls it
		// back.
		DKThirLoginManager.getInstances().doWxLogin(context, wxAuthCb);
	}

	/**
	 * Password login: account, pided and verify go unchanged to requestLoginByPassword, and the
	 * reply follows the null-body, store, notify pattern.
	 */
	@Override
	public void doAccountLogin(final Context context, final String account, final String pided, final String verify, final ILoginCallback<RspUserInfo> cb) {
		LogSys.w("LoginModelImpl -> doAccountLogin");
		mILoginCallback = cb;
		DKLoginHttpImpl.requestLoginByPassword(context,
				account, pided, verify, new OnCommonCallBack<RspUserInfo>(){

					@Override
					public void onSuccess(int statusCode, RspUserInfo obj) {
						if(obj  == null){
							DKUserManager.getInstances().ntfLoginErr();
							if(cb != null){
								cb.onOError(200, statusCode, null, "");
							}
							return;
						}
						// The stored user is marked LOGIN_TYPE_MOBILE_PW. doSmsLogin,
						// doSmsLoginOrRegister and doRegister stamp the same value.
						obj.loginType = RspUserInfo.LOGIN_TYPE_MOBILE_PW;
						DKUserManager.getInstances().setUserInfo(context, obj);
						if(cb != null){
							cb.onSuccess(obj);
						}
					}
	
					@Override
					public void onFailure(int statusCode, int errCode,
							String errMsg) {
						DKUserManager.getInstances().ntfLoginErr();
						if(cb != null){
							cb.onOError(statusCode, errCode, null, errMsg);
						}
					}});
	}

	/**
	 * Differs from doAccountLogin only in the request, requestLoginBySms, which takes the phone
	 * number, pwd and verify. Reply handling is identical.
	 */
	@Override
	public void doSmsLogin(final Context context, String phoneNum, final  String pwd, String verify,
			final ILoginCallback<RspUserInfo> cb) {
		LogSys.w("LoginModelImpl -> doAccountLogin");
		mILoginCallback = cb;
		DKLoginHttpImpl.requestLoginBySms(context,
				phoneNum, pwd, verify, new OnCommonCallBack<RspUserInfo>(){

					@Override
					public void onSuccess(int statusCode, RspUserInfo obj) {
						if(obj  == null){
							DKUserManager.getInstances().ntfLoginErr();
							if(cb != null){
								cb.onOError(200, statusCode, null, "");
							}
							return;
						}
						obj.loginType = RspUserInfo.LOGIN_TYPE_MOBILE_PW;
						DKUserManager.getInstances().setUserInfo(context, obj);
						if(cb != null){
							cb.onSuccess(obj);
						}
					}
	
					@Override
					public void onFailure(int statusCode, int errCode,
							String errMsg) {
						DKUserManager.getInstances().ntfLoginErr();
						if(cb != null){
							cb.onOError(statusCode, errCode, null, errMsg);
						}
					}});
	}

	/**
	 * Sends the combined sign-up-or-login request, requestSignupOrLoginBySms. On a non-null reply
	 * the user is stored and logged in just as in doSmsLogin.
	 */
	@Override
	public void doSmsLoginOrRegister(final Context context, String phoneNum, final  String pwd, String verify,
			final ILoginCallback<RspUserInfo> cb) {
		LogSys.w("LoginModelImpl -> doAccountLogin");
		mILoginCallback = cb;
		DKLoginHttpImpl.requestSignupOrLoginBySms(context,
				phoneNum, pwd, verify, new OnCommonCallBack<RspUserInfo>(){

					@Override
					public void onSuccess(int statusCode, RspUserInfo obj) {
						if(obj  == null){
							DKUserManager.getInstances().ntfLoginErr();
							if(cb != null){
								cb.onOError(200, statusCode, null, "");
							}
							return;
						}
						obj.loginType = RspUserInfo.LOGIN_TYPE_MOBILE_PW;
						DKUserManager.getInstances().setUserInfo(context, obj);
						if(cb != null){
							cb.onSuccess(obj);
						}
					}
	
					@Override
					public void onFailure(int statusCode, int errCode,
							String errMsg) {
						DKUserManager.getInstances().ntfLoginErr();
						if(cb != null){
							cb.onOError(statusCode, errCode, null, errMsg);
						}
					}});
	}

	/**
	 * Passes both pided and pid to requestRegister. On a non-null reply it logs the new user
	 * straight in by storing it with setUserInfo and calling onSuccess.
	 */
	@Override
	public void doRegister(final Context context, String account, String pided,
			String pid, String verify, 
			final ILoginCallback<RspUserInfo> cb) {
		LogSys.w("LoginModelImpl -> doAccountLogin");
		mILoginCallback = cb;
		DKLoginHttpImpl.requestRegister(context,
				account, pided, pid, verify, new OnCommonCallBack<RspUserInfo>(){

			@Override
			public void onSuccess(int statusCode, RspUserInfo obj) {
				if(obj  == null){
					DKUserManager.getInstances().ntfLoginErr();
					if(cb != null){
						cb.onOError(200, statusCode, null, "");
					}
					return;
				}
				obj.loginType = RspUserInfo.LOGIN_TYPE_MOBILE_PW;
				DKUserManager.getInstances().setUserInfo(context, obj);
				if(cb != null){
					cb.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(int statusCode, int errCode,
					String errMsg) {
				DKUserManager.getInstances().ntfLoginErr();
				if(cb != null){
					cb.onOError(statusCode, errCode, null, errMsg);
				}
			}});
	}
	
	// 昵称编码处理
	private String string2utf8(String s){
		// Null or empty input returns null, so an empty nickname is saved as null. If FormatUtils
		// yields an empty result, the original text is kept rather than lost. For example, ""
		// gives null, and a name whose conversion comes back empty is returned unchanged.
		if(TextUtils.isEmpty(s))
			return null;
		String s2 = FormatUtils.string2utf8(s);
		if(TextUtils.isEmpty(s2))
			return s;
		return s2;
	}

	public String getNickName() {
		return mNickName;
	}

	public void setNickName(String mNickName) {
		this.mNickName = mNickName;
	}

	public String getHeadUrl() {
		return mHeadUrl;
	}

	public void setHeadUrl(String mHeadUrl) {
		this.mHeadUrl = mHeadUrl;
	}
}
