/*
 * Hides the soft keyboard using the window token of the focused view, or of the decor view when
 * nothing has focus.
 */
package cn.com.dk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘收起.
 */
public class InputUtils {

    public static void hideSoftKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        HideKeyboard(v != null ? v : activity.getWindow().getDecorView());
    }

    public static void HideKeyboard(View v) {
        // Any attached view works here, because only its window token is used to pick the window
        // whose input is closed.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
