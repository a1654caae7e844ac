/*
 * Every getProgressDialog variant builds and shows a new ProgressDialog that the caller must
 * dismiss, while the waiting dialog lives in two static fields that only the showWaitingDialog
 * overloads create. The ask, tip and input factories fill a DKDialogCommon builder with titles,
 * text, button labels and listeners and return whatever create() yields. Callers still decide
 * whether to show that result.
 */
package cn.com.dk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.dinus.com.spinkit.SpinKitView;
import app.dinus.com.spinkit.SpriteFactory;
import app.dinus.com.spinkit.Style;

import cn.com.dk.common.R;

/**
 * Builds progress, ask, tip and input dialogs. A single waiting dialog is kept in static fields.
 * Every showWaitingDialog overload reuses it until dismissWaitDialog clears it or it is cancelled.
 */
public class DKDialog {
    private static ProgressDialog mWaitDialog;
    private static View mWaitDialogView;

    /**
     * show() comes before setContentView because ProgressDialog installs its own layout when first
     * shown, and that would overwrite a custom view set earlier.
     */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setContentView(R.layout.dk_progress_dialog);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * Same as the cancelable version, except back and outside touches cannot close it, so only
     * code can dismiss it.
     */
    public static ProgressDialog getNoCancelProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.dk_progress_dialog);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * text is a string resource id. The dialog is not cancelable, so a back press does not close
     * it, and the hook callback runs instead.
     */
    public static ProgressDialog getProgressDialog(Context context, int text, Runnable hookCallback) {
        ProgressDialog progressDialog = new HookableProgressDialg(context, hookCallback);
        progressDialog.setCancelable(false);
        progressDialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dk_progress_dialog_with_ind, null);

        TextView tvText = view.findViewById(R.id.progress_message);
        tvText.setText(text);
        progressDialog.setContentView(view);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * Setup runs only when no waiting dialog exists. On later calls, context and cancelable are
     * ignored and only the text changes. For example, if the first call passes true and a second
     * passes false, the dialog stays cancelable.
     */
    public static ProgressDialog showWaitingDialog(Context context, boolean cancelable, int text) {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(context);
            mWaitDialog.setCancelable(cancelable);
            clearOnCancel(mWaitDialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            mWaitDialogView = layoutInflater.inflate(R.layout.dk_progress_dialog_with_ind, null);
        }

        mWaitDialog.show();
        // The cached view is reused, so the message lookup repeats on every call.
        TextView tvText = mWaitDialogView.findViewById(R.id.progress_message);
        tvText.setText(text);
        mWaitDialog.setContentView(mWaitDialogView);
        mWaitDialog.setIndeterminate(true);
        return mWaitDialog;
    }


    /**
     * Unlike the resource-id overload, this one swaps the spinner to the circle style. That
     * happens only at creation, so if the int overload created the dialog, it keeps the default
     * spinner.
     */
    public static ProgressDialog showWaitingDialog(Context context, boolean cancelable, String text) {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(context);
            mWaitDialog.setCancelable(cancelable);
            clearOnCancel(mWaitDialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            mWaitDialogView = layoutInflater.inflate(R.layout.dk_progress_dialog_with_ind, null);
            SpinKitView progressBar = mWaitDialogView.findViewById(R.id.spin_kit);
            progressBar.setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
        }

        mWaitDialog.show();
        TextView tvText = mWaitDialogView.findViewById(R.id.progress_message);
        tvText.setText(text);
        mWaitDialog.setContentView(mWaitDialogView);
        mWaitDialog.setIndeterminate(true);
        return mWaitDialog;
    }

    /**
     * theme applies only when the dialog is first created. The full-screen window size and
     * centering are reapplied on every call.
     */
    public static ProgressDialog showWaitingDialog(Context context, boolean cancelable, String text, int theme) {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(context, theme);
            mWaitDialog.setCancelable(cancelable);
            clearOnCancel(mWaitDialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            mWaitDialogView = layoutInflater.inflate(R.layout.dk_progress_dialog_with_ind, null);
            SpinKitView progressBar = mWaitDialogView.findViewById(R.id.spin_kit);
            progressBar.setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
        }

        mWaitDialog.show();
        TextView tvText = mWaitDialogView.findViewById(R.id.progress_message);
        tvText.setText(text);
        mWaitDialog.setContentView(mWaitDialogView);
        // The window attributes are read after show(), so the window already exists.
        Window win = mWaitDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        mWaitDialog.setIndeterminate(true);
        return mWaitDialog;
    }

    /**
     * The identity check stops a cancel event from an older dialog from clearing a newer one that
     * has since replaced it in the static fields.
     */
    private static void clearOnCancel(ProgressDialog dialog) {
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mWaitDialog == d) {
                    mWaitDialog = null;
                    mWaitDialogView = null;
                }
            }
        });
    }

    /**
     * dismiss() does not fire the cancel listener, so the fields are cleared here, and the next
     * show call builds a new dialog.
     */
    public static void dismissWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
            mWaitDialogView = null;
        }
    }

    /**
     * The delay runs on the view's message queue, so nothing is posted when no waiting dialog
     * exists. When the runnable fires, it dismisses whichever waiting dialog is current then,
     * which may be one shown after this call.
     */
    public static void postDelayedDismissWaitDialog(long delay) {
        if (null == mWaitDialogView) {
            return;
        }
        mWaitDialogView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWaitDialog();
            }
        }, delay);
    }

    // Runs the hook callback when the back key reaches the dialog
    private static class HookableProgressDialg extends ProgressDialog {
        private final Runnable mHookCallback;

        public HookableProgressDialg(Context context, Runnable hookCallback) {
            super(context);
            mHookCallback = hookCallback;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Logs every key code that reaches the dialog, not only back.
            Log.d("MyProgressDialog", "dispatchKeyEvent " + event.getKeyCode());
            // Matching only ACTION_UP runs the callback once per press instead of on both key down
            // and key up.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (mHookCallback != null)
                    mHookCallback.run();
            }
            // The event still goes to the default handling after the callback.
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * The button labels come from the cancel and confirm string resources, and each button gets
     * its own listener.
     */
    public static DKDialogCommon createAskDialog(Context context, CharSequence title, CharSequence msg, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener postiveListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(title);
        tipBuilder.setTipContent(msg);
        tipBuilder.setNegativeBut(context.getString(R.string.common_dialog_btn_cancel), negativeListener);
        tipBuilder.setPositiveBtn(context.getString(R.string.common_dialog_btn_confirm), postiveListener);
        return tipBuilder.create();
    }

    /**
     * The cancel button gets an empty listener. A null or empty positive label falls back to the
     * confirm string.
     */
    public static DKDialogCommon createAskDialog(Context context, CharSequence title, CharSequence msg, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(title);
        tipBuilder.setTipContent(msg);
        tipBuilder.setNegativeBut(context.getString(R.string.common_dialog_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        tipBuilder.setPositiveBtn(TextUtils.isEmpty(postiveBtTitle) ? context.getString(R.string.common_dialog_btn_confirm) : postiveBtTitle, postiveListener);
        return tipBuilder.create();
    }

    /**
     * The labels and listeners are passed through unchanged, with no fallback for empty labels.
     */
    public static DKDialogCommon createAskDialog(Context context, CharSequence title, CharSequence msg, CharSequence negativeBtTitle, DialogInterface.OnClickListener negativeListener, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(title);
        tipBuilder.setTipContent(msg);
        tipBuilder.setNegativeBut(negativeBtTitle, negativeListener);
        tipBuilder.setPositiveBtn(postiveBtTitle, postiveListener);
        return tipBuilder.create();
    }

    /**
     * Same as the previous overload, plus a listener for the builder's close button.
     */
    public static DKDialogCommon createAskDialog(Context context, CharSequence title, CharSequence msg, CharSequence negativeBtTitle, DialogInterface.OnClickListener negativeListener, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener, DialogInterface.OnClickListener closeListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(title);
        tipBuilder.setTipContent(msg);
        tipBuilder.setNegativeBut(negativeBtTitle, negativeListener);
        tipBuilder.setPositiveBtn(postiveBtTitle, postiveListener);
        tipBuilder.setCloseBtn(closeListener);
        return tipBuilder.create();
    }

    /**
     * The title is always the tip string resource, whatever the message says.
     */
    public static DKDialogCommon createAskDialog(Context context, CharSequence msg, CharSequence negativeBtTitle, DialogInterface.OnClickListener negativeListener, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(context.getString(R.string.common_dialog_title_tip));
        tipBuilder.setTipContent(msg);
        tipBuilder.setNegativeBut(negativeBtTitle, negativeListener);
        tipBuilder.setPositiveBtn(postiveBtTitle, postiveListener);
        return tipBuilder.create();
    }


    /**
     * Sets only a positive button, so no negative button or listener is configured.
     */
    public static DKDialogCommon createTipDialog(Context context, CharSequence title, CharSequence msg, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTitle(title);
        tipBuilder.setTipContent(msg);
        tipBuilder.setPositiveBtn(postiveBtTitle, postiveListener);
        return tipBuilder.create();
    }

    /**
     * No title is set here, only the message and the two buttons.
     */
    public static DKDialogCommon createTipDialogNoTitle(Context context, CharSequence msg, CharSequence postiveBtTitle, DialogInterface.OnClickListener postiveListener, CharSequence negativeBtTitle, DialogInterface.OnClickListener negativeListener) {
        DKDialogCommon.TipBuilder tipBuilder = new DKDialogCommon.TipBuilder(context);
        tipBuilder.setTipContent(msg);
        tipBuilder.setPositiveBtn(postiveBtTitle, postiveListener);
        tipBuilder.setNegativeBut(negativeBtTitle, negativeListener);
        return tipBuilder.create();
    }

    /**
     * msg goes to the tip content and tips goes to setMsg. The positive button uses the
     * input-specific listener type, while the negative one takes a plain click listener.
     */
    public static DKDialogCommon createInputDialog(Context context, CharSequence title,
                                                   CharSequence msg, CharSequence tips,
                                                   CharSequence negativeBtTitle, DialogInterface.OnClickListener negativeListener,
                                                   CharSequence postiveBtTitle, DKDialogCommon.InputBuilder.OnInputClickListener postiveListener) {
        DKDialogCommon.InputBuilder inputBuilder = new DKDialogCommon.InputBuilder(context);
        inputBuilder.setTitle(title);
        inputBuilder.setTipContent(msg);
        inputBuilder.setMsg(tips);
        inputBuilder.setInputClickListener(postiveBtTitle, postiveListener);
        inputBuilder.setNegativeBut(negativeBtTitle, negativeListener);
        return inputBuilder.create();
    }

    /**
     * The ok label is paired with both the submit listener and the separate code-button listener.
     * The bitmap is handed to the builder's image slot.
     */
    public static DKDialogCommon createInputActiveCodeDialog(Context context, CharSequence title, Bitmap imgBitmap,
                                                             CharSequence cancelBtTitle, DialogInterface.OnClickListener cancelListener,
                                                             CharSequence okBtTitle, DKDialogCommon.InputActiveCodeBuilder.OnInputActiveCodeClickListener postiveListener, DKDialogCommon.InputActiveCodeBuilder.OnActiveCodeBtnClickListener acBtnClickListener) {
        DKDialogCommon.InputActiveCodeBuilder inputActiveCodeBuilder = new DKDialogCommon.InputActiveCodeBuilder(context);
        inputActiveCodeBuilder.setTitle(title);
        inputActiveCodeBuilder.setOnClickListener(okBtTitle, postiveListener, acBtnClickListener);
        inputActiveCodeBuilder.setNegativeBut(cancelBtTitle, cancelListener);
        inputActiveCodeBuilder.setCcImageBitmap(imgBitmap);
        return inputActiveCodeBuilder.create();
    }

}
