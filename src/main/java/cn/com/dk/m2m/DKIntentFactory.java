/*
 * Builds Android Intents for the app's screens and packs each method's arguments into extras. Most
 * obtain methods create an implicit intent from a fixed action string and return it without
 * starting it. callDial and the startWebView overloads start their intents themselves. Arguments
 * normally go into the positional slots EXTRANS_KEY1 to EXTRANS_KEY5 in parameter order, and a few
 * methods use literal keys instead, so each receiving screen must read the same key with the same
 * value type. The dial pair and the web-view chain hold the only logic: obtainActionDial
 * normalizes the number or returns null, and every startWebView overload funnels into the WebData
 * version that builds an explicit intent.
 */
package cn.com.dk.m2m;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.WebData;
import cn.com.velrabex.mod.mid.activity.WebViewActivity;

/**
 * All members are static and the only fields are key and action constants, so no instance or setup
 * is needed before calling any method.
 */
public final class DKIntentFactory {

    /**
     * Generic positional extra keys whose meaning depends on the target action: KEY1 carries a
     * String in most builders but a boolean, int, WebData or object in others, so a receiver must
     * use the getter matching the type its builder stored.
     */
    public final static String EXTRANS_KEY1 = "DKIntentFactory.EXTRANS_KEY1";
    public final static String EXTRANS_KEY2 = "DKIntentFactory.EXTRANS_KEY2";
    public final static String EXTRANS_KEY3 = "DKIntentFactory.EXTRANS_KEY3";
    public final static String EXTRANS_KEY4 = "DKIntentFactory.EXTRANS_KEY4";
    /**
     * Filled only by the five-argument builders (the longer obtainOrderBuy and obtainOrderBuy2
     * overloads and obtainCertification), and absent from every other intent.
     */
    public final static String EXTRANS_KEY5 = "DKIntentFactory.EXTRANS_KEY5";

    /**
     * Used only by obtainActionUpLoad, and the next constant only by obtainActionCommonTip; every
     * other action string is written inline in its method.
     */
    private static String ACTION_UPLOAD = "cn.com.yuexue.action.UPLOAD_ACTIVITY";
    private static String ACTION_COMMONTIP = "com.dk.action.COMMONTIP_ACTIVITY";

    /**
     * 注册
     *
     * @return
     */
    public static Intent obtainActionRegister() {
        // Like every action-only builder here, the intent resolves only if some activity declares
        // a filter for this exact action string, and it carries no flags, so a caller starting it
        // from a non-Activity context must add FLAG_ACTIVITY_NEW_TASK itself.
        return new Intent("cn.com.yuexue.action.register.activity2");
    }

    /**
     * 忘记密码
     *
     * @return
     */
    public static Intent obtainActionForgetPw() {
        return new Intent("cn.com.yuexue.action.forgetpw.activity2");
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @return
     */
    public static Intent obtainActionForgetPw(String mobile) {
        // Same action as the no-argument overload; the receiving screen sees EXTRANS_KEY1 absent
        // when that overload was used, and null here if mobile was null.
        Intent intent = new Intent("cn.com.yuexue.action.forgetpw.activity2");
        intent.putExtra(EXTRANS_KEY1, mobile);
        return intent;
    }

    /**
     * 国家区域
     *
     * @return
     */
    public static Intent obtainActionStateCode() {
        return new Intent("cn.com.yuexue.action.statecode.activity");
    }

    /**
     * 上传
     *
     * @param bean
     * @return
     */
    public static Intent obtainActionUpLoad(DKUploadBean bean) {
        Intent intent = new Intent(ACTION_UPLOAD);
        // Uses a literal key rather than an EXTRANS slot, so the receiver must look up this exact
        // string to get the bean back.
        intent.putExtra("ACT_BEAN_EXTRAS_KEY", bean);
        return intent;
    }

    /**
     * 普通提示页面跳转
     *
     * @param tip_title
     * @param tip_content
     * @return
     */
    public static Intent obtainActionCommonTip(String tip_title, String tip_content) {
        Intent intent = new Intent(ACTION_COMMONTIP);
        // Title goes in EXTRANS_KEY1 and content in EXTRANS_KEY2; swapping the arguments swaps
        // what the tip screen shows.
        intent.putExtra(EXTRANS_KEY1, tip_title);
        intent.putExtra(EXTRANS_KEY2, tip_content);
        return intent;
    }

    /**
     * 常驻通知栏消息
     *
     * @return
     */
    public static Intent obtainActionMemo() {
        return new Intent("com.dk.action.MEMO_ACTIVITY");
    }

    /**
     * 启动页
     *
     * @param noteType
     * @return
     */
    public static Intent obtainActionStart(String noteType) {
        Intent intent = new Intent("cn.com.yuexue.action.START_ACTIVITY");
        // noteType is stored as a String; the screen reading it must use getStringExtra on
        // EXTRANS_KEY1.
        intent.putExtra(EXTRANS_KEY1, noteType);
        return intent;
    }

    /**
     * 手势锁
     *
     * @param inSetPage
     * @return
     */
    public static Intent obtainActionGestureLock(boolean inSetPage) {
        Intent intent = new Intent("cn.com.yuexue.action.GESTURELOCK_ACTIVITY");
        // Stored as a primitive boolean, so the receiver reads it with getBooleanExtra and gets
        // its default when the intent came from elsewhere.
        intent.putExtra(EXTRANS_KEY1, inSetPage);
        return intent;
    }

    /**
     * 重置密码
     *
     * @param mobile
     * @return
     */
    public static Intent obtainActionResetPassword(String mobile) {
        Intent intent = new Intent("cn.com.yuexue.action.RESETPW_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, mobile);
        return intent;
    }

    /**
     * 分享
     *
     * @return
     */
    public static Intent obtainActionShare() {
        return new Intent("cn.com.yuexue.action.SHARE_ACTIVITY");
    }

    /**
     * 音乐播放器
     *
     * @return
     */
    public static Intent obtainActionMusicPlay() {
        return new Intent("com.dk.action.MUSICPLAY_ACTIVITY");
    }

    /**
     * 壁纸
     *
     * @return
     */
    public static Intent obtainActionWallpaper() {
        return new Intent("com.dk.action.WALLPAPER_ACTIVITY");
    }

    /**
     * 分类浏览
     *
     * @return
     */
    public static Intent obtainActionCatemenu() {
        return new Intent("com.dk.action.CATEMENU_ACTIVITY");
    }


    /**
     * 直接跳到拨打电话界面，号码为空时返回null
     *
     * @param telphone
     * @return
     */
    public static Intent obtainActionDial(String telphone) {
        // TextUtils.isEmpty is true for both null and the empty string, so either yields a null
        // intent that callers must check for.
        if (TextUtils.isEmpty(telphone)) {
            return null;
        }
        // Strips only dashes and spaces, for example "010-1234 5678" becomes "01012345678" and the
        // URI "tel:01012345678"; other characters such as parentheses or a plus sign pass through
        // unchanged.
        telphone = telphone.replace("-", "").replace(" ", "");
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // the CALL_PHONE permission is not required.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telphone));
        // setFlags replaces any existing flags; on this fresh intent that means exactly
        // FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a non-Activity context
        // such as an application or service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }


    /**
     * 直接启动拨打电话页面
     *
     * @param context
     * @param telphone
     */
    public static void callDial(Context context, String telphone) {
        Intent intent = DKIntentFactory.obtainActionDial(telphone);

        // An empty or null number makes the method return silently without starting anything.
        if (null == intent) {
            return;
        }

        context.startActivity(intent);
    }


    /**
     * 内置webview打开页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void startWebView(final Context context, String title, String url) {
        // Defaults: isApply false, gesture -1, and no new task, passed through the six-argument
        // overload.
        startWebView(context, title, url, false, -1, false);
    }

    /**
     * 内置webview打开页面
     *
     * @param context
     * @param title
     * @param url
     * @param isApply 自定义回调标识
     * @param gesture 滑动手势返回方向
     */
    public static void startWebView(final Context context, String title, String url, boolean isApply, int gesture) {
        // Same as the six-argument form with newTask false.
        startWebView(context, title, url, isApply, gesture, false);

    }

    /**
     * 内置webview打开页面
     *
     * @param context
     * @param title
     * @param url
     * @param isApply 自定义回调标识
     * @param gesture 滑动手势返回方向
     * @param newTask 是否以新任务方式启动
     */
    public static void startWebView(final Context context, String title, String url, boolean isApply, int gesture, boolean newTask) {

        // The same WebData that obtainWebView takes; both entry points open WebViewActivity.
        WebData webData = new WebData();
        webData.oriUrl = url;
        webData.oriTitle = title;
        webData.identify = isApply;
        webData.direction = gesture;

        // Hands the filled WebData to the overload that actually builds and starts the intent.
        startWebView(context, webData, newTask);
    }


    /**
     * 内置webview打开页面
     *
     * @param context
     * @param webData
     */
    public static void startWebView(final Context context, WebData webData) {
        // Starts in the caller's current task; pass newTask true when the context is not an
        // Activity.
        startWebView(context, webData, false);
    }

    /**
     * 内置webview打开页面
     *
     * @param context
     * @param webData
     * @param newTask 是否以新任务方式启动
     */
    public static void startWebView(final Context context, WebData webData, boolean newTask) {
        // An explicit intent by class, unlike the action-based ones. No intent filter is needed;
        // WebViewActivity reads the data from EXTRANS_KEY1.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRANS_KEY1, webData);
        // addFlags ORs the flag in rather than replacing flags, so the intent is otherwise left
        // flagless when newTask is false.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starts immediately on the given context; unlike obtainWebView, nothing is returned to
        // the caller.
        context.startActivity(intent);
    }

    /**
     * 主页面
     *
     * @return
     */
    public static Intent obtainMain() {
        return new Intent("cn.com.yuexue.action.MAIN_ACTIVITY");
    }

    /**
     * 登录
     *
     * @return
     */
    public static Intent obtainLoginAccount() {
        return new Intent("cn.com.yuexue.action.login.activity2");
    }

    /**
     * 绑定手机号
     *
     * @return
     */
    public static Intent obtainBindPhone() {
        return new Intent("cn.com.yuexue.action.binding.activity");
    }

    /**
     * 登录方式
     *
     * @return
     */
    public static Intent obtainLoginType() {
        return new Intent("cn.com.yuexue.action.logintype");
    }

    /**
     * 横屏播放视频
     *
     * @param object
     * @return
     */
    public static Intent obtainVideoPlayLandscape(DKObject object) {
        Intent intent = new Intent("cn.com.yuexue.action.VP_LANDSCAPE_ACTIVITY");
        // Carries the same EXTRANS_KEY1 payload as obtainVideoPlay; the two differ only in the
        // target action.
        intent.putExtra(EXTRANS_KEY1, object);
        return intent;
    }

    /**
     * 播放视频
     *
     * @param object
     * @return
     */
    public static Intent obtainVideoPlay(DKObject object) {
        Intent intent = new Intent("cn.com.yuexue.action.VIDEO_PLAY_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, object);
        return intent;
    }

    /**
     * 去快捷绑定页
     */
    public static Intent obtainBindingMobile(String mobile, String password, String mobileCode) {
        Intent intent = new Intent("cn.com.yuexue.action.BINDINGACTIVITY");
        // Order matters: mobile, password and mobileCode land in KEY1, KEY2 and KEY3, and the
        // receiving screen reads them positionally.
        intent.putExtra(EXTRANS_KEY1, mobile);
        intent.putExtra(EXTRANS_KEY2, password);
        intent.putExtra(EXTRANS_KEY3, mobileCode);
        return intent;
    }

    /**
     * 进入课程详情页面
     *
     * @param courseId
     * @return
     */
    public static Intent obtainLessonDetailClasshour(String courseId) {
        Intent intent = new Intent("cn.com.yuexue.action.LESSON_DETAIL_CLASSHOUR_ACTIVITY");
        // The three lesson-detail builders share this layout, a courseId String in EXTRANS_KEY1,
        // and differ only in which action they target.
        intent.putExtra(EXTRANS_KEY1, courseId);
        return intent;
    }

    /**
     * 进入课程详情页面
     *
     * @param courseId
     * @return
     */
    public static Intent obtainLessonDetailPractice(String courseId) {
        Intent intent = new Intent("cn.com.yuexue.action.LESSON_DETAIL_PRACTICE_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, courseId);
        return intent;
    }

    /**
     * 进入课程详情页面
     *
     * @param courseId
     * @return
     */
    public static Intent obtainLessonDetailTask(String courseId) {
        Intent intent = new Intent("cn.com.yuexue.action.LESSON_DETAIL_TASK_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, courseId);
        return intent;
    }

    /**
     * 录音上传
     *
     * @return
     */
    public static Intent obtainSubmitTaskAvs(String courseId, int audio) {
        Intent intent = new Intent("cn.com.yuexue.action.TASK_AVS_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, courseId);
        // Here audio is an int in EXTRANS_KEY2, whereas obtainSubmitTaskAvsView stores a String
        // named audio in EXTRANS_KEY1.
        intent.putExtra(EXTRANS_KEY2, audio);
        return intent;
    }

    /**
     * 同学作业
     *
     * @return
     */
    public static Intent obtainSubmitTaskClassmate(String taskId) {
        Intent intent = new Intent("cn.com.yuexue.action.TASK_CLASSMATE_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, taskId);
        return intent;
    }

    /**
     * 提交作业图文
     *
     * @param taskId
     * @return
     */
    public static Intent obtainSubmitTaskDynamic(String taskId) {
        Intent intent = new Intent("cn.com.yuexue.action.TASK_DYNAMIC_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, taskId);
        return intent;
    }

    /**
     * 录音标题描述
     *
     * @param taskId
     * @return
     */
    public static Intent obtainSubmitTaskAvsTitleDes(String taskId) {
        Intent intent = new Intent("cn.com.yuexue.action.TASK_AVS_TITLEDES_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, taskId);
        return intent;
    }

    /**
     * 查看录音详情
     *
     * @param audio
     * @return
     */
    public static Intent obtainSubmitTaskAvsView(String audio) {
        Intent intent = new Intent("cn.com.yuexue.action.TASK_AVS_VIEW_ACTIVITY");
        // String value in KEY1, so the view screen reads it with getStringExtra, not the int
        // getter used for the submit screen's audio value.
        intent.putExtra(EXTRANS_KEY1, audio);
        return intent;
    }

    /**
     * 进入课程购买页面
     *
     * @return
     */
    public static Intent obtainOrderBuy(String courseId, String courseName, String coursePrice) {
        Intent intent = new Intent("cn.com.yuexue.action.ORDER_BUY_ACTIVITY");
        // The three-argument form leaves EXTRANS_KEY4 and EXTRANS_KEY5 unset, so the purchase
        // screen must handle their absence with defaults.
        intent.putExtra(EXTRANS_KEY1, courseId);
        intent.putExtra(EXTRANS_KEY2, courseName);
        intent.putExtra(EXTRANS_KEY3, coursePrice);
        return intent;
    }

    /**
     * 进入课程购买页面
     *
     * @return
     */
    public static Intent obtainOrderBuy(String courseId, String courseName, String coursePrice, Boolean isBuy, String courseUid) {
        Intent intent = new Intent("cn.com.yuexue.action.ORDER_BUY_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, courseId);
        intent.putExtra(EXTRANS_KEY2, courseName);
        intent.putExtra(EXTRANS_KEY3, coursePrice);
        // isBuy is a boxed Boolean, so Java picks the Serializable overload of putExtra rather
        // than the boolean one; a null isBuy is stored as a null extra.
        intent.putExtra(EXTRANS_KEY4, isBuy);
        intent.putExtra(EXTRANS_KEY5, courseUid);
        return intent;
    }


    /**
     * 进入课程购买页面
     *
     * @return
     */
    public static Intent obtainOrderBuy2(String courseId, String courseName, String coursePrice) {
        // Same extra layout as obtainOrderBuy, only the target action differs; the five-argument
        // overload below likewise mirrors its counterpart.
        Intent intent = new Intent("cn.com.yuexue.action.ORDER_BUY_ACTIVITY2");
        intent.putExtra(EXTRANS_KEY1, courseId);
        intent.putExtra(EXTRANS_KEY2, courseName);
        intent.putExtra(EXTRANS_KEY3, coursePrice);
        return intent;
    }

    /**
     * 进入课程购买页面
     *
     * @return
     */
    public static Intent obtainOrderBuy2(String courseId, String courseName, String coursePrice, Boolean isBuy, String courseUid) {
        Intent intent = new Intent("cn.com.yuexue.action.ORDER_BUY_ACTIVITY2");
        intent.putExtra(EXTRANS_KEY1, courseId);
        intent.putExtra(EXTRANS_KEY2, courseName);
        intent.putExtra(EXTRANS_KEY3, coursePrice);
        intent.putExtra(EXTRANS_KEY4, isBuy);
        intent.putExtra(EXTRANS_KEY5, courseUid);
        return intent;
    }


    /**
     * 进入购买页面
     *
     * @return
     */
    public static Intent obtainOrder() {
        return new Intent("cn.com.yuexue.action.ORDER_ACTIVITY");
    }

    /**
     * 我的订单页面
     *
     * @return
     */
    public static Intent obtainMyOrder() {
        return new Intent("cn.com.yuexue.action.MY_ORDER_ACTIVITY");
    }


    /**
     * 支付成功页面
     */
    public static Intent obtainBuySuccess(int paytype, String courseQuantity) {
        Intent intent = new Intent("cn.com.yuexue.action.BUY_SUCCESS_ACTIVITY");
        // paytype is an int in EXTRANS_KEY1 and courseQuantity a String in EXTRANS_KEY2.
        intent.putExtra(EXTRANS_KEY1, paytype);
        intent.putExtra(EXTRANS_KEY2, courseQuantity);
        return intent;
    }

    /**
     * 支付成功页面
     *
     * @return
     */
    public static Intent obtainGoogleBuySuccess() {
        Intent intent = new Intent("cn.com.yuexue.action.BUY_SUCCESS_ACTIVITY");
        // Targets the same screen as obtainBuySuccess but puts a fixed int in the paytype slot and
        // leaves EXTRANS_KEY2 unset.
        intent.putExtra(EXTRANS_KEY1, 10);
        return intent;
    }

    /**
     * 调出班级动态页面
     *
     * @return
     */
    public static Intent obtainClassDynamic() {
        return new Intent("cn.com.yuexue.action.CLASS_DYNAMIC_ACTIVITY2");
    }

    /**
     * 调出消息页面
     *
     * @return
     */
    public static Intent obtainMessage() {
        return new Intent("cn.com.yuexue.action.MESSAGE_ACTIVITY");
    }

    /**
     * 跳转到webview
     *
     * @param webData
     * @return
     */
    public static Intent obtainWebView(WebData webData) {
        // Unlike startWebView, this builds an implicit intent by action and returns it unstarted,
        // with the same WebData in EXTRANS_KEY1.
        Intent intent = new Intent("cn.com.yuexue.action.YXUE_WEBVIEW_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, webData);
        return intent;
    }

    /**
     * 调出个人动态页面
     *
     * @return
     */
    public static Intent obtainPesonalDynamic(int memberId) {
        Intent intent = new Intent("cn.com.yuexue.action.PERSONAL_PROFILE_ACTIVITY");
        // Same action as obtainPersonalProfile but a different literal key and type (int
        // "memberId" versus String "accid"), so the receiving screen must check which of the two
        // extras is present.
        intent.putExtra("memberId", memberId);
        return intent;
    }

    /**
     * 留言回复
     *
     * @param competitionId
     * @return
     */
    public static Intent obtainComments(String competitionId) {
        Intent intent = new Intent("cn.com.yuexue.action.COMMENT_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, competitionId);
        return intent;
    }

    /**
     * 个人详情信息
     *
     * @param accid
     * @return
     */
    public static Intent obtainPersonalProfile(String accid) {
        Intent intent = new Intent("cn.com.yuexue.action.PERSONAL_PROFILE_ACTIVITY");
        // String id under the literal key "accid", not an EXTRANS slot.
        intent.putExtra("accid", accid);
        return intent;
    }

    /**
     * 录音
     *
     * @param phone
     * @return
     */
    public static Intent obtainRecordAudio(String phone) {
        Intent intent = new Intent("cn.com.yuexue.action.RECORD_AUDIO_ACTIVITY");
        // Despite the parameter name, the value is just a String in EXTRANS_KEY1 for the recording
        // screen.
        intent.putExtra(EXTRANS_KEY1, phone);
        return intent;
    }

    /**
     * 视频选择
     */
    public static Intent obtainVidelSelect() {
        return new Intent("cn.com.yuexue.action.VIDEO_SELECT_ACTIVITY");
    }


    /**
     * 提交认证
     *
     * @param name
     * @return
     */
    public static Intent obtainCertification(String name, String phone, String qq, int gender, boolean isEdit) {
        Intent intent = new Intent("cn.com.yuexue.action.CERTIFICATION_ACTIVITY");
        // Five values in slot order: name, phone and qq as Strings in KEY1 to KEY3, gender as an
        // int in KEY4 and isEdit as a primitive boolean in KEY5.
        intent.putExtra(EXTRANS_KEY1, name);
        intent.putExtra(EXTRANS_KEY2, phone);
        intent.putExtra(EXTRANS_KEY3, qq);
        intent.putExtra(EXTRANS_KEY4, gender);
        intent.putExtra(EXTRANS_KEY5, isEdit);
        return intent;
    }

    /**
     * 课程详情界面
     */
    public static Intent obtainLessonDetail() {
        return new Intent("cn.com.yuexue.action.LESSON_DETAIL_ACTIVITY");
    }

    /**
     * 课程选择界面
     */
    public static Intent obtainLessonSelect() {
        return new Intent("cn.com.yuexue.action.LESSON_SELECT_ACTIVITY");
    }

    /**
     * 协议页面
     */
    public static Intent obtainProtocol(int type) {
        Intent intent = new Intent("cn.com.yuexue.action.PROTOCOL_ACTIVITY");
        // Uses the literal key "type" with an int value, so the protocol screen must read it with
        // getIntExtra under that exact name.
        intent.putExtra("type", type);
        return intent;
    }
}
