/*
 * Sends the course module's lesson, homework, upload-token, home-page and video-question requests
 * as static POST calls through DKHttp. Every method follows the same path: it fills a loopj
 * RequestParams with the current user's token from DKUserManager plus its own keys, lets
 * DKRequestField.setCommParam add the common fields for a command id, then posts to
 * DKHttpCfg.HTTP_DOMAIN plus a relative path, naming the class the reply is parsed into. The
 * caller's callback is wrapped in a listener that forwards both outcomes and drops them when the
 * callback is null. Apart from the command-id fields, no state is shared between calls, and no
 * method here needs another to have run first.
 */
package com.course.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion;

import com.course.bean.RspCourse;
import com.course.bean.RspHomeLessonBean;
import com.course.bean.RspLessonDetailBean;
import com.course.bean.RspLessonDetailClasshour;
import com.course.bean.RspLessonDetailClassmate;
import com.course.bean.RspLessonDetailDynamic;
import com.course.bean.RspLessonDetailPractice;
import com.course.bean.RspLessonDetailTask;
import com.course.bean.RspLessonDetailVideoBean;
import com.course.bean.RspLessonRefresh;
import com.course.bean.RspTokenUpload;

/**
 * Final and made up only of static members, so callers invoke each request on the class name and
 * get the result only through the callback, since every method returns void.
 */
public final class CourseHttpImpl {

    /**
     * Command ids handed to DKRequestField.setCommParam, numbered upward from 1200. They are
     * static but not final, and each method reads the current value at the moment it builds its
     * params.
     */
    private static int COMMAND_LESSONCAT = 1200;
    private static int COMMAND_LESSON_DETAIL = 1201;
    private static int COMMAND_LESSON_DETAIL_PRACTICE = 1202;
    private static int COMMAND_LESSON_DETAIL_TASK = 1203;
    private static int COMMAND_LESSON_DETAIL_CLASSMATE = 1204;
    private static int COMMAND_LESSON_DETAIL_CLASSMATE_SUBMIT = 1205;
    private static int COMMAND_LESSON_DETAIL_DYNAMIC = 1206;
    private static int COMMAND_LESSON_DETAIL_DYNAMIC_SUBMIT = 1207;
    private static int COMMAND_TOKEN_FOR_UPLOAD = 1208;
    /**
     * requestSubmitTaskAvs and requestSubmitTaskText both use this id, so the id alone does not
     * tell the two submits apart even though they post to different paths.
     */
    private static int COMMAND_LESSON_DETAIL_TASKAVS_SUBMIT = 1209;

    /**
     * Five methods use this id: requestLessonIsRefresh, requestLessonDetail,
     * requestLessonTaskMediaInfo, requestHomeIndex and requestVideoQuestion. The number handed to
     * setCommParam is therefore the same for all of them.
     */
    private static int COMMAND_LESSON_REFRESH = 1210;



    /**
     * Posts lesson_id to Lesson/getPeriodList and hands the parsed RspCourse to callBack. Here
     * lesson_id is an int, unlike the String ids the other methods take. RequestParams stores it
     * as decimal text, so a call with 42 sends lesson_id "42" alongside the token and the common
     * fields for COMMAND_LESSONCAT (1200).
     */
    public static void requestCourse(Context context, int lesson_id, final OnCommonCallBack<RspCourse> callBack) {
        RequestParams params = new RequestParams();
        // The token is looked up on every call rather than cached, so a later request picks up
        // whatever user info is stored then. The chained .token read needs getUserInfo to return
        // an object for this context.
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_id", lesson_id);

        // Adds the common fields for this command id to the same params object that doPost is
        // given below, so they go out together with token and lesson_id.
        DKRequestField.setCommParam(context, params, COMMAND_LESSONCAT);
        final OnCommonCallBack<RspCourse> cb = callBack;
        // The relative paths in this class have no leading slash, so any separator has to sit at
        // the end of HTTP_DOMAIN. RspCourse.class tells DKHttp what type to parse the reply into
        // before it reaches the listener.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/getPeriodList", params, RspCourse.class, new OnCommonCallBack<RspCourse>() {
            @Override
            public void onSuccess(int commandID, RspCourse data) {
                // A null callBack is accepted: the request is still sent, and its result is simply
                // discarded here instead of being dereferenced.
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                // commandID, statusCode and message are passed on unchanged. As with success,
                // nothing is forwarded when no callback was supplied.
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }



    /**
     * Builds exactly the same params and command id as requestCourse but posts to
     * Lesson/getPeriodListNew. The reply is parsed into the same RspCourse type, so a caller can
     * switch between the two without changing its callback.
     */
    public static void requestCourseNew(Context context, int lesson_id, final OnCommonCallBack<RspCourse> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSONCAT);
        final OnCommonCallBack<RspCourse> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/getPeriodListNew", params, RspCourse.class, new OnCommonCallBack<RspCourse>() {
            @Override
            public void onSuccess(int commandID, RspCourse data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }



    /**
     * Sends lesson_task_id and lesson_id, both as strings, to Lessontask/view and delivers an
     * RspLessonDetailClasshour. The ids are put as given, with no check of their content in this
     * method.
     */
    public static void requestLessonDetailClasshour(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailClasshour> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        // COMMAND_LESSON_DETAIL (1201) is the id used by both this method and
        // requestLessonDetailClasshourNew.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL);
        final OnCommonCallBack<RspLessonDetailClasshour> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/view", params, RspLessonDetailClasshour.class, new OnCommonCallBack<RspLessonDetailClasshour>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailClasshour data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Same keys, command id and reply type as requestLessonDetailClasshour. Only the path differs:
     * this one posts to Lessontask/viewNew.
     */
    public static void requestLessonDetailClasshourNew(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailClasshour> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL);
        final OnCommonCallBack<RspLessonDetailClasshour> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/viewNew", params, RspLessonDetailClasshour.class, new OnCommonCallBack<RspLessonDetailClasshour>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailClasshour data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Posts the task and lesson ids to Lessontask/practiceInfo under
     * COMMAND_LESSON_DETAIL_PRACTICE and parses the reply into RspLessonDetailPractice.
     */
    public static void requestLessonDetailPractice(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailPractice> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_PRACTICE);
        final OnCommonCallBack<RspLessonDetailPractice> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/practiceInfo", params, RspLessonDetailPractice.class, new OnCommonCallBack<RspLessonDetailPractice>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailPractice data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


    /**
     * Mirrors requestLessonDetailPractice with the same keys, id and reply type, but targets
     * Lessontask/practiceInfoNew.
     */
    public static void requestLessonDetailPracticeNew(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailPractice> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_PRACTICE);
        final OnCommonCallBack<RspLessonDetailPractice> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/practiceInfoNew", params, RspLessonDetailPractice.class, new OnCommonCallBack<RspLessonDetailPractice>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailPractice data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


    /**
     * Posts to Lessontask/homeworkInfo1. The numeric suffixes line up the read and save paths in
     * this class: homeworkInfo1 with saveHomework1 and saveHomework1New, homeworkInfo2 with
     * saveHomework2, and homeworkInfo3 with saveHomework3.
     */
    public static void requestLessonDetailTask(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailTask> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        // COMMAND_LESSON_DETAIL_TASK (1203) appears only in this method.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_TASK);
        final OnCommonCallBack<RspLessonDetailTask> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/homeworkInfo1", params, RspLessonDetailTask.class, new OnCommonCallBack<RspLessonDetailTask>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailTask data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }



    /**
     * Reads from Lessontask/homeworkInfo2 under COMMAND_LESSON_DETAIL_CLASSMATE.
     * requestSubmitClassmate writes to the matching saveHomework2 path under its own id, 1205.
     */
    public static void requestLessonDetailClassmate(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailClassmate> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_CLASSMATE);
        final OnCommonCallBack<RspLessonDetailClassmate> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/homeworkInfo2", params, RspLessonDetailClassmate.class, new OnCommonCallBack<RspLessonDetailClassmate>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailClassmate data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * A homeworkInfo2New variant whose keys, command id and RspLessonDetailClassmate reply type
     * match requestLessonDetailClassmate. This class has no New counterpart for the classmate
     * submit.
     */
    public static void requestLessonDetailClassmateNew(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailClassmate> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_CLASSMATE);
        final OnCommonCallBack<RspLessonDetailClassmate> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/homeworkInfo2New", params, RspLessonDetailClassmate.class, new OnCommonCallBack<RspLessonDetailClassmate>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailClassmate data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Posts content together with both ids to Lessontask/saveHomework2. The reply is parsed with
     * Object.class, so the data passed to onSuccess has only the static type Object, and callers
     * must cast it or ignore it.
     */
    public static void requestSubmitClassmate(Context context, String lesson_task_id, String lesson_id, String content, final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);
        // content is sent as a single string field. Any structure inside it is up to the caller,
        // since this method neither builds nor checks it.
        params.put("content", content);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_CLASSMATE_SUBMIT);
        final OnCommonCallBack<Object> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/saveHomework2", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int commandID, Object data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


    /**
     * Reads from Lessontask/homeworkInfo3. It is the only request in this class that also adds a
     * field with a fixed value rather than one taken from an argument.
     */
    public static void requestLessonDetailDynamic(Context context, String lesson_task_id, String lesson_id, final OnCommonCallBack<RspLessonDetailDynamic> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);
        // The value is always the string "3", whatever the caller passes. requestSubmitDynamic,
        // which posts to the matching save path, does not send a type field at all.
        params.put("type", "3");

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_DYNAMIC);
        final OnCommonCallBack<RspLessonDetailDynamic> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/homeworkInfo3", params, RspLessonDetailDynamic.class, new OnCommonCallBack<RspLessonDetailDynamic>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailDynamic data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Saves content to Lessontask/saveHomework3 under COMMAND_LESSON_DETAIL_DYNAMIC_SUBMIT (1207),
     * with the same untyped Object reply as the other submit methods.
     */
    public static void requestSubmitDynamic(Context context, String lesson_task_id, String lesson_id, String content, final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);
        params.put("content", content);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_DYNAMIC_SUBMIT);
        final OnCommonCallBack<Object> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/saveHomework3", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int commandID, Object data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Asks Base/getTokenForUpload for an RspTokenUpload. It sends no lesson or task id, only the
     * user token and the common fields for COMMAND_TOKEN_FOR_UPLOAD (1208).
     */
    public static void requestTokenUpload(Context context, final OnCommonCallBack<RspTokenUpload> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);

        DKRequestField.setCommParam(context, params, COMMAND_TOKEN_FOR_UPLOAD);
        final OnCommonCallBack<RspTokenUpload> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Base/getTokenForUpload", params, RspTokenUpload.class, new OnCommonCallBack<RspTokenUpload>() {
            @Override
            public void onSuccess(int commandID, RspTokenUpload data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


    /**
     * Posts content with both ids to Lessontask/saveHomework1 and returns an untyped Object reply.
     * requestSubmitTaskText differs only in its path.
     */
    public static void requestSubmitTaskAvs(Context context, String lesson_task_id, String lesson_id, String content, final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);
        params.put("content", content);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_TASKAVS_SUBMIT);
        final OnCommonCallBack<Object> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/saveHomework1", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int commandID, Object data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Uses the same keys and the same COMMAND_LESSON_DETAIL_TASKAVS_SUBMIT id as
     * requestSubmitTaskAvs but posts to Lessontask/saveHomework1New. Which endpoint receives the
     * content depends only on which of the two methods the caller picks.
     */
    public static void requestSubmitTaskText(Context context, String lesson_task_id, String lesson_id, String content, final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_task_id", lesson_task_id);
        params.put("lesson_id", lesson_id);
        params.put("content", content);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_DETAIL_TASKAVS_SUBMIT);
        final OnCommonCallBack<Object> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/saveHomework1New", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int commandID, Object data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


    /**
     * Posts lesson_id, taken here as a String unlike in requestCourse, to Lesson/refreshLessonList
     * and delivers an RspLessonRefresh. Its id, COMMAND_LESSON_REFRESH (1210), is shared with four
     * later methods.
     */
    public static void requestLessonIsRefresh(Context context, String lesson_id, final OnCommonCallBack<RspLessonRefresh> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_id", lesson_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_REFRESH);
        final OnCommonCallBack<RspLessonRefresh> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/refreshLessonList", params, RspLessonRefresh.class, new OnCommonCallBack<RspLessonRefresh>() {
            @Override
            public void onSuccess(int commandID, RspLessonRefresh data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Fetches Lesson/details into an RspLessonDetailBean using only lesson_id, whereas the
     * classhour, practice and homework reads also need lesson_task_id.
     */
    public static void requestLessonDetail(Context context, String lesson_id, final OnCommonCallBack<RspLessonDetailBean> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("lesson_id", lesson_id);

        // No constant in this class is reserved for Lesson/details, so the call goes out under
        // COMMAND_LESSON_REFRESH.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_REFRESH);
        final OnCommonCallBack<RspLessonDetailBean> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/details", params, RspLessonDetailBean.class, new OnCommonCallBack<RspLessonDetailBean>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailBean data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Looks up one item by media_id at Lessontask/getMediaInfo and parses it into
     * RspLessonDetailVideoBean. No lesson or task id is sent, so the caller must already hold the
     * media_id, and the call uses COMMAND_LESSON_REFRESH as well.
     */
    public static void requestLessonTaskMediaInfo(Context context, String media_id, final OnCommonCallBack<RspLessonDetailVideoBean> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("media_id", media_id);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_REFRESH);
        final OnCommonCallBack<RspLessonDetailVideoBean> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessontask/getMediaInfo", params, RspLessonDetailVideoBean.class, new OnCommonCallBack<RspLessonDetailVideoBean>() {
            @Override
            public void onSuccess(int commandID, RspLessonDetailVideoBean data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }

    /**
     * Requests Home/index with nothing but the token and the common fields for
     * COMMAND_LESSON_REFRESH, and parses the reply into RspHomeLessonBean.
     */
    public static void requestHomeIndex(Context context, final OnCommonCallBack<RspHomeLessonBean> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);

        DKRequestField.setCommParam(context, params, COMMAND_LESSON_REFRESH);
        final OnCommonCallBack<RspHomeLessonBean> cb = callBack;
        // As in every method here, the reply class passed to doPost must match the generic type of
        // the listener, here RspHomeLessonBean, so that data reaches cb with the type the caller
        // declared.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Home/index", params, RspHomeLessonBean.class, new OnCommonCallBack<RspHomeLessonBean>() {
            @Override
            public void onSuccess(int commandID, RspHomeLessonBean data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }



    /**
     * The video string is sent as given under the key video. The reply type RspVideoQuestion comes
     * from the cn.com.velrabex package rather than com.course.bean.
     */
    public static void requestVideoQuestion(Context context, String video, final OnCommonCallBack<RspVideoQuestion> callBack) {
        // Builds the same token-first params as the other methods. Apart from whatever encoding
        // RequestParams applies when sending, the video value is not checked or changed here.
        RequestParams params = new RequestParams();
        params.put("token", DKUserManager.getInstances().getUserInfo(context).token);
        params.put("video", video);

        // This is the fifth method on COMMAND_LESSON_REFRESH, so setCommParam gets the same id
        // here as for the refresh, details, media-info and home calls.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_REFRESH);
        final OnCommonCallBack<RspVideoQuestion> cb = callBack;
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Question/getQuestion", params, RspVideoQuestion.class, new OnCommonCallBack<RspVideoQuestion>() {
            @Override
            public void onSuccess(int commandID, RspVideoQuestion data) {
                if (cb != null) {
                    cb.onSuccess(commandID, data);
                }
            }

            @Override
            public void onFailure(int commandID, int statusCode, String message) {
                if (cb != null) {
                    cb.onFailure(commandID, statusCode, message);
                }
            }
        });
    }


}
