/*
 * Builds and sends the account-related HTTP requests: SMS codes, registration, password, SMS,
 * third-party and Weibo login, profile update and view, password reset, mobile binding, sign-out,
 * upload token, country-code list, version check, and team and member lookups. Each method follows
 * the same path. It fills a fresh RequestParams with its own fields, lets
 * DKRequestField.setCommParam add shared fields for a command number, and POSTs to
 * DKHttpCfg.HTTP_DOMAIN plus an endpoint path through the DKHttp singleton, naming the class the
 * reply is parsed into. Results come back through OnCommonCallBack, and all methods but
 * doRegisterCheckVerify wrap the caller's callback so a null one is skipped. Some calls read state
 * held elsewhere: the stored user record in DKUserManager and the country code in
 * DKLoginActivity.mStateCode. Sign-out also clears that stored record.
 */
package cn.com.dk.module.login.network;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.bean.RspClassTeam;
import com.loopj.android.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.bean.RspMemberInfo;
import cn.com.dk.module.login.bean.RspMemberTeam;
import cn.com.dk.module.login.bean.RspPicToken;
import cn.com.dk.module.login.bean.RspRegVerify;
import cn.com.dk.module.login.bean.RspStateCodeList;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspVersionCheck;
import cn.com.dk.module.login.view.DKLoginActivity;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.StringUtil;

/**
 * Only static methods and fields; each call builds its own RequestParams, so no request data is
 * shared between calls.
 */
public final class DKLoginHttpImpl {

    /**
     * Command numbers passed as the third argument of DKRequestField.setCommParam; each request
     * method picks one, and some numbers are used by more than one method.
     */
    private static int COMMAND_REGISTER = 1001;
    private static int COMMAND_LOGIN_PWD = 1002;
    private static int COMMAND_LOGIN_SMS = 1003;
    private static int COMMAND_LOGIN_OTHER = 1004;
    private static int COMMAND_LOGIN_WBO = 1005;
    private static int COMMAND_USERINFO_MDY = 1006;
    private static int COMMAND_USERINFO_VIEW = 1007;
    private static int COMMAND_RESET_PWD1 = 1008;
    private static int COMMAND_RESET_PWD2 = 1009;
    private static int COMMAND_BIND_MOBILE = 1010;
    private static int COMMAND_LOGIN_OUT = 1011;
    private static int COMMAND_PICTOKEN = 1012;
    private static int COMMAND_REGISTER_CHECK = 1013;
    private static int COMMAND_MEMBER_STATECODELIST = 1014;
    private static int COMMAND_VERSION_CHECK = 1015;


    /**
     * Command number for the SMS code request, kept apart from the 1001 to 1015 block above.
     */
    private static int COMMAND_AUTHCODE = 1000;

    /**
     * 注册 验证码 / 其他登录 验证码
     *
     * @param context
     * @param mobile
     * @param stateCode
     * @param onCommonCallBack
     */
    public static void requestAuthcode(Context context, String mobile, String stateCode, int type, final OnCommonCallBack<RspAuthcode> onCommonCallBack) {
        // Null or empty mobile and state code are sent as empty strings, so both keys are always
        // present, while type is sent as the int given; e.g. requestAuthcode(ctx, null, "86", 2,
        // cb) posts mobile="", state_code=86, type=2.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(mobile)) {
            params.put("mobile", "");
        } else {
            params.put("mobile", mobile);
        }
        if (TextUtils.isEmpty(stateCode)) {
            params.put("state_code", "");
        } else {
            params.put("state_code", stateCode);
        }
        params.put("type", type);
        DKRequestField.setCommParam(context, params, COMMAND_AUTHCODE);
        // The reply is parsed into RspAuthcode and only forwarded; the null checks let a caller
        // pass no callback when it does not need the result.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/sendSms", params, RspAuthcode.class, new OnCommonCallBack<RspAuthcode>() {
            @Override
            public void onSuccess(int tag, RspAuthcode data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 注册(验证手机号是否有注册,并验证验证码)
     *
     * @param context
     * @param stateCode
     * @param mobile
     * @param verify_id
     * @param verify
     * @param onCommonCallBack
     */
    public static void doRegisterCheckVerify(Context context, String stateCode, String mobile,
                                             String verify_id, String verify,
                                             final OnCommonCallBack<RspRegVerify> onCommonCallBack) {

        // All four fields are always sent, with an empty string in place of a null or empty
        // argument, so the key set is the same whether or not every field was filled.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(mobile)) {
            params.put("mobile", "");
        } else {
            params.put("mobile", mobile);
        }
        if (TextUtils.isEmpty(stateCode)) {
            params.put("state_code", "");
        } else {
            params.put("state_code", stateCode);
        }
        if (TextUtils.isEmpty(verify_id)) {
            params.put("verify_id", "");
        } else {
            params.put("verify_id", verify_id);
        }
        if (TextUtils.isEmpty(verify)) {
            params.put("verify", "");
        } else {
            params.put("verify", verify);
        }
        DKRequestField.setCommParam(context, params, COMMAND_REGISTER_CHECK);
        // Unlike the other methods here, the caller's callback is handed to DKHttp directly with
        // no forwarding wrapper, so the null check the others apply is not done here.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/signup1", params,
                RspRegVerify.class,onCommonCallBack);

    }

    /**
     * 注册（修改账户信息）
     *
     * @param context
     * @param password
     * @param password_check
     * @param username
     * @param password_token
     * @param onCommonCallBack
     */
    public static void requestRegister(Context context, String password, String password_check,
                                       String username, String password_token,
                                       final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Each of the four fields is sent even when empty, as an empty string.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(password)) {
            params.put("password", "");
        } else {
            params.put("password", password);
        }
        if (TextUtils.isEmpty(password_check)) {
            params.put("password_check", "");
        } else {
            params.put("password_check", password_check);
        }
        if (TextUtils.isEmpty(username)) {
            params.put("username", "");
        } else {
            params.put("username", username);
        }
        // The password_token argument travels under the key verify, not password_token; a token
        // "abc" is posted as verify=abc.
        if (TextUtils.isEmpty(password_token)) {
            params.put("verify", "");
        } else {
            params.put("verify", password_token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_REGISTER);
        // Reply parsed as RspUserInfo and forwarded only when a callback was given.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/signup2", params,
                RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int tag, RspUserInfo data) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(int tag, int code, String message) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onFailure(tag, code, message);
                    }
                });
    }

    /**
     * 密码登录
     *
     * @param context
     * @param mobile
     * @param password
     * @param onCommonCallBack
     */
    public static void requestLoginByPassword(Context context, String stateCode, String mobile, String password,
                                              final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Empty handling differs by key: state_code is always sent, empty when missing, while
        // mobile and password are left out entirely when null or empty. Example: stateCode=null,
        // mobile="" and password="x" posts state_code="" and password=x with no mobile key.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(stateCode)) {
            params.put("state_code", "");
        } else {
            params.put("state_code", stateCode);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_PWD);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/loginByPwd", params,
                RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int tag, RspUserInfo data) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(int tag, int code, String message) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onFailure(tag, code, message);
                    }
                });
    }

    /**
     * 短信验证码登录
     *
     * @param context
     * @param mobile
     * @param verify_id
     * @param verify
     * @param onCommonCallBack
     */
    public static void requestLoginBySms(Context context, String mobile, String verify_id, String verify,
                                         final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Each of mobile, verify_id and verify is included only when non-empty, and no state code
        // is sent by this method.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(verify_id)) {
            params.put("verify_id", verify_id);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        }
        // Uses COMMAND_LOGIN_SMS, the same command number requestSignupOrLoginBySms passes, though
        // the two post to different endpoints.
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_SMS);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/loginBySms", params,
                RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int tag, RspUserInfo data) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(int tag, int code, String message) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onFailure(tag, code, message);
                    }
                });
    }

    /**
     * 手机验证码登录或者注册
     * @param context
     * @param mobile
     * @param verify_id
     * @param verify
     * @param onCommonCallBack
     */
    public static void requestSignupOrLoginBySms(Context context, String mobile, String verify_id, String verify,
                                         final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Builds the same optional mobile, verify_id and verify keys as requestLoginBySms, then
        // adds the screen's country code and a fixed type.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(verify_id)) {
            params.put("verify_id", verify_id);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        }
        // The country code is the one the login screen (DKLoginActivity) shows, read at call
        // time, not from a parameter. It is left out entirely when empty.
        if (!TextUtils.isEmpty(DKLoginActivity.mStateCode)) {
            params.put("state_code", DKLoginActivity.mStateCode);
        }
        // type is the fixed string "1" here, whereas requestAuthcode sends its type as an int
        // argument from the caller.
        params.put("type", "1");
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_SMS);
        // Posts to Member/loginBySmsH5 rather than Member/loginBySms; the reply is parsed into
        // RspUserInfo like the other login calls.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/loginBySmsH5", params,
                RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int tag, RspUserInfo data) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(int tag, int code, String message) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onFailure(tag, code, message);
                    }
                });
    }
    /**
     * 第三方登录
     *
     * @param context
     * @param username
     * @param openid
     * @param headimgurl
     * @param unionid
     * @param type
     * @param sex
     * @param onCommonCallBack
     */
    public static void requestLoginByThird(Context context, String username, String openid, String headimgurl,
                                           String unionid, int type, String sex,String province,String city,
                                           String district,final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Text fields fall back to empty strings so each of their keys is always present; type and
        // sex are put as given with no empty check.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(username)) {
            params.put("username", "");
        } else {
            params.put("username", username);
        }
        if (TextUtils.isEmpty(openid)) {
            params.put("openid", "");
        } else {
            params.put("openid", openid);
        }
        if (TextUtils.isEmpty(headimgurl)) {
            params.put("headimgurl", "");
        } else {
            params.put("headimgurl", headimgurl);
        }
        if (TextUtils.isEmpty(unionid)) {
            params.put("unionid", "");
        } else {
            params.put("unionid", unionid);
        }
        params.put("type", type);
        // sex is not given the empty-string fallback its neighbours get, so a null sex is handed
        // to RequestParams as null.
        params.put("sex", sex);
        if (TextUtils.isEmpty(province)) {
            params.put("province", "");
        } else {
            params.put("province", province);
        }
        if (TextUtils.isEmpty(city)) {
            params.put("city", "");
        } else {
            params.put("city", city);
        }
        if (TextUtils.isEmpty(district)) {
            params.put("district", "");
        } else {
            params.put("district", district);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_OTHER);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/trustLogin", params,
                RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int tag, RspUserInfo data) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(int tag, int code, String message) {
                        if (onCommonCallBack != null)
                            onCommonCallBack.onFailure(tag, code, message);
                    }
                });
    }

    /**
     * 微博登录
     *
     * @param context
     * @param code
     * @param onCommonCallBack
     */
    public static void requestLoginByWeibo(Context context, String code, final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Only a single code field is added, and only when non-empty; with a null or empty code
        // the POST carries just the shared fields.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_WBO);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/weiboLogin", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int tag, RspUserInfo data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param context
     * @param member
     * @param onCommonCallBack
     */
    public static void requestUpdateUserInfo(Context context, RspUserInfo member, final OnCommonCallBack<Object> onCommonCallBack) {
        // member must be non-null, as every field is read from it directly. Text fields fall back
        // to nullStr so each of their keys is always sent; status, sex, member_id, age and
        // birthday are put as they are, with no fallback.
        RequestParams params = new RequestParams();
        String nullStr = "";
        params.put("create_time", TextUtils.isEmpty(member.createTime) ? nullStr : member.createTime);
        params.put("province", TextUtils.isEmpty(member.province) ? nullStr : member.province);
        params.put("city", TextUtils.isEmpty(member.city) ? nullStr : member.city);
        params.put("district", TextUtils.isEmpty(member.district) ? nullStr : member.district);
        params.put("status", member.status);
        params.put("sex", member.sex);
        params.put("headimgurl", TextUtils.isEmpty(member.headimgurl) ? nullStr : member.headimgurl);
        params.put("member_id", member.member_id);
        params.put("mobile", TextUtils.isEmpty(member.mobile) ? nullStr : member.mobile);
        params.put("username", TextUtils.isEmpty(member.username) ? nullStr : member.username);
        // The token comes from the member object passed in, not from DKUserManager, so the caller
        // must supply an object carrying the current token.
        params.put("token", TextUtils.isEmpty(member.token) ? nullStr : member.token);
        params.put("age", member.age);
        params.put("email", TextUtils.isEmpty(member.email) ? nullStr : member.email);
        params.put("birthday", member.birthday);
        // The emptiness test runs on the text StringUtil.getStrFromUniCode returns, but the value
        // sent is the raw member.signature: if the converted form is empty an empty string goes
        // out, otherwise the unconverted text does.
        params.put("signature", TextUtils.isEmpty(StringUtil.getStrFromUniCode(member.signature)) ? nullStr : member.signature);
        params.put("introduction", TextUtils.isEmpty(member.introduction) ? nullStr : member.introduction);
        DKRequestField.setCommParam(context, params, COMMAND_USERINFO_MDY);
        // The reply is parsed as a plain Object, so callers get no typed result, only success with
        // that object or failure with a code and message.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/update", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int tag, Object data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 查看用户信息
     *
     * @param context
     * @param token
     * @param onCommonCallBack
     */
    public static void requestViewUserInfo(Context context, String token, final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // A null or empty token is still sent, as an empty string, so the key is always there.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            params.put("token", "");
        }
        DKRequestField.setCommParam(context, params, COMMAND_USERINFO_VIEW);
        // Reply parsed into RspUserInfo, the same type the login and register calls return.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/view", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int tag, RspUserInfo data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 重置密码
     *
     * @param context
     * @param mobile
     * @param verify_id
     * @param verify
     * @param password
     * @param onCommonCallBack
     */
    public static void requestResetPwd(Context context, String stateCode, String mobile, String verify_id, String verify, String password,
                                       final OnCommonCallBack<Object> onCommonCallBack) {
        // All five fields are always present, each replaced by an empty string when null or empty;
        // e.g. stateCode="44", mobile=null posts state_code=44 and mobile="".
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(stateCode)) {
            params.put("state_code", "");
        } else {
            params.put("state_code", stateCode);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        } else {
            params.put("mobile", "");
        }
        if (!TextUtils.isEmpty(verify_id)) {
            params.put("verify_id", verify_id);
        } else {
            params.put("verify_id", "");
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        } else {
            params.put("verify", "");
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        } else {
            params.put("password", "");
        }
        // Tagged COMMAND_RESET_PWD1; the reply is read as a plain Object.
        DKRequestField.setCommParam(context, params, COMMAND_RESET_PWD1);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/resetPwd", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int tag, Object data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param context
     * @param mobile
     * @param verify_id
     * @param verify
     * @param key
     * @param onCommonCallBack
     */
    public static void requestBindMobile(Context context, String stateCode, String mobile, String verify_id, String verify, String key,
                                         final OnCommonCallBack<RspUserInfo> onCommonCallBack) {
        // Same always-present rule as requestResetPwd, with a key field in place of the password;
        // the reply is parsed into RspUserInfo.
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(stateCode)) {
            params.put("state_code", "");
        } else {
            params.put("state_code", stateCode);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        } else {
            params.put("mobile", "");
        }
        if (!TextUtils.isEmpty(verify_id)) {
            params.put("verify_id", verify_id);
        } else {
            params.put("verify_id", "");
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        } else {
            params.put("verify", "");
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("key", key);
        } else {
            params.put("key", "");
        }
        DKRequestField.setCommParam(context, params, COMMAND_BIND_MOBILE);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/bindMobile", params, RspUserInfo.class, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int tag, RspUserInfo data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 退出登录
     *
     * @param context
     * @param token
     * @param onCommonCallBack
     */
    public static void requestLoginOut(final Context context, String token, final OnCommonCallBack<Object> onCommonCallBack) {
        // The wrapper clears the stored user record before telling the caller, on success and on
        // failure alike, so the local sign-out holds even when the server call fails, and the
        // caller's handler already sees the cleared state.
        OnCommonCallBack callback=new OnCommonCallBack<Object>(){
            @Override
            public void onSuccess(int tag, Object data) {
                DKUserManager.getInstances().clearUserInfo(context);
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                DKUserManager.getInstances().clearUserInfo(context);
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        };
        RequestParams params = new RequestParams();
        // An empty token is sent as an empty string, so the signout request still goes out for a
        // session that holds no token.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            params.put("token", "");
        }
        DKRequestField.setCommParam(context, params, COMMAND_LOGIN_OUT);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/signout", params, Object.class, callback);
    }

    /**
     * 获取上传token
     *
     * @param context
     * @param onCommonCallBack
     */
    public static void requestPicToken(Context context, final OnCommonCallBack<RspPicToken> onCommonCallBack) {
        RequestParams params = new RequestParams();
        // Reads the token from the record DKUserManager holds and dereferences the returned object
        // directly, so a user record must be stored before this is called.
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        DKRequestField.setCommParam(context, params, COMMAND_PICTOKEN);
        // Reply parsed into RspPicToken and forwarded only when a callback was given.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Base/getTokenForUpload", params, RspPicToken.class, new OnCommonCallBack<RspPicToken>() {
            @Override
            public void onSuccess(int tag, RspPicToken data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 请求全世界电话区号
     *
     * @param context
     * @param onCommonCallBack
     */
    public static void requestStateCodeList(Context context, final OnCommonCallBack<RspStateCodeList> onCommonCallBack) {
        // Sends only the shared fields; the list needs no input of its own.
        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, COMMAND_MEMBER_STATECODELIST);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/stateCodeList", params, RspStateCodeList.class, new OnCommonCallBack<RspStateCodeList>() {
            @Override
            public void onSuccess(int tag, RspStateCodeList data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * 检查版本更新
     *
     * @param context
     * @param onCommonCallBack
     */
    public static void requestVersionCheck(Context context, final OnCommonCallBack<RspVersionCheck> onCommonCallBack) {
        // Like requestStateCodeList, the body carries only the shared fields.
        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, COMMAND_VERSION_CHECK);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Index/versionCheck", params, RspVersionCheck.class, new OnCommonCallBack<RspVersionCheck>() {
            @Override
            public void onSuccess(int tag, RspVersionCheck data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * Asks Member/getMemberTeam for team data using the token of the stored user record, which
     * must exist since it is dereferenced without a check. The token is added after setCommParam
     * has run, the reverse of the order the other methods use.
     */
    public static void requestMemberTeam(Context context, final OnCommonCallBack<RspMemberTeam> onCommonCallBack) {
        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, COMMAND_VERSION_CHECK);
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/getMemberTeam", params, RspMemberTeam.class, new OnCommonCallBack<RspMemberTeam>() {
            @Override
            public void onSuccess(int tag, RspMemberTeam data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

    /**
     * Fetches class-team data for the lesson the stored user record marks as current. The token
     * and lesson_id come from one DKUserManager read, so both describe the same user; the record
     * must exist, as it is dereferenced without a check.
     */
    public static void requestClassTeam(Context context,final OnCommonCallBack<RspClassTeam> onCommonCallBack){
        RequestParams params = new RequestParams();
        RspUserInfo userInfo= DKUserManager.getInstances().getUserInfo(context);
        DKRequestField.setCommParam(context, params, COMMAND_VERSION_CHECK);
        params.put("token",userInfo.token);
        // lesson_id is whatever getCurrentLesson returns at call time; changing the current lesson
        // later does not alter a request already built.
        params.put("lesson_id",userInfo.getCurrentLesson());
        DKHttp.getInstance().doPost(context,DKHttpCfg.HTTP_DOMAIN + "Member/getClassTeam", params, RspClassTeam.class, new OnCommonCallBack<RspClassTeam>() {
            @Override
            public void onSuccess(int tag, RspClassTeam data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }


    /**
     * 获取某人信息
     * @param context
     * @param member_id
     * @param net_ease_accid
     * @param onCommonCallBack
     */
    public static void requestMemberInfo(Context context,String member_id,String net_ease_accid,final OnCommonCallBack<RspMemberInfo> onCommonCallBack){
        // The requester's own token, from the stored user record, always goes out; the person
        // looked up is named by member_id, by accid, or both.
        RequestParams params = new RequestParams();
        RspUserInfo userInfo= DKUserManager.getInstances().getUserInfo(context);
        DKRequestField.setCommParam(context, params, COMMAND_VERSION_CHECK);
        params.put("token",userInfo.token);
        // "-1" marks no member id: member_id="-1" leaves the key out, so a call with ("-1", "abc")
        // looks the person up by accid alone. A null member_id passes this test and is handed to
        // put as null.
        if(!"-1".equals(member_id)){
            params.put("member_id",member_id);
        }
        // net_ease_accid is sent under the key accid and only when non-empty; with member_id "-1"
        // and an empty accid, only the token and shared fields are sent.
        if(!TextUtils.isEmpty(net_ease_accid)){
            params.put("accid",net_ease_accid);
        }
        DKHttp.getInstance().doPost(context,DKHttpCfg.HTTP_DOMAIN + "Member/getMemberInfo", params, RspMemberInfo.class, new OnCommonCallBack<RspMemberInfo>() {
            @Override
            public void onSuccess(int tag, RspMemberInfo data) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onSuccess(tag, data);
            }

            @Override
            public void onFailure(int tag, int code, String message) {
                if (onCommonCallBack != null)
                    onCommonCallBack.onFailure(tag, code, message);
            }
        });
    }

}
