/*
 * Static helpers that each send one POST request and hand the parsed reply back to the caller.
 * Every method builds a fresh RequestParams and adds its own fields. It then lets
 * DKRequestField.setCommParam add the shared fields and a command number. Finally it posts to
 * DKHttpCfg.HTTP_DOMAIN plus a fixed path through the DKHttp instance, naming the class the reply
 * is read into. An anonymous callback forwards success or failure to the caller's cb, and results
 * are dropped when cb is null. The static command numbers are the only state the methods share.
 */
package cn.com.velrabex.mod.mid.network;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.bean.RspLessonListGet;
import cn.com.velrabex.mod.mid.bean.RspNIMIdAndToken;
import cn.com.velrabex.mod.mid.bean.RspNIMInfo;

public final class MidHttpImpl {

  /**
   * Command numbers passed to setCommParam. Only three values exist for the eight requests: 2100
   * for the lesson list, 2101 for the like request and 2102 for each of the six remaining methods.
   */
  private static int COMMAND_LESSON_LISTGET = 2100;
  private static int COMMAND_PARSIE = 2101;
  private static int COMMAND_ADDSTUDYPROCESS = 2102;

  /**
   * 课程名称列表
   * @param context
   * @param cb
   */
  public static void requestLessonListGet(Context context, String token, final OnCommonCallBack<RspLessonListGet> cb) {
    RequestParams params = new RequestParams();
    // A null or empty token is sent as "", whereas every other method here puts token exactly as
    // given.
    params.put("token", TextUtils.isEmpty(token) ? "" : token);
    // Runs after the method's own fields are in params, so the shared fields and command 2100 are
    // added to the same object that is posted.
    DKRequestField.setCommParam(context, params, COMMAND_LESSON_LISTGET);
    // Posts to the Lesson/listGet path and asks DKHttp to read the reply into RspLessonListGet.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/listGet", params, RspLessonListGet.class, new OnCommonCallBack<RspLessonListGet>() {
      @Override
      public void onSuccess(int command, RspLessonListGet rspBannerPosList) {
        // A null cb is allowed; the reply is then received and discarded.
        if (null != cb) {
          cb.onSuccess(command, rspBannerPosList);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 点赞
   * @param context
   * @param cb
   */
  public static void requestLessonPriase(Context context, String token, int lessonId, String lessonTaskId, int type, final OnCommonCallBack<Object> cb) {
    RequestParams params = new RequestParams();
    params.put("token", token);
    // The keys do not follow the parameter names: lessonId is sent as "type", lessonTaskId as "id"
    // and type as "status".
    params.put("type", lessonId);
    params.put("id", lessonTaskId);
    params.put("status", type);
    DKRequestField.setCommParam(context, params, COMMAND_PARSIE);
    // Uses Object.class as the reply type, so the caller receives the reply without a dedicated
    // bean.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/dianzan", params, Object.class, new OnCommonCallBack<Object>() {
      @Override
      public void onSuccess(int command, Object rspLessonPriase) {
        if (null != cb) {
          cb.onSuccess(command, rspLessonPriase);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 记录学习进度
   * @param context
   * @param cb
   */
  public static void requestAddStudyProcess(Context context, String token, int type, String lessontaskId, final OnCommonCallBack<Object> cb) {
    RequestParams params = new RequestParams();
    params.put("token", token);
    params.put("type", type);
    // lesson_id does not come from the arguments; it is the current lesson stored in the user info
    // DKUserManager holds for this context. getUserInfo must return non-null, or a
    // NullPointerException is thrown before anything is sent.
    params.put("lesson_id", DKUserManager.getInstances().getUserInfo(context).getCurrentLesson());
    params.put("lesson_task_id", lessontaskId);
    // Command 2102; the five methods below pass this same number.
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/recordStudyProcess", params, Object.class, new OnCommonCallBack<Object>() {
      @Override
      public void onSuccess(int command, Object rspAddStudyProcess) {
        if (null != cb) {
          cb.onSuccess(command, rspAddStudyProcess);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 注册IM账号
   * @param context
   * @param cb
   */
  public static void requestCreateMemberAccid(Context context, String token, final OnCommonCallBack<RspNIMInfo> cb) {
    RequestParams params = new RequestParams();
    params.put("token", token);
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    // Sends only the token and reads the reply into RspNIMInfo.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Nimserver/createMemberAccid", params, RspNIMInfo.class, new OnCommonCallBack<RspNIMInfo>() {
      @Override
      public void onSuccess(int command, RspNIMInfo rspCreateMemberAccid) {
        if (null != cb) {
          cb.onSuccess(command, rspCreateMemberAccid);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * IM账号登录信息
   * @param context
   * @param cb
   */
  public static void requestNIMIdAndToken(Context context, String token, final OnCommonCallBack<RspNIMIdAndToken> cb) {
    RequestParams params = new RequestParams();
    params.put("token", token);
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    // Same token-only request as the one above, but to Nimserver/getIdAndToken, with the reply
    // read into RspNIMIdAndToken.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Nimserver/getIdAndToken", params, RspNIMIdAndToken.class, new OnCommonCallBack<RspNIMIdAndToken>() {
      @Override
      public void onSuccess(int command, RspNIMIdAndToken rspNIMIdAndToken) {
        if (null != cb) {
          cb.onSuccess(command, rspNIMIdAndToken);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 邀请活动规则
   * @param context
   * @param cb
   */
  public static void requestInvitationRules(Context context, final OnCommonCallBack<Object> cb) {
    RequestParams params = new RequestParams();
    // No request-specific fields are added, so the body holds only what setCommParam puts in.
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Home/getInvitationRules", params, Object.class, new OnCommonCallBack<Object>() {
      @Override
      public void onSuccess(int command, Object rspInvitationRules) {
        if (null != cb) {
          cb.onSuccess(command, rspInvitationRules);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 关于我们
   * @param context
   * @param cb
   */
  public static void requestAbout(Context context, final OnCommonCallBack<String> cb) {
    RequestParams params = new RequestParams();
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    // The reply type is String, so cb receives the reply as a String rather than a bean.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Home/about", params, String.class, new OnCommonCallBack<String>() {
      @Override
      public void onSuccess(int command, String rspAbout) {
        if (null != cb) {
          cb.onSuccess(command, rspAbout);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 用户协议
   * @param context
   * @param cb
   */
  public static void requestUserAgreement(Context context, final OnCommonCallBack<String> cb) {
    RequestParams params = new RequestParams();
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    // Same shape as requestAbout: common fields only, with a String reply from
    // Home/getUserAgreement.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Home/getUserAgreement", params, String.class, new OnCommonCallBack<String>() {
      @Override
      public void onSuccess(int command, String rspUserAgreement) {
        if (null != cb) {
          cb.onSuccess(command, rspUserAgreement);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

  /**
   * 隐私政策
   * @param context
   * @param cb
   */
  public static void requestPrivacyPolicy(Context context, final OnCommonCallBack<String> cb) {
    RequestParams params = new RequestParams();
    DKRequestField.setCommParam(context, params, COMMAND_ADDSTUDYPROCESS);
    // Same shape again, with Home/getPrivacyPolicy as the path and a String reply.
    DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Home/getPrivacyPolicy", params, String.class, new OnCommonCallBack<String>() {
      @Override
      public void onSuccess(int command, String rspPrivacyPolicy) {
        if (null != cb) {
          cb.onSuccess(command, rspPrivacyPolicy);
        }
      }

      @Override
      public void onFailure(int command, int code, String msg) {
        if (null != cb) {
          cb.onFailure(command, code, msg);
        }
      }
    });
  }

}
