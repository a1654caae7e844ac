/*
 * Keeps the logged-in user's profile as one shared object, mirrored in an ACache entry and in a
 * file written through MediaMemUtils. WeChat and QQ profiles are each written under one key
 * through both ACache.get(context, true) and ACache.get(context). getUserInfo loads and reconciles
 * the stored copies once and caches the result in mUserInfo. setUserInfo merges new data into that
 * object and rewrites both stores, and clearUserInfo wipes all of it. reqUserInfo and doLogout
 * call the login HTTP API with the stored token; their callbacks update or clear the profile,
 * notify listeners registered through the base class, and then pass the result on to the caller's
 * callback.
 */
package cn.com.dk.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.bean.RspClassTeam;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.AbleMultiListener;
import cn.com.dk.lib.utils.MediaMemUtils;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.SpUtils;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.login.bean.RspQQUserInfo;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//用户管理
public class DKUserManager extends AbleMultiListener<IUserStatusListener> {

    //用户信息
    private static final String KEY_USERINFO = "KEY_USERINFO"; // 用户登录信息
    /**
     * File name under which MediaMemUtils keeps the second copy of the profile; KEY_USERINFO names
     * the ACache copy.
     */
    private static final String PATH_USER_INFO = "data.mw"; // 用户登录信息
    /**
     * In-memory profile: null until getUserInfo first runs or after clearUserInfo, and always set
     * once getUserInfo has returned.
     */
    private RspUserInfo mUserInfo; // 用户登录信息
    private final String KEY_AUTHCODE = "AUTH_CODE_";
    private final String KEY_ISREGISTER = "KEY_ISREGISTER_"; // ISREGISTER
    private final String KEY_QQ_USERINFO = "KEY_QQ_USERINFO"; // QQ用户信息
    private final String KEY_WX_USERINFO = "KEY_WX_USERINFO"; // 微信用户信息

    private void DKUserManager() {

    }

    private static DKUserManager mInstances;

    /**
     * Returns the one shared instance, creating it lazily on first call; the second null check
     * runs under the class lock, so two threads that both saw null do not each create one.
     */
    public static DKUserManager getInstances() {
        if (mInstances == null) {
            synchronized (DKUserManager.class) {
                if (mInstances == null) {
                    mInstances = new DKUserManager();
                }
            }
        }
        return mInstances;
    }

    /**
     * Once mUserInfo is set, later calls return that same object without touching storage;
     * otherwise both stored copies are read and reconciled below.
     */
    public RspUserInfo getUserInfo(Context mContext) {
        if (mUserInfo != null) {
            return mUserInfo;
        }
        RspUserInfo userA = (RspUserInfo) ACache.get(mContext)
                .getAsObject(KEY_USERINFO);
        RspUserInfo userB = (RspUserInfo) MediaMemUtils.getObjFormRom(mContext,
                PATH_USER_INFO);
        // When just one store holds the profile, it is copied into the other so both agree; when
        // both hold one, the ACache copy wins and neither is rewritten.
        if (userA == null && userB != null) {
            ACache.get(mContext).put(KEY_USERINFO, userB);
            mUserInfo = userB;
        } else if (userA != null && userB == null) {
            MediaMemUtils.saveObjToRom(mContext, userA, PATH_USER_INFO);
            mUserInfo = userA;
        } else if (userA != null && userB != null) {
            mUserInfo = userA;
        }
        // When neither store has a profile, an empty one is cached in memory but not written, so
        // callers never get null.
        if (mUserInfo == null) {
            mUserInfo = new RspUserInfo();
        }
        return mUserInfo;
    }

    public void setUserInfo(Context mContext, RspUserInfo userInfo) {
        LogSys.w("DKUserManager -> setUserInfo : userInfo=" + userInfo);
        if (userInfo == null) {
            return;
        }
        RspUserInfo pInfo = getUserInfo(mContext);
        // getUserInfo always leaves mUserInfo set and returns it, so pInfo is mUserInfo; copying
        // into it instead of replacing it keeps earlier references to the profile current, and
        // this merged object is what both stores receive.
        pInfo.copy(userInfo);
        ACache.get(mContext).put(KEY_USERINFO, mUserInfo);
        MediaMemUtils.saveObjToRom(mContext, mUserInfo, PATH_USER_INFO);
    }

    /**
     * After this both stores are empty, so the next getUserInfo returns a fresh empty profile with
     * no token.
     */
    public void clearUserInfo(Context context) {
        LogSys.w("DKUserManager -> clearUserInfo");
        removeWxUserinfo(context);
        removeQQUserinfo(context);
        mUserInfo = null;
        ACache.get(context).remove(KEY_USERINFO);
        MediaMemUtils.removeObjFormRom(context, PATH_USER_INFO);
        SpUtils.INSTANCE.clear();
    }

    /**
     * A null argument is ignored rather than removing the stored entry.
     */
    public void saveWxUserinfo(Context context, RspWxUserinfo wxUserinfo) {
        LogSys.w("DKUserManager -> saveWxUserinfo");
        if (wxUserinfo == null) {
            return;
        }
        ACache.get(context, true).put(KEY_WX_USERINFO, wxUserinfo);
        ACache.get(context).put(KEY_WX_USERINFO, wxUserinfo);
    }

    /**
     * Reads the ACache.get(context, true) copy first and falls back to ACache.get(context);
     * whichever is found is written back to the other so they match, and null is returned only
     * when both are empty.
     */
    public RspWxUserinfo getWxUserinfo(Context context) {
        LogSys.w("DKUserManager -> getWxUserinfo");
        RspWxUserinfo ret = (RspWxUserinfo) ACache.get(context, true)
                .getAsObject(KEY_WX_USERINFO);
        if (ret != null) {
            ACache.get(context).put(KEY_WX_USERINFO, ret);
            return ret;
        }
        ret = (RspWxUserinfo) ACache.get(context).getAsObject(KEY_WX_USERINFO);
        if (ret != null) {
            ACache.get(context, true).put(KEY_WX_USERINFO, ret);
            return ret;
        }
        return null;
    }

    public void removeWxUserinfo(Context context) {
        LogSys.w("DKUserManager -> removeWxUserinfo");
        ACache.get(context, true).remove(KEY_WX_USERINFO);
        ACache.get(context).remove(KEY_WX_USERINFO);
    }

    /**
     * Same two-cache pattern as the WeChat methods, under KEY_QQ_USERINFO.
     */
    public void saveQQUserinfo(Context context, RspQQUserInfo qqUserinfo) {
        LogSys.w("DKUserManager -> saveQQUserinfo");
        if (qqUserinfo == null) {
            return;
        }
        ACache.get(context, true).put(KEY_QQ_USERINFO, qqUserinfo);
        ACache.get(context).put(KEY_QQ_USERINFO, qqUserinfo);
    }

    /**
     * Same lookup order and write-back as getWxUserinfo.
     */
    public RspQQUserInfo getQQUserinfo(Context context) {
        LogSys.w("DKUserManager -> getQQUserinfo");
        RspQQUserInfo ret = (RspQQUserInfo) ACache.get(context, true)
                .getAsObject(KEY_QQ_USERINFO);
        if (ret != null) {
            ACache.get(context).put(KEY_QQ_USERINFO, ret);
            return ret;
        }
        ret = (RspQQUserInfo) ACache.get(context).getAsObject(KEY_QQ_USERINFO);
        if (ret != null) {
            ACache.get(context, true).put(KEY_QQ_USERINFO, ret);
            return ret;
        }
        return null;
    }

    public void removeQQUserinfo(Context context) {
        LogSys.w("DKUserManager -> removeQQUserinfo");
        ACache.get(context, true).remove(KEY_QQ_USERINFO);
        ACache.get(context).remove(KEY_QQ_USERINFO);
    }

    /**
     * 通知登陆成功
     */
    public void ntfLoginSuc() {
        LogSys.w("DKUserManager -> ntfLoginSuc");
        // getListener comes from AbleMultiListener and holds weak references; entries whose
        // listener has been collected are skipped.
        for (WeakReference<IUserStatusListener> wr : getListener()) {
            IUserStatusListener l = wr.get();
            if (l != null) {
                l.onLine();
            }
        }
    }

    /**
     * 通知登陆失败
     */
    public void ntfLoginErr() {
        // Each live listener gets onLogout; reqUserInfo calls this on every path that clears the
        // profile.
        LogSys.w("DKUserManager -> ntfLoginErr");
        for (WeakReference<IUserStatusListener> wr : getListener()) {
            IUserStatusListener l = wr.get();
            if (l != null) {
                l.onLogout();
            }
        }
    }

    public void doLogout(final Context context,
            final OnCommonCallBack<Object> callBack) {
        LogSys.w("DKUserManager -> doLogout");
        // Wraps the caller's callback so local logout work can run after it.
        OnCommonCallBack<Object> cb = new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int statusCode, Object e) {
                if (callBack != null) {
                    callBack.onSuccess(statusCode, e);
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String t) {
                if (callBack != null) {
                    callBack.onFailure(httpCode, statusCode, t);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
                // Clearing happens in onFinish, after the caller's onFinish, so it does not hinge
                // on whether onSuccess or onFailure ran; a DKLoginEvent built with 2 is then
                // posted on the EventBusManager bus.
                DKUserManager.this.clearUserInfo(context);
                EventBusManager.getInstance().post(new DKLoginEvent(2));
            }
        };
        // The token is read when the request starts, before onFinish clears the profile.
        DKLoginHttpImpl.requestLoginOut(context, getUserInfo(context).token, cb);
    }

    /**
     * 重新获取用户信息
     *
     * @param mContext 上下文
     * @param cb       网络请求回调
     */
    public void reqUserInfo(final Context mContext, final OnCommonCallBack<RspUserInfo> cb) {
        LogSys.w("DKUserManager -> reqUserInfo");
        // Turns the server reply into a saved profile and listener notifications before the
        // caller's callback sees it.
        OnCommonCallBack<RspUserInfo> ocb = new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int statusCode, final RspUserInfo rspUserInfo) {
                LogSys.w("DKUserManager -> reqUserInfo ->onSuccess : statusCode=" + statusCode + " rspUserInfo=" + rspUserInfo);
                // Only status 200 with a non-null profile whose token is non-empty counts as
                // logged in; every other reply clears the profile, calls ntfLoginErr and reports
                // onFailure with httpCode 200 and the received status.
                if (200 == statusCode) { // 正常情况
                    if (rspUserInfo != null) { // 拉取到用户数据
                        boolean isErr = TextUtils.isEmpty(rspUserInfo.token);
                        if (isErr) { // 信息错误
                            DKUserManager.this.clearUserInfo(mContext);
                            DKUserManager.getInstances().ntfLoginErr();
                            if (cb != null) {
                                cb.onFailure(200, statusCode, null);
                            }
                        } else { // 正常登录
                            // Birthday arrives in seconds and is kept in milliseconds, e.g. 86400
                            // becomes 86400000; this runs once per reply, so the value must not be
                            // scaled again later.
                            rspUserInfo.birthday *= 1000L; // 修改birthday为毫秒时间戳

                            // Users with bought lessons get their class teams fetched before the
                            // profile is saved; all others are saved and reported at once.
                            if (rspUserInfo.boughtLesson != null && rspUserInfo.boughtLesson.length > 0) {  //用户有视频购买权限
                                DKLoginHttpImpl.requestClassTeam(mContext, new OnCommonCallBack<RspClassTeam>() {
                                    @Override
                                    public void onSuccess(int statusCode, RspClassTeam rspClassTeam) {
                                        Log.d("Beni", "onSuccess: asdfasdf statusCode" + statusCode);
                                        // 服务器未返回班级数据时补一个默认数据
                                        if (rspClassTeam == null || rspClassTeam.teams == null || rspClassTeam.teams.isEmpty()) {
                                            // After this block teams holds at least one entry, so
                                            // get(0) and the index fallback below stay in range.
                                            RspClassTeam.TeamsDTO teamsDTO = new RspClassTeam.TeamsDTO();
                                            if (rspClassTeam == null) {
                                                rspClassTeam = new RspClassTeam();
                                            }
                                            rspClassTeam.teams = new ArrayList<>();
                                            rspClassTeam.teams.add(teamsDTO);
                                        }

                                        String currentTeam = rspClassTeam.toString();
                                        Integer currentClass = rspClassTeam.teams.get(0).classX;
                                        LogSys.w(" currentTeam = " + currentTeam + " currentClass = " + currentClass);
                                        rspUserInfo.setRspClassTeam(rspClassTeam);

                                        // index finds the team whose classX equals the current
                                        // class of the previously saved profile, since rspUserInfo
                                        // is not saved yet; teams with null classX are skipped,
                                        // and with no match it stays 0. E.g. teams with classX 3
                                        // and 5 and saved class 5 give index 1.
                                        int index = 0;
                                        for (int i = 0; i < rspClassTeam.teams.size(); i++) {
                                            RspClassTeam.TeamsDTO teamsDTO = rspClassTeam.teams.get(i);
                                            Log.d("Beni", String.format("onSuccess: team.classX = %s currentClass = %s", teamsDTO.classX, getUserInfo(mContext).getCurrentClass()));
                                            if (teamsDTO.classX == null) continue;
                                            if (teamsDTO.classX == getUserInfo(mContext).getCurrentClass()) {
                                                index = i;
                                                break;
                                            }
                                        }

                                        // The chosen class is set before setUserInfo, so it is
                                        // persisted together with the team list.
                                        rspUserInfo.setCurrentClass(rspClassTeam.teams.get(index).classX);
                                        DKUserManager.this.setUserInfo(mContext, rspUserInfo);
                                        DKUserManager.getInstances().ntfLoginSuc();
                                        if (cb != null) {
                                            cb.onSuccess(statusCode, rspUserInfo);
                                        }
                                    }

                                    @Override
                                    public void onFailure(int httpCode, int statusCode, String t) {
                                        // A failed class-team request still counts as a successful
                                        // login: the profile is saved without team data and the
                                        // caller gets onSuccess.
                                        DKUserManager.this.setUserInfo(mContext, rspUserInfo);
                                        DKUserManager.getInstances().ntfLoginSuc();
                                        if (cb != null) {
                                            cb.onSuccess(statusCode, rspUserInfo);
                                        }

                                    }
                                });
                            } else {
                                DKUserManager.this.setUserInfo(mContext, rspUserInfo);
                                DKUserManager.getInstances().ntfLoginSuc();
                                if (cb != null) {
                                    cb.onSuccess(statusCode, rspUserInfo);
                                }
                            }

                        }
                    } else {
                        DKUserManager.this.clearUserInfo(mContext);
                        DKUserManager.getInstances().ntfLoginErr();
                        if (cb != null) {
                            cb.onFailure(200, statusCode, null);
                        }
                    }
                } else { // 非正常情况
                    DKUserManager.this.clearUserInfo(mContext);
                    DKUserManager.getInstances().ntfLoginErr();
                    if (cb != null) {
                        cb.onFailure(200, statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String t) {
                LogSys.w("DKUserManager -> reqUserInfo ->onFail : statusCode=" + statusCode + " httpCode=" + httpCode);
                DKUserManager.this.clearUserInfo(mContext);
                DKUserManager.getInstances().ntfLoginErr();
                if (cb != null) {
                    cb.onFailure(httpCode, statusCode, t);
                }
            }

            @Override
            public void onFinish() {
                // Only onFinish is forwarded here; storage and listeners are updated in onSuccess
                // and onFailure.
                if (cb != null) {
                    cb.onFinish();
                }
            }
        };
        // getUserInfo never returns null, so reading token cannot throw even when nothing is
        // stored.
        DKLoginHttpImpl.requestViewUserInfo(mContext, getUserInfo(mContext).token, ocb);
    }

    /**
     * 检查登录  未登录则 前往登录页面
     *
     * @param activity Activity
     * @return 是否已经登录
     */
    public boolean checkLoginStatus(Activity activity) {
        // Logged in means only a non-empty stored token; otherwise the login screen from
        // DKIntentFactory is started, this activity is finished, and false is returned.
        String token = getUserInfo(activity).token;
        boolean isLogined = !TextUtils.isEmpty(token);
        if (!isLogined) {
            activity.startActivity(DKIntentFactory.obtainLoginAccount());
            activity.finish();
        }
        return isLogined;
    }

}
