/*
 * Shows the user agreement in a fragment and gates moving on to the main screen behind its
 * checkbox. Until the fragment's scroll view reports reaching the bottom, taps on the checkbox are
 * swallowed and a tip dialog is shown instead. After that the checkbox can be ticked, and its
 * checked state decides whether the continue button is enabled. Pressing the button opens the main
 * screen and finishes this one.
 */
package cn.com.yx.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.R;
import cn.com.yx.activity.fragment.UserProtolFragment;

public class SAProtolActivity extends DKBaseActivity {
    private boolean mIsEntry;
    private Context mContext;
    /**
     * Starts false and is set true by the scroll-to-bottom listener; nothing sets it back to
     * false.
     */
    private boolean isScrollBottom = false;
    private ScrollBottomScrollView mScrollBottomScrollView;

    @Override
    protected void initViews(View container) {
        //沉浸模式状态栏初始化
        FitStateUI.setImmersionStateMode(this);
        mIsEntry = true;
        mContext = this;
        obtainToolBar().setLeftBtn(R.mipmap.back_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        final UserProtolFragment fragment = new UserProtolFragment();
        ft.add(R.id.protol_frame_container, fragment, "protol");
        ft.commitAllowingStateLoss();

        // executePendingTransactions runs the add immediately instead of on a later main-thread
        // pass, so the fragment is attached before the code below runs.
        fm.executePendingTransactions();


        isScrollBottom = false;

        final Button btn = (Button) findViewById(R.id.user_proto_go_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainMain());
                finish();
            }
        });

        final CheckBox cbox = (CheckBox) findViewById(R.id.user_proto_checkbox);
        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button's enabled state follows the checkbox, so unticking disables it again.
                btn.setEnabled(isChecked);
            }
        });


        cbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked. Returning true consumes the press, so the checkbox
                // does not toggle. Once isScrollBottom is true, returning false lets normal
                // handling toggle it.
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    if (!isScrollBottom) {

                        DKDialog.createTipDialog(mContext, "", "请先滑动阅读\"用户协议\"内容到最底端。", "知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

                        return true;
                    }
                }
                return false;
            }
        });

        // post defers fetching the fragment's scroll view until the queued runnable runs on the
        // main thread, after initViews has returned.
        cbox.post(new Runnable() {
            @Override
            public void run() {
                mScrollBottomScrollView = fragment.getScrView();
                mScrollBottomScrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
                    @Override
                    public void srollToBottom() {
                        // The flag unlocks the checkbox, and the colour change shows the user it
                        // can now be ticked.
                        isScrollBottom = true;
                        cbox.setTextColor(getResources().getColor(R.color.mw_std_ast_peachblow_cor));
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsEntry = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mIsEntry = false;
        // Removes the listener registered in the posted runnable above.
        mScrollBottomScrollView.unRegisterOnScrollViewScrollToBottom();
    }

    @Override
    public String obtainToolBarTitle() {
        return getString(R.string.user_protol_title_txt);
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_protol;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }
}
