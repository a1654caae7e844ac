/*
 * Two-tab title bar that switches between class (mode 1) and mine (mode 2). Tapping the unselected
 * tab updates `mCurMode`, restyles both titles through `refreshState` and posts an
 * `EbusClassDmcTagSw` with the new mode. Tapping the tab that is already selected does nothing.
 * After inflation, one event carrying the starting mode is queued on the class title, so
 * subscribers learn the initial tab once the message queue runs it.
 */
package com.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.meldario.R;

import com.home.eventbus.EbusClassDmcTagSw;

/**
 * 动态标题栏，切换班级/我的
 *
 */
public class ClassDmcTitleBarView extends LinearLayout {
    private Context  mContext;

    private TextView mMineTitle;
    private View mMineTitleLine;

    private TextView mClsTitle;
    private View mClsTitleLine;

    // 1：班级，2：我的
    private int mCurMode = 1;

    public ClassDmcTitleBarView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public ClassDmcTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public ClassDmcTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }

    /**
     * 创建界面
     */
    private void installView() {

        // The mode is reset before the first `refreshState` call, so the first render always
        // selects the class tab.
        mCurMode = 1;

        LayoutInflater.from(getContext()).inflate(R.layout.cls_dmc_titlebar_ly, this);

        findViewById(R.id.lesson_task_title_cls_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning early stops a duplicate event when the current tab is tapped again.
                if (1 == mCurMode) {
                    return;
                }
                mCurMode = 1;
                refreshState();

                EventBusManager.getInstance().post(new EbusClassDmcTagSw(mCurMode));

            }
        });

        // These lookups, and the two for the mine title, must run before `refreshState` below,
        // which uses all four views.
        mClsTitle = findViewById(R.id.lesson_task_cls_title);
        mClsTitleLine = findViewById(R.id.lesson_task_cls_title_line);


        findViewById(R.id.lesson_task_title_mine_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (2 == mCurMode) {
                    return;
                }
                mCurMode = 2;
                refreshState();

                EventBusManager.getInstance().post(new EbusClassDmcTagSw(mCurMode));

            }
        });

        mMineTitle = findViewById(R.id.lesson_task_mine_title);
        mMineTitleLine = findViewById(R.id.lesson_task_mine_title_line);

        // Applies the styles for mode 1 as soon as the views exist.
        refreshState();

        // Posting through a Runnable delays the event until after the constructor has returned.
        mClsTitle.post(new Runnable() {
            @Override
            public void run() {
                EventBusManager.getInstance().post(new EbusClassDmcTagSw(mCurMode));
            }
        });

    }

    private void refreshState() {
        // The selected tab gets the focus colour, 20sp bold text and a visible line. The other tab
        // gets the normal colour, 15sp regular text and a hidden line. Any mode other than 1 falls
        // through to the mine-selected styling.
        if (1 == mCurMode) {
            mClsTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_focus_txt_font));
            mClsTitleLine.setBackground(mContext.getResources().getDrawable(R.drawable.yxue_tablayout_indir_style));
            mClsTitleLine.setVisibility(View.VISIBLE);
            mClsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mClsTitle.getPaint().setFakeBoldText(true);

            mMineTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_normal_txt_font));
            mMineTitleLine.setVisibility(View.GONE);
            mMineTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mMineTitle.getPaint().setFakeBoldText(false);

            return;
        }

        mClsTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_normal_txt_font));
        mClsTitleLine.setVisibility(View.GONE);
        mClsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mClsTitle.getPaint().setFakeBoldText(false);

        mMineTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_focus_txt_font));
        mMineTitleLine.setBackground(mContext.getResources().getDrawable(R.drawable.yxue_tablayout_indir_style));
        mMineTitleLine.setVisibility(View.VISIBLE);

        mMineTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mMineTitle.getPaint().setFakeBoldText(true);

    }
}
