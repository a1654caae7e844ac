/*
 * Shares a web page link to WeChat as a chat message or a timeline post. shareToWx takes the
 * WeChat API object from DKThirAuthManager and stops with a toast and false when WeChat is not
 * installed. Otherwise it builds a page message with title, description and an optional thumbnail,
 * then sends it. The result is whatever sendReq reports, with a failure toast when that is false.
 */
package com.dk.module.thirauth.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.share.bean.DKShareObjBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import cn.com.dk.common.R;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.utils.ToastUtil;

/**
 * 通过微信 SDK 分享网页; 未安装微信或发送失败时提示.
 */
public class DKShareManager {

    private static DKShareManager sInstance;

    public static synchronized DKShareManager getInstahce() {
        if (sInstance == null) {
            sInstance = new DKShareManager();
        }
        return sInstance;
    }

    public boolean shareToWx(DKShareObjBean bean) {
        Context context = DKLibModuleInit.getAppContext();
        IWXAPI api = DKThirAuthManager.getInstances().getWxAuthApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, context.getString(R.string.thirauth_wx_not_installed));
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.title;
        msg.description = bean.description;
        if (bean.bitmap != null) {
            // Any bitmap is scaled to 120x120 regardless of its aspect ratio, then JPEG-encoded at
            // quality 85 to form the thumbnail bytes.
            Bitmap thumb = Bitmap.createScaledBitmap(bean.bitmap, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction tag tells each share request apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only scene 2 goes to a chat session. 1, the bean's default, and any other value go to
        // the timeline.
        req.scene = bean.scene == 2 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        boolean sent = api.sendReq(req);
        if (!sent) {
            ToastUtil.show(context, context.getString(R.string.thirauth_share_fail));
        }
        return sent;
    }
}
