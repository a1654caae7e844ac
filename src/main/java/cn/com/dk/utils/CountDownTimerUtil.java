/*
 * Drives a countdown on a TextView: every tick disables it and shows the seconds left, and
 * onFinish re-enables it with the reset text.
 */
package cn.com.dk.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时: 计时中不可点并显示剩余秒数, 结束后恢复并显示重新获取文字.
 */
public class CountDownTimerUtil extends CountDownTimer {
    private final TextView mView;
    private final String mResetText;

    public CountDownTimerUtil(TextView view, long millisInFuture, long countDownInterval, String resetText) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mResetText = resetText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        // Adding 999 rounds up, so 1500 ms left shows 2s and exactly 1000 ms shows 1s.
        mView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mResetText);
    }
}
