/*
 * Thin entry point to Glide. The Fragment overload ties requests to that fragment's lifecycle; the
 * Context overload follows an Activity or the application.
 */
package cn.com.dk.lib.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载入口, 交给 Glide 并跟随传入对象的生命周期.
 */
public class DKGlide {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
