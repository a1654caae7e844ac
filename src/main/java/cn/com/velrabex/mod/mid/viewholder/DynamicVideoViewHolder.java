/*
 * Binds one video post into a reused row. It sizes and starts a video player, then fills the
 * avatar, name, title, time, an optional description and a draft text field. initViews must run
 * first; bindingDatas then points mPosition and mDatas at the item, so the play-state callback and
 * the text watcher write back into the shared list. The player is first sized from the item's own
 * video size. After layout it is sized again to a 16:9 box matching its measured width.
 */
package cn.com.velrabex.mod.mid.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import java.util.List;

public class DynamicVideoViewHolder {

    /**
     * Kept by reference: the callbacks below change the caller's beans directly.
     */
    List<DynamicItemBean> mDatas;
    private Context mContext;
    /**
     * Changes on every bind. The watcher added in initViews reads it, so edits always go to the
     * item bound now.
     */
    private int mPosition;
    private LinearLayout mItemLy;
    private CircleImageView mIconView;
    private TextView mNameView;
    private TextView mReleaseTitlesView;
    private TextView mReleaseTimeView;

    private DKVideoPlayView mPlayView;
    private TextView mDesView;

    private EditText mEditTextView;

    public DynamicVideoViewHolder(Context context) {
        mContext = context;
    }

    /**
     * Precondition: initViews has run and position is within datas.
     */
    public void bindingDatas(final int position, List<DynamicItemBean> datas) {
        mPosition = position;
        mDatas = datas;

        DynamicItemBean itemBean = datas.get(position);
        // 播放区域自适应
        mPlayView.resize(mDatas.get(mPosition).videoWidth, mDatas.get(mPosition).videoHeight);

        // Gets the cover, the saved play position and the saved state, so playback resumes where
        // it was. The callback only records the new state on the bound item.
        mPlayView.init(position, itemBean.videoWidth, itemBean.videoHeight, itemBean.cover, null, itemBean.url, itemBean.timingLength, itemBean.mPlayPos, itemBean.playState, new DKVideoPlayView.StateEventListener() {
            @Override
            public void OnStateEvent(int next) {
                mDatas.get(mPosition).playState = next;

            }
        });

        // 等视图加载好后修改播放区域大小
        mPlayView.post(new Runnable() {
            @Override
            public void run() {
                // If the view has not been measured yet, the width is 0 and so is the height.
                int videoViewWidth = mPlayView.getWidth();
                // Integer arithmetic gives a 16:9 height. Example: width 1080 gives 1080 * 9 =
                // 9720, and 9720 / 16 = 607, with the fraction dropped.
                int videoViewHeight = videoViewWidth * 9 / 16;
                mPlayView.resize(videoViewWidth, videoViewHeight);
                // The view's own layout params get the same size, so its container measures it at
                // the box that resize was given.
                ViewGroup.LayoutParams layoutParams = mPlayView.getLayoutParams();
                layoutParams.width = videoViewWidth;
                layoutParams.height = videoViewHeight;
                mPlayView.setLayoutParams(layoutParams);
            }
        });

        // Clearing the image stops a reused row from keeping the previous avatar.
        if (!TextUtils.isEmpty(itemBean.headimgurl)) {
            DKGlide.with(mContext).load(itemBean.headimgurl).into(mIconView);
        } else {
            mIconView.setImageDrawable(null);
        }

        if (TextUtils.isEmpty(itemBean.userName)) {
            mNameView.setText("");
        }  else {
            mNameView.setText(itemBean.userName);
        }

        if (TextUtils.isEmpty(itemBean.title)) {
            mReleaseTitlesView.setText("");
        } else {
            mReleaseTitlesView.setText(itemBean.title);
        }

        if (TextUtils.isEmpty(itemBean.time)) {
            mReleaseTimeView.setText("");
        } else {
            mReleaseTimeView.setText(itemBean.time);
        }

        // Text is cleared as well as hidden, so an empty description leaves nothing stale if the
        // view is shown again.
        if (TextUtils.isEmpty(itemBean.desc)) {
            mDesView.setText("");
            mDesView.setVisibility(View.GONE);
        } else {
            mDesView.setText(itemBean.desc);
            mDesView.setVisibility(View.VISIBLE);
        }

        // Setting a listener, even one with no body, makes the row clickable, so it takes taps
        // itself.
        mItemLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // setText fires the watcher, which saves the shown text back to the item at the
        // already-updated mPosition.
        if (!TextUtils.isEmpty(itemBean.editMsgStr)) {
            mEditTextView.setText(itemBean.editMsgStr);
        } else {
            mEditTextView.setText("");
        }
    }

    /**
     * Must run once, before any bindingDatas call, because bindingDatas uses every view found
     * here.
     */
    public void initViews(View contentView) {
        mItemLy = (LinearLayout) contentView.findViewById(R.id.item_classmate_dynamic_view);
        mIconView = (CircleImageView) contentView.findViewById(R.id.item_classmate_dynamic_icon);
        mNameView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_name);
        mReleaseTitlesView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_release_title);
        mReleaseTimeView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_release_time);


        mPlayView = (DKVideoPlayView) contentView.findViewById(R.id.item_classmate_dynamic_playview);
        mDesView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_des);


        mEditTextView = (EditText) contentView.findViewById(R.id.submit_task_dynamic_edit_view);

        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves each edit into the currently bound item; needs mDatas to be set already.
                mDatas.get(mPosition).editMsgStr = s.toString();
            }
        });

    }


}
