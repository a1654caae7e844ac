/*
 * Shows a selectable list of codes fetched from the server, with an optional list of hot items as
 * a header and a letter index bar for jumping through the main list. initViews wires the views and
 * starts the request, and the callback fills the lists once data arrives. Tapping an item in
 * either list posts an EventStateCodeSel with the item's code and closes the screen. The boolean
 * in that event is true for the header list and false for the main list. Touching the index bar
 * shows the chosen letter in a bubble that grows in, then shrinks away after a pause.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.quickindex.view.QuickIndexBar;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.adapter.StateCodeAdapter;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspStateCodeList;
import cn.com.dk.module.login.bean.StateCodeItem;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.view.ListViewNesting;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.List;

public class DKStateCodeActivity extends DKBaseActivity implements StateCodeAdapter.ItfOnClickListener {

    /**
     * Set true in initViews and false in onDestroy; the delayed hide in showCurrentWord checks it
     * so it does not animate after the screen is destroyed.
     */
    private boolean mIsEntry;
    /**
     * True while the letter bubble is grown, so repeated touches do not restart the grow
     * animation.
     */
    private boolean mIsScale = false;
    /**
     * Used only to schedule hiding the letter bubble; each new touch clears its pending callbacks.
     */
    private Handler mHandler = new Handler();
    private Activity mContext;
    private TextView mCurrentWord;
    private ListView mListView;
    private StateCodeAdapter mListAdapter;
    private QuickIndexBar mQuickIndexBar;

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = this;
        findViewById(R.id.statecode_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCurrentWord = (TextView) findViewById(R.id.statecode_list_currentword);
        mQuickIndexBar = (QuickIndexBar) findViewById(R.id.statecode_list_indexbar);
        mListView = (ListView) findViewById(R.id.statecode_list_view);
        // Not attached to the ListView until the data arrives, and the header is added first. Taps
        // on this list come back to dkOnClick below.
        mListAdapter = new StateCodeAdapter(this, false, this);

        mQuickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                // Walks the codes in order and jumps to the first one whose pinyin starts with the
                // touched letter. For example, with pinyin ["Aomen", "Beijing", "Chongqing"] and
                // letter "B", it stops at i = 1.
                for (int i = 0; i < mListAdapter.getDatas().size(); i++) {
                    String firstLeter = mListAdapter.getDatas().get(i).getPinyin().charAt(0) + "";
                    if (letter == "↑") {
                        mListView.setSelection(0);
                    }
                    if (letter.equals(firstLeter)) {
                        // Header views take the first ListView positions, so the index is shifted
                        // by their count (1 once the hot list is added).
                        mListView.setSelection(i + mListView.getHeaderViewsCount());
                        break;
                    }
                }
                showCurrentWord(letter);
            }
        });

        // The bubble starts at zero scale so it stays invisible until the first touch.
        ViewHelper.setScaleX(mCurrentWord, 0f);
        ViewHelper.setScaleY(mCurrentWord, 0f);

        requestStateCodeList();

    }

    /**
     * Builds the hot list as a nested list inside a header view. Its taps post the event with true
     * and close the screen.
     */
    private void addHeaderView(final List<RspStateCodeList.Item> datas) {
        View headerView = View.inflate(this, R.layout.statecode_header_view, null);
        mListView.addHeaderView(headerView);
        ListViewNesting lv = (ListViewNesting) headerView.findViewById(R.id.statecode_header_list);
        StateCodeAdapter adapter = new StateCodeAdapter(this, true, new StateCodeAdapter.ItfOnClickListener() {
            @Override
            public void dkOnClick(int position) {
                // A position past the end of the hot items is ignored.
                if (position >= datas.size()) {
                    return;
                }
                EventBusManager.getInstance().post(new EventStateCodeSel(true, datas.get(position).code));
                finish();
            }
        });
        lv.setAdapter(adapter);
        adapter.setDatas(datas);
    }

    private void requestStateCodeList() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.loading));
        DKLoginHttpImpl.requestStateCodeList(mContext, new OnCommonCallBack<RspStateCodeList>() {

            @Override
            public void onSuccess(int statusCode, RspStateCodeList rsp) {
                DKDialog.dismissWaitDialog();
                // A response with neither list counts as an error: it shows a toast and closes the
                // screen.
                if (rsp == null || (rsp.codeList == null && rsp.hotList == null)) {
                    ToastUtil.show(mContext, getString(R.string.submint_err));
                    finish();
                    return;
                }
                if (rsp.hotList != null && rsp.hotList.size() > 0) {
                    // The header is added before the adapter is set on the next line; older
                    // Android versions reject addHeaderView after setAdapter.
                    addHeaderView(rsp.hotList);
                }
                mListView.setAdapter(mListAdapter);
                mListAdapter.setDatas(rsp.codeList);
            }

            @Override
            public void onFailure(int statusCode, int type, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, statusCode, type, msg);
                finish();
            }
        });
    }

    protected void showCurrentWord(String firstLeter) {
        mCurrentWord.setText(firstLeter);
        // Grows only from the hidden state; while grown, only the text changes.
        if (!mIsScale) {
            mIsScale = true;
            ViewPropertyAnimator.animate(mCurrentWord).scaleX(1f).setInterpolator(new OvershootInterpolator()).setDuration(450).start();
            ViewPropertyAnimator.animate(mCurrentWord).scaleY(1f).setInterpolator(new OvershootInterpolator()).setDuration(450).start();
        }

        // Dropping the pending hide restarts the countdown, so the bubble stays while the user
        // keeps sliding. It shrinks over 450 ms, starting 1500 ms after the last touch.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!mIsEntry) {
                    return;
                }
                ViewPropertyAnimator.animate(mCurrentWord).scaleX(0f).setDuration(450).start();
                ViewPropertyAnimator.animate(mCurrentWord).scaleY(0f).setDuration(450).start();
                mIsScale = false;
            }
        }, 1500);
    }

    @Override
    public void dkOnClick(int position) {
        // Same bounds guard as the header list, but the event carries false to mark a main-list
        // pick.
        if (position >= mListAdapter.getDatas().size()) {
            return;
        }
        EventBusManager.getInstance().post(new EventStateCodeSel(false, mListAdapter.getDatas().get(position).code));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
        // Clearing this makes a still-pending hide runnable return without touching the views.
        mIsEntry = false;
        destroy_2();
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_statecode;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    private void destroy_2() {
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }
}
