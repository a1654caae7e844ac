/*
 * Sends the app's member, lesson, certificate, message and order requests as HTTP POSTs, with one
 * static method per remote endpoint. Each method puts its own form fields into a fresh
 * RequestParams. DKRequestField.setCommParam then adds the shared fields, tagged with a numeric
 * command code, and the DKHttp singleton receives the params, a path appended to
 * DKHttpCfg.HTTP_DOMAIN and the class the reply is delivered as. The reply returns through an
 * anonymous OnCommonCallBack, which forwards success or failure, with the request tag unchanged,
 * to the caller's callback when one was given. Apart from the command-code constants, no state is
 * shared between calls.
 */
package com.brivotra.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList;

import com.brivotra.bean.MyLessonItem;
import com.brivotra.bean.NewStaticInfoBean;
import com.brivotra.bean.OrderDetailBean;
import com.brivotra.bean.RspCertificationInfo;
import com.brivotra.bean.RspMessage;
import com.brivotra.bean.RspOrderCheckOut;
import com.brivotra.bean.RspOrderCrate;
import com.brivotra.bean.RspOrderMCounponList;
import com.brivotra.bean.RspOrderPaymentId;
import com.brivotra.bean.RspStaticInfo;

/**
 * Has no instance fields, and every method is static and returns void, so a caller sees a
 * request's outcome only through the callback it passes in.
 */
public final class DKMineHttpImpl {

    /**
     * Command codes handed to setCommParam. They run consecutively from 1300 to 1312, but several
     * methods send a code they share with other requests rather than one of their own.
     */
    private static int COMMAND_STATICINFO = 1300; //全局静态参数
    private static int COMMAND_FEEDBACK = 1301; //意见反馈接口
    private static int COMMAND_CERTIFICATION = 1302; //获取证书信息接口
    private static int COMMAND_ORDERLIST = 1303; //获取订单列表信息
    private static int COMMAND_ORDER_MCOUPONLIST = 1304; //获取会员优惠券列表
    private static int COMMAND_ORDER_CHEKOUT = 1305; //提交订单
    private static int COMMAND_ORDER_CREATE = 1306; //创建订单信息
    /**
     * Sent only by requestOrderPaymentId.
     */
    private static int COMMAND_ORDER_PAYMENTID = 1307;
    /**
     * Sent only by requestMessage.
     */
    private static int COMMAND_MESSAGE = 1308;
    /**
     * Sent only by requestMessageAddReply.
     */
    private static int COMMAND_MESSAGE_ADDREPLY = 1309;
    /**
     * Shared by eight methods: refund, order detail, both lesson lists, lesson exchange, order
     * cancel and both mobile-number changes. For those requests only the path distinguishes one
     * from another.
     */
    private static int COMMAND_ORDER_ID = 1310;
    private static int COMMAND_CERTIFICATION_SETNAME = 1311; //设置证书昵称
    private static int COMMAND_CERTIFICATION_REPORT = 1312; //证书上报接口

    /**
     * Sends just the token plus the shared fields and delivers the parsed RspStaticInfo. A null
     * callBack is accepted, and the outcome is then dropped.
     */
    public static void requestStaticInfo(Context context, String token, final OnCommonCallBack<RspStaticInfo> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", token);

        // Runs after the token is put, so the shared fields go into the same params object that
        // doPost sends. Code 1300 marks this request.
        DKRequestField.setCommParam(context, params, COMMAND_STATICINFO);
        // The relative path is concatenated straight onto HTTP_DOMAIN, and no separator is added
        // here. RspStaticInfo.class names the type that onSuccess receives.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/staticInfo", params, RspStaticInfo.class, new OnCommonCallBack<RspStaticInfo>() {
            // The wrapper adds only a null check, and reqTag and result are handed on exactly as
            // DKHttp supplied them.
            @Override
            public void onSuccess(int reqTag, RspStaticInfo result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            // Tag, status code and error text are forwarded unchanged. Nothing here retries the
            // request or translates the error.
            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * Posts the feedback type, the text and the image value with code 1301. The image goes out
     * through the String overload of put, so it is an ordinary form field and not a file part.
     */
    public static void requestSubmitFeedback(Context context, String token, String type, String content, String image, final OnCommonCallBack<Object> callBack) {

        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("type", type);
        params.put("content", content);
        params.put("image", image);
        // The shared fields are added last, after all four caller values are in place.
        DKRequestField.setCommParam(context, params, COMMAND_FEEDBACK);
        // Because the result class is Object, the success value is untyped, and nothing in this
        // method reads it beyond passing it on.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/saveFeedback", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqTag, Object result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });

    }

    /**
     * 获取证书信息
     *
     * @param context
     * @param token
     * @param callBack
     */
    public static void requestCertificationInfo(Context context, String token, final OnCommonCallBack<RspCertificationInfo> callBack) {

        // Only the token identifies whose certificate information is fetched. No lesson or
        // certificate id is sent.
        RequestParams params = new RequestParams();
        params.put("token", token);

        // Code 1302 is also sent by requestNewStaticInfo and requestCredentialsList, so those
        // three requests carry the same command code.
        DKRequestField.setCommParam(context, params, COMMAND_CERTIFICATION);
        // The reply from Lesson/getCredentials is delivered as RspCertificationInfo.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/getCredentials", params, RspCertificationInfo.class, new OnCommonCallBack<RspCertificationInfo>() {
            @Override
            public void onSuccess(int reqTag, RspCertificationInfo result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取公设参数
     *
     * @param context
     * @param token
     * @param callBack
     */
    public static void requestNewStaticInfo(Context context, String token, final OnCommonCallBack<NewStaticInfoBean> callBack) {
        // Only the token is sent, as in requestStaticInfo, but the request goes to a different
        // endpoint.
        RequestParams params = new RequestParams();
        params.put("token", token);

        // Tags the request with COMMAND_CERTIFICATION (1302) rather than COMMAND_STATICINFO
        // (1300), which gives it the same code as requestCertificationInfo.
        DKRequestField.setCommParam(context, params, COMMAND_CERTIFICATION);
        // Member/staticInfoNew is delivered as NewStaticInfoBean, a different type from
        // RspStaticInfo, so changing one of these beans does not affect how the other call's
        // result is delivered.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/staticInfoNew", params, NewStaticInfoBean.class, new OnCommonCallBack<NewStaticInfoBean>() {
            @Override
            public void onSuccess(int reqTag, NewStaticInfoBean result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取证书列表
     *
     * @param context
     * @param token
     * @param callBack
     */
    public static void requestCredentialsList(Context context, String token, final OnCommonCallBack<NewStaticInfoBean> callBack) {
        // Sends the token alone. The list is not filtered by any lesson or status here.
        RequestParams params = new RequestParams();
        params.put("token", token);

        // Uses the same command code, 1302, as the other two certificate-related requests.
        DKRequestField.setCommParam(context, params, COMMAND_CERTIFICATION);
        // The result is delivered as NewStaticInfoBean, the same bean requestNewStaticInfo uses.
        // Any change to that bean's fields therefore affects both calls.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/getCredentialsList", params, NewStaticInfoBean.class, new OnCommonCallBack<NewStaticInfoBean>() {
            @Override
            public void onSuccess(int reqTag, NewStaticInfoBean result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }


    /**
     * 证书上报
     *
     * @param context
     * @param token
     * @param lesson_id
     * @param callBack
     */
    public static void requestCertificationReport(Context context, String token, String lesson_id, final OnCommonCallBack<Object> callBack) {
        // Apart from the token, the lesson_id is the only caller value sent.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("lesson_id", lesson_id);

        // Code 1312 is used only by this report request.
        DKRequestField.setCommParam(context, params, COMMAND_CERTIFICATION_REPORT);
        // Lesson/credentialsReport gives an untyped Object result, which is simply forwarded on
        // success.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/credentialsReport", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqTag, Object result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 设置证书昵称
     */
    public static void requestCertificationSetName(Context context, String token, String fullName, String lesson_id, final OnCommonCallBack<Object> callBack) {
        // The signature takes fullName before lesson_id, and both are Strings, so a caller that
        // swaps them still compiles but sends the values under the wrong keys.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("lesson_id", lesson_id);
        // The certificate name goes out under the key "username".
        params.put("username", fullName);

        // Code 1311 is used only by this request.
        DKRequestField.setCommParam(context, params, COMMAND_CERTIFICATION_SETNAME);
        // Lesson/setCredentialsUsername returns an untyped result, so success is effectively only
        // a completion signal.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/setCredentialsUsername", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqTag, Object result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }
    /**
     * 获取用户订单列表
     *
     * @param context
     * @param token
     * @param status
     * @param callBack
     */
    public static void requestBuyOrderList(Context context, String token, String status, final OnCommonCallBack<RspBuyOrderList> callBack) {
        // The status string is sent as given and is not checked or mapped here. Any filtering by
        // status happens outside this class.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("status", status);

        // Code 1303 is used only by this order-list request.
        DKRequestField.setCommParam(context, params, COMMAND_ORDERLIST);
        // The result is delivered as RspBuyOrderList, the only bean here imported from the
        // cn.com.velrabex package rather than com.brivotra.bean.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/orderList", params, RspBuyOrderList.class, new OnCommonCallBack<RspBuyOrderList>() {
            @Override
            public void onSuccess(int reqTag, RspBuyOrderList result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取会员优惠券列表
     *
     * @param context
     * @param token
     * @param status
     * @param callBack
     */
    public static void requestOrderMemberCouponList(Context context, String token, String status, final OnCommonCallBack<RspOrderMCounponList> callBack) {
        // Sends the same "status" key as requestBuyOrderList, but to a different endpoint.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("status", status);

        // Code 1304 is used only by the coupon-list request.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_MCOUPONLIST);
        // Order/memberCouponList is delivered as RspOrderMCounponList.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/memberCouponList", params, RspOrderMCounponList.class, new OnCommonCallBack<RspOrderMCounponList>() {
            @Override
            public void onSuccess(int reqTag, RspOrderMCounponList result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 提交订单
     *
     * @param context
     * @param tokenStr
     * @param lesson_id
     * @param member_coupon_id
     * @param callBack
     */
    public static void requestOrderCheckout(Context context, String tokenStr, String lesson_id, String member_coupon_id, final OnCommonCallBack<RspOrderCheckOut> callBack) {
        // The caller's token argument is named tokenStr here, but it is still sent under the key
        // "token".
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("lesson_id", lesson_id);
        // lesson_id and member_coupon_id form the same pair that requestOrderCreate sends.
        // Checkout sends only these two plus the token.
        params.put("member_coupon_id", member_coupon_id);

        // Code 1305 is used only by the checkout request.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_CHEKOUT);
        // The checkout reply is delivered as RspOrderCheckOut.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/checkout", params, RspOrderCheckOut.class, new OnCommonCallBack<RspOrderCheckOut>() {
            @Override
            public void onSuccess(int reqTag, RspOrderCheckOut result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 创建订单
     *
     * @param context
     * @param tokenStr
     * @param lesson_id
     * @param member_coupon_id
     * @param order_type
     * @param payment_type
     * @param callBack
     */
    public static void requestOrderCreate(Context context, String tokenStr, String lesson_id, String member_coupon_id, String order_type, String payment_type, final OnCommonCallBack<RspOrderCrate> callBack) {
        // Create sends the checkout pair (lesson_id, member_coupon_id) and adds order_type and
        // payment_type, so it has five keys in all.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("lesson_id", lesson_id);
        params.put("member_coupon_id", member_coupon_id);
        params.put("order_type", order_type);
        params.put("payment_type", payment_type);

        // Code 1306 is used only by the create request.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_CREATE);
        // Order/create is delivered as RspOrderCrate.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/create", params, RspOrderCrate.class, new OnCommonCallBack<RspOrderCrate>() {
            @Override
            public void onSuccess(int reqTag, RspOrderCrate result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取对应订单支付 Payment Id
     *
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestOrderPaymentId(Context context, String tokenStr, String order_id, String payment_type, final OnCommonCallBack<RspOrderPaymentId> callBack) {
        // Takes an order id and a payment type, as well as the token and callback listed in the
        // Javadoc. They are sent under the keys order_id and payment_type.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("order_id", order_id);
        params.put("payment_type", payment_type);

        // Code 1307 is used only here.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_PAYMENTID);
        // The Order/getPaymentId reply is delivered as RspOrderPaymentId.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/getPaymentId", params, RspOrderPaymentId.class, new OnCommonCallBack<RspOrderPaymentId>() {
            @Override
            public void onSuccess(int reqTag, RspOrderPaymentId result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * Fetches Member/messageList for the given type with code 1308 and delivers an RspMessage. The
     * type value is sent unchecked.
     */
    public static void requestMessage(Context context, String token, String type, final OnCommonCallBack<RspMessage> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("type", type);

        DKRequestField.setCommParam(context, params, COMMAND_MESSAGE);
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/messageList", params, RspMessage.class, new OnCommonCallBack<RspMessage>() {
            @Override
            public void onSuccess(int reqTag, RspMessage result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * Posts a reply to one message. messageId goes out under the key message_id and the reply text
     * under content.
     */
    public static void requestMessageAddReply(Context context, String token, String messageId, String content, final OnCommonCallBack<Object> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("message_id", messageId);
        params.put("content", content);

        // Code 1309 is used only by the add-reply request.
        DKRequestField.setCommParam(context, params, COMMAND_MESSAGE_ADDREPLY);
        // An untyped Object result is forwarded, so callers learn only whether the reply was
        // accepted.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/addMessageReply", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqTag, Object result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 订单退款
     *
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestOrderRefund(Context context, String tokenStr, String orderId, final OnCommonCallBack<Object> callBack) {
        // Sends just the token and the order id, the latter under the key order_id.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("order_id", orderId);

        // Uses the shared code 1310.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // This path is under Wxpay/ rather than Order/, unlike the other order requests. The
        // refund result is untyped.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Wxpay/orderRefund", params, Object.class, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqTag, Object result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestOrderDetail(Context context, String tokenStr, String orderId, final OnCommonCallBack<OrderDetailBean> callBack) {
        // Sends the same two keys as requestOrderRefund, token and order_id, but to the detail
        // endpoint.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("order_id", orderId);

        // The shared code 1310 is sent here as well.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // Order/orderDetail is delivered as OrderDetailBean.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/orderDetail", params, OrderDetailBean.class, new OnCommonCallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(int reqTag, OrderDetailBean result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }


    /**
     * 获取我的课程
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestMyLessons(Context context, String tokenStr, final OnCommonCallBack<MyLessonItem> callBack) {
        // Only the token is sent. No paging or filter fields are included.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);

        // Sends the order code 1310 even though the request concerns lessons.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // Lesson/myLessons is delivered as MyLessonItem, the same type requestMyLessonList uses,
        // so both calls depend on that bean's fields.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/myLessons", params, MyLessonItem.class, new OnCommonCallBack<MyLessonItem>() {
            @Override
            public void onSuccess(int reqTag, MyLessonItem result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * 获取“我的”课程列表
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestMyLessonList(Context context, String tokenStr, final OnCommonCallBack<MyLessonItem> callBack) {
        // The parameters are the same as in requestMyLessons, and the code is also 1310.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);

        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // The two lesson calls differ only in this path, Lesson/myLessonList.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lesson/myLessonList", params, MyLessonItem.class, new OnCommonCallBack<MyLessonItem>() {
            @Override
            public void onSuccess(int reqTag, MyLessonItem result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }
    /**
     * 课程兑换
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void requestExchangeLesson(Context context, String tokenStr, String exchangeCode, final OnCommonCallBack<String> callBack) {
        // The redemption code is the only value sent besides the token.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        // exchangeCode is sent under the key code_value.
        params.put("code_value", exchangeCode);

        // The shared code 1310 is used for the exchange request too.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // Lessonexchangecode/changeCode delivers its result as a String.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Lessonexchangecode/changeCode", params, String.class, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int reqTag, String result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });

    }

    /**
     * 订单取消
     * @param context
     * @param tokenStr
     * @param order_id
     * @param callBack
     */
    public static void cancelOrder(Context context, String tokenStr, String order_id, final OnCommonCallBack<String> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("order_id", order_id);
        // The status is fixed at "1", so every cancel request sends the same value, and callers
        // cannot choose another.
        params.put("status", "1");

        // Code 1310 again, shared with the other order-id requests.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // The Order/cancelOrder result is delivered as a String.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Order/cancelOrder", params, String.class, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int reqTag, String result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });

    }


    /**
     * 修改手机号
     * @param context
     * @param tokenStr
     * @param callBack
     */
    public static void changeMobile1(Context context, String tokenStr, String mobile,String verifyId,String verify,final OnCommonCallBack<String> callBack) {
        // Sends four values: token, mobile number, verification id and verification code.
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("mobile", mobile);
        // The verification id goes out under the key verify_id, and the code itself under verify.
        params.put("verify_id", verifyId);
        params.put("verify", verify);

        // Uses the shared code 1310, not a code specific to changing the mobile number.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // Member/changeMobile1 delivers its result as a String.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/changeMobile1", params, String.class, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int reqTag, String result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

    /**
     * Takes the same arguments and sends the same four keys and command code as changeMobile1.
     * Only the path, Member/changeMobile2, differs.
     */
    public static void changeMobile2(Context context, String tokenStr, String mobile,String verifyId,String verify,final OnCommonCallBack<String> callBack) {
        RequestParams params = new RequestParams();
        params.put("token", tokenStr);
        params.put("mobile", mobile);
        params.put("verify_id", verifyId);
        params.put("verify", verify);

        // The shared code 1310 is sent here as well.
        DKRequestField.setCommParam(context, params, COMMAND_ORDER_ID);
        // The result type is String, matching changeMobile1.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Member/changeMobile2", params, String.class, new OnCommonCallBack<String>() {
            @Override
            public void onSuccess(int reqTag, String result) {
                if (callBack != null) {
                    callBack.onSuccess(reqTag, result);
                }
            }

            @Override
            public void onFailure(int reqTag, int statusCode, String errString) {
                if (callBack != null) {
                    callBack.onFailure(reqTag, statusCode, errString);
                }
            }
        });
    }

}
