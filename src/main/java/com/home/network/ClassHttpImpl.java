/*
 * Wraps lesson, comment and class-roster calls to the backend as static POST helpers that all
 * follow one pattern. Each method puts its own fields and a token into a fresh RequestParams. It
 * then passes those params and a numeric command code to DKRequestField.setCommParam. Finally it
 * posts them through the DKHttp singleton to DKHttpCfg.HTTP_DOMAIN plus an endpoint path, naming
 * the type the reply is handed over as. An inner OnCommonCallBack forwards success or failure to
 * the caller's callback only when that callback is not null. The class holds no state besides the
 * command-code fields, which the shown methods only read, so the methods can be called in any
 * order.
 */
package com.home.network;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.bean.RspLessonCommentList;
import cn.com.velrabex.mod.mid.bean.RspLessonListGet;

import com.home.bean.RspLessonCAT;
import com.home.bean.RspLessonClassList;
import com.home.bean.RspLessonDsc;
import com.home.bean.RspLessonGetLikeImages;
import com.home.bean.RspLessonNewsList;
import com.home.bean.RspLessonTaskList;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers reach the methods
 * through the class name.
 */
public final class ClassHttpImpl {

    /**
     * Command code passed to setCommParam by requestLessonDsc, its only user here.
     */
    private static int COMMAND_LESSON=1100;

    /**
     * Shared by requestLessonTaskList and requestLessonTaskListNew, so the two task-list requests
     * send the same code and differ only in their path.
     */
    private static int COMMAND_LESSON_TASKLIST=1101;

    /**
     * Command code for requestLessonNewsList.
     */
    private static int COMMAND_LESSON_NEWLIST=1102;

    /**
     * Command code for requestLessonGetLikeImages.
     */
    private static int COMMAND_LESSON_GETLIKEIMS=1103;

    /**
     * Command code for requestLessonCommentList.
     */
    private static int COMMAND_LESSON_COMMENTLIST=1104;

    //添加评论回复
    private static int COMMAND_LESSON_ADDCOMMENTREPLAY=1106;
    //添加评论
    private static int COMMAND_LESSON_ADDCOMMENT=1107;

    //课程列表
    private static int COMMAND_LESSON_LISTGET=1108;

    //同学和老师、我的班级、删除动态共用
    private static int COMMAND_LESSON_CAT=1109;


    /**
     * Posts lesson_id and token to Lesson/index and hands the RspLessonDsc result to callBack.
     */
    public static void requestLessonDsc(Context context, int lessonid, String token, final OnCommonCallBack<RspLessonDsc> callBack) {
        RequestParams params = new RequestParams();
        // Unlike the other lesson methods, the id is concatenated into a String before it is put,
        // so 42 goes in as the text "42".
        params.put("lesson_id", lessonid+"");
        // A null or empty token is replaced by "", so the token field is always put, with an empty
        // value rather than null.
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        // Called after the method's own fields are in place, on the same params object that is
        // posted next, with COMMAND_LESSON as the command code.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON);
        // The URL is the configured domain plus Lesson/index, and RspLessonDsc.class is passed as
        // the type the anonymous callback's onSuccess receives.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/index", params,
                RspLessonDsc.class,
                new OnCommonCallBack<RspLessonDsc>() {
                    @Override
                    public void onSuccess(int command, RspLessonDsc obj) {
                        // A null callBack is allowed and the result is then dropped; every method
                        // below repeats this guard.
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        // The command, HTTP code and error text are passed on unchanged, so the
                        // caller sees exactly what DKHttp reported.
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Same flow as requestLessonDsc but against Lesson/taskList, and lesson_id is put as an int
     * rather than as text.
     */
    public static void requestLessonTaskList(Context context, int lessonid, String token, final OnCommonCallBack<RspLessonTaskList> callBack) {
        RequestParams params = new RequestParams();
        params.put("lesson_id", lessonid);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_TASKLIST);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/taskList", params,
                RspLessonTaskList.class,
                new OnCommonCallBack<RspLessonTaskList>() {
                    @Override
                    public void onSuccess(int command, RspLessonTaskList obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Sends the same fields and the same command code as requestLessonTaskList and expects the
     * same RspLessonTaskList type; only the path Lesson/taskListNew differs.
     */
    public static void requestLessonTaskListNew(Context context, int lessonid, String token, final OnCommonCallBack<RspLessonTaskList> callBack) {
        RequestParams params = new RequestParams();
        params.put("lesson_id", lessonid);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        // Reuses COMMAND_LESSON_TASKLIST, so only the path tells this request apart from
        // requestLessonTaskList.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_TASKLIST);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/taskListNew", params,
                RspLessonTaskList.class,
                new OnCommonCallBack<RspLessonTaskList>() {
                    @Override
                    public void onSuccess(int command, RspLessonTaskList obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Fetches the news list for a lesson, narrowed by member_id and type and optionally by class.
     */
    public static void requestLessonNewsList(Context context, int lessonid, String token,String classString,int member_id,int type,final OnCommonCallBack<RspLessonNewsList> callBack) {
        RequestParams params = new RequestParams();
        params.put("lesson_id", lessonid);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        // member_id and type are put as given, including 0, with no check in this method.
        params.put("member_id", member_id);
        params.put("type", type);
        // The class field is left out when classString is null, empty or exactly "0". For example,
        // "0" sends no class field at all, while "3" sends class=3. Any other value, such as " 0"
        // with a leading space, is sent unchanged.
        if (!TextUtils.isEmpty(classString)&&!classString.equals("0")){
            params.put("class", classString);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_NEWLIST);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/newsList", params,
                RspLessonNewsList.class,
                new OnCommonCallBack<RspLessonNewsList>() {
                    @Override
                    public void onSuccess(int command, RspLessonNewsList obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Same flow against Lesson/getLikeImages, returning RspLessonGetLikeImages.
     */
    public static void requestLessonGetLikeImages(Context context, int lessonid, String token, final OnCommonCallBack<RspLessonGetLikeImages> callBack) {
        RequestParams params = new RequestParams();
        params.put("lesson_id", lessonid);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_GETLIKEIMS);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/getLikeImages", params,
                RspLessonGetLikeImages.class,
                new OnCommonCallBack<RspLessonGetLikeImages>() {
                    @Override
                    public void onSuccess(int command, RspLessonGetLikeImages obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Comments are looked up by a news id string rather than by lesson id.
     */
    public static void requestLessonCommentList(Context context, String newsid, String token, final OnCommonCallBack<RspLessonCommentList> callBack) {
        RequestParams params = new RequestParams();
        // newsid is put as given, and nothing here checks it for null or empty.
        params.put("news_id", newsid);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_COMMENTLIST);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/commentList", params,
                RspLessonCommentList.class,
                new OnCommonCallBack<RspLessonCommentList>() {
                    @Override
                    public void onSuccess(int command, RspLessonCommentList obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Posts content as a reply to the comment named by comment_id.
     */
    public static void requestLessonAddCommentReply(Context context,String token,String comment_id,String content,final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("comment_id", comment_id);
        params.put("content", content);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_ADDCOMMENTREPLAY);
        // The reply type is plain Object, so onSuccess carries an untyped value and callers get no
        // typed fields back.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/addCommentReply", params,
                Object.class,
                new OnCommonCallBack<Object>() {
                    @Override
                    public void onSuccess(int command, Object obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Adds a comment to the news item news_id. It mirrors requestLessonAddCommentReply except for
     * the id key, the path and the command code.
     */
    public static void requestLessonAddComment(Context context,String token,String news_id,String content,final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("news_id", news_id);
        params.put("content", content);
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_ADDCOMMENT);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/addComment", params,
                Object.class,
                new OnCommonCallBack<Object>() {
                    @Override
                    public void onSuccess(int command, Object obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Takes no lesson id: only the token and the common fields from setCommParam are sent to
     * Lesson/listGet.
     */
    public static void requestLessonListGet(Context context, String token, final OnCommonCallBack<RspLessonListGet> callBack) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(token)){
            params.put("token", "");
        }else{
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_LISTGET);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/listGet", params,
                RspLessonListGet.class,
                new OnCommonCallBack<RspLessonListGet>() {
                    @Override
                    public void onSuccess(int command, RspLessonListGet obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Requests classmates and teachers for the lesson that the stored user profile marks as
     * current.
     */
    public static void requestClassmateAndTeacher(Context context, String token, final OnCommonCallBack<RspLessonCAT> callBack) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(token)) {
            params.put("token", "");
        } else {
            params.put("token", token);
        }
        // lesson_id is read from DKUserManager when this method runs, not taken from a parameter,
        // so the request follows whatever lesson is current at that moment. If
        // getUserInfo(context) returns null, the chained getCurrentLesson call throws before any
        // request is sent.
        params.put("lesson_id", DKUserManager.getInstances().getUserInfo(context).getCurrentLesson());
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_CAT);
        // This path sits under Member/, unlike the Lesson/ paths used by the other methods.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/classmateAndTeacherNew", params,
                RspLessonCAT.class,
                new OnCommonCallBack<RspLessonCAT>() {
                    @Override
                    public void onSuccess(int command, RspLessonCAT obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * Shares COMMAND_LESSON_CAT with requestClassmateAndTeacher and deleteMemberNews, so the
     * command code alone does not tell these three requests apart; the path does.
     */
    public static void requestMyClassList(Context context, String token, final OnCommonCallBack<RspLessonClassList> callBack) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(token)) {
            params.put("token", "");
        } else {
            params.put("token", token);
        }
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_CAT);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/myClassList", params,
                RspLessonClassList.class,
                new OnCommonCallBack<RspLessonClassList>() {
                    @Override
                    public void onSuccess(int command, RspLessonClassList obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }

    /**
     * The wildcard OnCommonCallBack<? super String> lets a caller pass a callback typed for String
     * or any supertype such as Object. The inner callback is typed String, which is why forwarding
     * its result to that wildcard callback compiles.
     */
    public static void deleteMemberNews(Context context, String token, String news_id, final OnCommonCallBack<? super String> callBack) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(token)) {
            params.put("token", "");
        } else {
            params.put("token", token);
        }
        params.put("news_id", news_id);
        // news_id is put before the common fields, as in the other methods, and the command code
        // is the shared COMMAND_LESSON_CAT.
        DKRequestField.setCommParam(context, params, COMMAND_LESSON_CAT);
        // The result is requested as String.class, unlike the two add-comment calls, which use
        // Object.class.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/deleteMemberNews", params,
                String.class,
                new OnCommonCallBack<String>() {
                    @Override
                    public void onSuccess(int command, String obj) {
                        if (callBack != null) {
                            callBack.onSuccess(command, obj);
                        }
                    }

                    @Override
                    public void onFailure(int command, int httpCode, String error) {
                        if (callBack != null) {
                            callBack.onFailure(command, httpCode, error);
                        }
                    }
                }
        );
    }



}
