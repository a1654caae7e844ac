/*
 * Builds one AlertDialog from the dk_dialog_common layout. Its optional parts (title, content,
 * input box, captcha image, close icon, two buttons) appear only when a builder method fills them.
 * Each Builder creates its dialog and inflates the view in its constructor. Setters change that
 * view in place, and create attaches it with setView and returns the same dialog. Subclasses
 * differ only in which setters they expose: plain tips, text input, or input plus a tappable
 * captcha image.
 */
package cn.com.dk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * 通用对话框(标题, 内容, 输入框, 验证码图, 取消/确定按钮), 由各Builder搭建
 */
public class DKDialogCommon extends AlertDialog {

    /**
     * Package-private, so dialogs come only from the builders below.
     */
    DKDialogCommon(Context context) {
        super(context);
    }

    /** 各Builder共用: 填充dk_dialog_common布局; 按钮点击后关闭对话框 */
    static class Builder {
        /**
         * One dialog and one view per builder, so calling create twice returns the same dialog.
         */
        final DKDialogCommon mDialog;
        final View mView;
        final EditText mInput;

        Builder(Context context) {
            mDialog = new DKDialogCommon(context);
            // Inflated with a null parent because the view is given to the dialog later through
            // setView.
            mView = LayoutInflater.from(context).inflate(R.layout.dk_dialog_common, null);
            // Looked up once here because both the confirm listener and setMsg read it.
            mInput = mView.findViewById(R.id.dk_dialog_input);
        }

        public void setTitle(CharSequence title) {
            setText(R.id.dk_dialog_title, title);
        }

        public void setTipContent(CharSequence content) {
            setText(R.id.dk_dialog_content, content);
        }

        /**
         * The listener, if any, runs first with BUTTON_NEGATIVE as the which argument. The dialog
         * then closes whether or not a listener was given.
         */
        public void setNegativeBut(CharSequence text, final DialogInterface.OnClickListener listener) {
            button(R.id.dk_dialog_negative, text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) listener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                    mDialog.dismiss();
                }
            });
        }

        void setText(int id, CharSequence text) {
            TextView tv = mView.findViewById(id);
            tv.setText(text);
            // Null or empty text hides the view, so an unset or cleared title takes no space.
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        /**
         * Makes the button visible, because create chooses the divider from button visibility.
         */
        Button button(int id, CharSequence text) {
            Button btn = mView.findViewById(id);
            btn.setText(text);
            btn.setVisibility(View.VISIBLE);
            return btn;
        }

        /** 确定按钮: 把输入交给listener, 返回true才关闭 */
        void setInputBtn(CharSequence text, final InputBuilder.OnInputClickListener listener) {
            // The input row appears only once a confirm button is set.
            mView.findViewById(R.id.dk_dialog_input_ly).setVisibility(View.VISIBLE);
            button(R.id.dk_dialog_positive, text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, the input is accepted and the dialog closes. Otherwise a
                    // false return keeps it open with the typed text intact.
                    if (null == listener || listener.onClick(mDialog, mInput, mInput.getText())) {
                        mDialog.dismiss();
                    }
                }
            });
        }

        public DKDialogCommon create() {
            // The divider shows only when both buttons are visible. With one button or none it is
            // GONE.
            boolean both = mView.findViewById(R.id.dk_dialog_negative).getVisibility() == View.VISIBLE
                    && mView.findViewById(R.id.dk_dialog_positive).getVisibility() == View.VISIBLE;
            mView.findViewById(R.id.dk_dialog_btn_divider).setVisibility(both ? View.VISIBLE : View.GONE);
            // Setters called after create still change the shown view, since it is the same
            // object.
            mDialog.setView(mView);
            return mDialog;
        }
    }

    public static class TipBuilder extends Builder {

        public TipBuilder(Context context) {
            super(context);
        }

        /**
         * Same flow as the negative button, but reports BUTTON_POSITIVE.
         */
        public void setPositiveBtn(CharSequence text, final DialogInterface.OnClickListener listener) {
            button(R.id.dk_dialog_positive, text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                    mDialog.dismiss();
                }
            });
        }

        /**
         * The close icon reports BUTTON_NEUTRAL and dismisses whether or not a listener was given.
         */
        public void setCloseBtn(final DialogInterface.OnClickListener listener) {
            View close = mView.findViewById(R.id.dk_dialog_close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) listener.onClick(mDialog, DialogInterface.BUTTON_NEUTRAL);
                    mDialog.dismiss();
                }
            });
        }
    }

    public static class InputBuilder extends Builder {

        public InputBuilder(Context context) {
            super(context);
        }

        /** 输入框预填内容 */
        public void setMsg(CharSequence msg) {
            // Puts the cursor at the end of the prefilled text, so typing appends.
            mInput.setText(msg);
            mInput.setSelection(mInput.length());
        }

        /**
         * Also reveals the input row, through setInputBtn.
         */
        public void setInputClickListener(CharSequence text, final OnInputClickListener listener) {
            setInputBtn(text, listener);
        }

        public interface OnInputClickListener {
            /** @return true 接受输入并关闭对话框 */
            boolean onClick(DialogInterface dialog, EditText editText, CharSequence inputText);
        }
    }

    public static class InputActiveCodeBuilder extends Builder {

        public InputActiveCodeBuilder(Context context) {
            super(context);
        }

        /** 验证码图片 */
        public void setCcImageBitmap(Bitmap bitmap) {
            // The image stays hidden until a bitmap is set here.
            ImageView img = mView.findViewById(R.id.dk_dialog_cc_img);
            img.setImageBitmap(bitmap);
            img.setVisibility(View.VISIBLE);
        }

        /**
         * Confirm follows the input rule and dismisses only on true. Tapping the image calls
         * acBtnClickListener and never dismisses. A new bitmap can be set with setCcImageBitmap
         * while the dialog is open.
         */
        public void setOnClickListener(CharSequence okText, final OnInputActiveCodeClickListener listener,
                                       final OnActiveCodeBtnClickListener acBtnClickListener) {
            setInputBtn(okText, listener);
            final ImageView img = mView.findViewById(R.id.dk_dialog_cc_img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != acBtnClickListener) acBtnClickListener.onClick(mDialog, img);
                }
            });
        }

        /** onClick 返回 true 接受输入的验证码并关闭对话框 */
        public interface OnInputActiveCodeClickListener extends InputBuilder.OnInputClickListener {
        }

        /** 点击验证码图片(换一张) */
        public interface OnActiveCodeBtnClickListener {
            void onClick(DialogInterface dialog, ImageView ccImageView);
        }
    }
}
