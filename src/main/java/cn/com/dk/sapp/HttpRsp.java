/*
 * Holds the server command ids and result codes, plus a static map from result code to a
 * user-facing message. The display helpers pick text in a fixed order: a non-200 HTTP status gives
 * the network-error text, then a mapped code's text is used, then the server's own message, then a
 * generic fallback. showRspTip also sends the user to login on server code 101 and posts a
 * force-offline event on 2018. interceptExpDevices shows a dialog that closes the screen for the
 * abnormal-device code.
 */
package cn.com.dk.sapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.com.dk.common.R;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.vapp.APPSetting;
import cn.com.dk.vapp.bean.VAForceOfflineEvent;
import cn.com.dk.widget.ProgressLayout;

import java.util.HashMap;
import java.util.Map;

public class HttpRsp {

    /**
     * Command ids are a separate set from result codes even where values overlap; for example,
     * COMMAND_VIPPRICE_LIST and CODE_USER_NO_LOGIN are both 2001.
     */
    public static final int COMMAND_INCOMELIST = 200;  //收益列表
    public static final int COMMAND_MINEINFO = 201;  //我的信息
    public static final int COMMAND_AGNETSUMMARY = 202;  //代理总览
    public static final int COMMAND_AGNETLIST = 203;  //代理列表
    public static final int COMMAND_BALANCE = 204;  //余额查询
    public static final int COMMAND_WITHDRAW = 205;  //提现申请
    public static final int COMMAND_BONUSLIST = 206;  //奖金列表
    public static final int COMMAND_WITHDRAWRECE = 207;  //提现记录
    public static final int COMMAND_BPLIST = 208;
    public static final int COMMAND_MALL = 209;  //积分商城
    public static final int COMMAND_SUGGEST_SUBMIT = 210;  //意见反馈
    public static final int COMMAND_SUGGEST_HIRLIST = 211;  //意见反馈记录
    public static final int COMMAND_BANNER = 212;  //Banner列表展示
    public static final int COMMAND_VERSION_UPDATE = 213;  //App更新
    public static final int COMMAND_SKIN_LIST = 214;   //皮肤列表
    public static final int COMMAND_CATEMENU_LIST = 215;   //皮肤分类列表
    public static final int COMMAND_WALLPAPER_LIST = 216;   //壁纸列表
    public static final int COMMAND_APK_URL = 217;   //获取Apk路径
    public static final int COMMAND_SYSTEM_MSG = 218;   //系统消息
    public static final int COMMAND_EXRIPE_SKIN_LIST = 219;   //过期皮肤列表
    public static final int COMMAND_EVENT_REPORT = 220;   //事件上报
    public static final int COMMAND_GET_UNIFIEDORDER = 221;   //支付获取订单
    public static final int COMMAND_PAY_QUERYORDER = 222;   //支付结果查询
    public static final int COMMAND_GET_WX_UNIFIEDORDER = 223;   //微信支付获取订单
    public static final int COMMAND_PAY_WX_QUERYORDER = 224;   //微信支付查询
    public static final int COMMAND_ROOTADS = 225;   //根界面广告
    public static final int COMMAND_CFG = 226;   //获取配置信息
    public static final int COMMAND_MALLBUY = 227;   //mall积分兑换
    public static final int  COMMAND_USEVIDEODEMO_LIST = 228;
    public static final int COMMAND_PAYPLA_CLIENTTOKEN = 229;   //创建订单获取clienttoken
    public static final int COMMAND_VIPPRICE_LIST = 2001;   //会员价格列表
    /**
     * 通用响应结果码
     */
    public static final int CODE_SUCCESS = 0; //请求成功
    /**
     * This has the same value as CODE_API_SYSTEM_ERROR below, so both names share one map entry.
     */
    public static final int CODE_SYS_BUSY = 600;  //系统忙
    public static final int CODE_SYS_UPGRADE = 601;  //系统升级
    /**
     * 用户响应结果码
     */
    public static final int CODE_USER_INVALID = 2000; //用户被禁言
    public static final int CODE_USER_NO_LOGIN = 2001; //用户未登录
    public static final int CODE_USER_NOT_FOUND = 2008; //用户找不到
    public static final int CODE_USER_USERNAME_OR_PASSWORD_ERROR = 2010; //用户名/密码错误
    public static final int CODE_USER_AUTH_CODE_ERROR = 2011; //验证码错
    public static final int CODE_ACCOUNT_HAD_BIND_TEL = 2017; //用户已绑定手机
    public static final int CODE_FORBID_TEL_AUTH_CODE = 2016; //一段时间内输入验证码错误次数超出限制
    public static final int CODE_LOGIN_TEL_LIMIT_AUTH_SMS = 2003; //一定时间内获取验证码的次数超出限制
    public static final int CODE_LOGIN_SEND_AUTH_CODE_FAILD = 2004; //短信发送验证码失败
    public static final int CODE_INVALID_TOKEN = 2005; //登录令牌失效
    public final static int CODE_TRY_VIP_RESTRY = 1005;
    public final static int CODE_VIP_TIME_VALID = 1003;//无效订单!
    public static final int CODE_API_ERROR = 500; // 接口出错
    public static final int CODE_API_SYSTEM_ERROR = 600; // 接口系统错误
    public static final int CODE_API_FAIL = 518; //接口失败
    public static final int CODE_API_SENSITIVE_WORD = 517; //包含敏感词汇
    public static final int CODE_API_DISABLE = 516; //接口已被停用
    public static final int CODE_API_YET_OPEN = 515; //暂未开放
    public static final int CODE_API_INVALID_PARAS = 1001; //参数非法
    public final static int CODE_ACCOUNT_FORCE_OFFLINE = 2018; //账户在别的设备登录

    /**
      * <p/>
      * The custom error code below
      * 以下为自定义错误码
      * 用以在客户端显示错误信息
      */
    public static final int CODE_ERROR_SERVER = -1; //服务错误
    /**
     * 订单错误
     */
    public static final int CODE_THIRE_SDK_ERR = 99999;
    public static final int CODE_INVALID_ORDER = 4103;
    public static final int CODE_HAS_SUBMIT_ORDER = 4104;
    public final static int CODE_INTERCEPT_EXPDEVICES = 4444; //设备异常

    /**
     * 支付错误
     */
    public static final int CODE_INSUFFICIENT_BALANCE = 3000; //余额不足
    public static final int CODE_PRICE_INVALID = 3001; //无效价格


    /**
     * Public and mutable, filled once by the static block below and keyed by result code. A later
     * put for an existing key replaces the text: 600 is put first as CODE_API_SYSTEM_ERROR and
     * then as CODE_SYS_BUSY, so a lookup for 600 returns the system-busy text.
     */
    public static Map<Integer, String> mRspC2T = new HashMap<Integer, String>();

    static {

        mRspC2T.put(HttpRsp.CODE_SUCCESS, "成功");
        mRspC2T.put(HttpRsp.CODE_ERROR_SERVER, "服务错误,请联系客服");
        mRspC2T.put(HttpRsp.CODE_API_ERROR, "服务错误,请联系客服");
        mRspC2T.put(HttpRsp.CODE_API_SYSTEM_ERROR, "操作太频繁,请稍后再试");
        mRspC2T.put(HttpRsp.CODE_VIP_TIME_VALID, "无效订单!");
        mRspC2T.put(HttpRsp.CODE_API_YET_OPEN, "暂未开放,敬请期待");
        mRspC2T.put(HttpRsp.CODE_API_DISABLE, "接口已被停用");
        mRspC2T.put(HttpRsp.CODE_API_SENSITIVE_WORD, "包含敏感词汇");
        mRspC2T.put(HttpRsp.CODE_API_FAIL, "失败");
        mRspC2T.put(HttpRsp.CODE_API_INVALID_PARAS, "存在无效输入参数");
        mRspC2T.put(HttpRsp.CODE_SYS_BUSY, "系统忙,请稍后重试");
        mRspC2T.put(HttpRsp.CODE_SYS_UPGRADE, "系统升级，请稍后再试");
        mRspC2T.put(HttpRsp.CODE_USER_INVALID, "用户被禁言");
        mRspC2T.put(HttpRsp.CODE_USER_NO_LOGIN, "未登录用户");
        mRspC2T.put(HttpRsp.CODE_LOGIN_TEL_LIMIT_AUTH_SMS, "获取验证码次数过于频繁,请稍后再试");
        mRspC2T.put(HttpRsp.CODE_LOGIN_SEND_AUTH_CODE_FAILD, "短信发送验证码失败");
        mRspC2T.put(HttpRsp.CODE_INVALID_TOKEN, "登录失效");
        mRspC2T.put(HttpRsp.CODE_USER_NOT_FOUND, "无效用户");
        mRspC2T.put(HttpRsp.CODE_USER_USERNAME_OR_PASSWORD_ERROR, "帐号或密码错误");
        mRspC2T.put(HttpRsp.CODE_USER_AUTH_CODE_ERROR, "手机验证码错误");
        mRspC2T.put(HttpRsp.CODE_FORBID_TEL_AUTH_CODE, "验证码错误次数过多");
        mRspC2T.put(HttpRsp.CODE_ACCOUNT_HAD_BIND_TEL, "用户已绑定");
        mRspC2T.put(HttpRsp.CODE_ACCOUNT_FORCE_OFFLINE, "账号在别的设备已登录");
        mRspC2T.put(HttpRsp.CODE_INSUFFICIENT_BALANCE, "账户余额不足");
        mRspC2T.put(HttpRsp.CODE_PRICE_INVALID, "无效价格");
        mRspC2T.put(HttpRsp.CODE_INVALID_ORDER, "订单号已提交过!");
        mRspC2T.put(HttpRsp.CODE_HAS_SUBMIT_ORDER, "已领取过,不能重复!");
        mRspC2T.put(HttpRsp.CODE_TRY_VIP_RESTRY, "已领取过,不能重复!");
        mRspC2T.put(HttpRsp.CODE_INTERCEPT_EXPDEVICES, "此设备异常,请联系客服!");
        mRspC2T.put(HttpRsp.CODE_THIRE_SDK_ERR, "授权错误");
    }

    /**
     * Example: status 200, apiStatus 517 and msg "x" show the sensitive-word text from the map,
     * not "x". Status 200 with an unmapped apiStatus and an empty msg shows the generic
     * operation-error text. Any status other than 200 shows the network-error text, whatever the
     * other values are. mProgressLayout is dereferenced on every path.
     */
    public static void showRspProgressTip(ProgressLayout mProgressLayout, int status, int apiStatus, String msg) {
        if (200 != status) {
            mProgressLayout.showEmbedError("网络错误");
        } else if (HttpRsp.mRspC2T.containsKey(apiStatus)) {
            mProgressLayout.showEmbedError(HttpRsp.mRspC2T.get(apiStatus));
        } else if (!TextUtils.isEmpty(msg)) {
            mProgressLayout.showEmbedError(msg);
        } else {
            mProgressLayout.showEmbedError("操作错误");
        }
    }

    /**
     * Shows the given text unchanged, without any code lookup.
     */
    public static void showRspProgressTip(ProgressLayout mProgressLayout, String tips) {
        mProgressLayout.showEmbedError(tips);
    }

    /**
     * dkCode is checked against 200 as the HTTP status, and serverCode is the header status. The
     * login redirect on 101 is tested first, so it happens even when dkCode is not 200, and it
     * finishes the activity without showing a toast.
     */
    public static void showRspTip(Activity actt, int dkCode, int serverCode, String msg) {
        if(101 == serverCode){
            actt.startActivity(DKIntentFactory.obtainLoginAccount());
            actt.finish();
            return;
        }
        if (200 != dkCode) {
            ToastUtil.show(actt, "网络错误");
        } else {
            // The force-offline event is posted in addition to the toast; 2018 is in the map, so
            // its text is shown as well.
            if(CODE_ACCOUNT_FORCE_OFFLINE == serverCode){
                EventBusManager.getInstance().post(new VAForceOfflineEvent());
            }
            if (HttpRsp.mRspC2T.containsKey(serverCode)) {
                ToastUtil.show(actt, HttpRsp.mRspC2T.get(serverCode));
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(actt, msg);
            } else {
                ToastUtil.show(actt, "服务错误");
            }
        }
    }
    /**
     * 设备异常时弹出提示, 确认后关闭当前界面
     * @param expdeviceCode 服务端返回码
     * @return 是否已拦截
     */
    public static boolean interceptExpDevices(final Activity actt, int expdeviceCode) {
        // Shows the dialog and returns true at once, without waiting for the user; the activity
        // finishes only when the button is pressed. The message is a string resource formatted
        // with the contact value from APPSetting. Any other code returns false and shows nothing.
        if (CODE_INTERCEPT_EXPDEVICES == expdeviceCode) {
            DKDialog.createTipDialog(actt, "温馨提示",
                    actt.getString(R.string.intercept_expdevices_txt, APPSetting.getContactQQ()),
                    "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            actt.finish();
                        }
                    }).show();
            return  true;
        }
        return false;
    }
}
