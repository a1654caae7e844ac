/*
 * Binds one audio post from a shared list of DynamicItemBean into a reused row: avatar, name,
 * title, release time, an optional description, a draft text box and an audio player. initViews
 * must run once first to find the child views and attach the text watcher. bindingDatas then fills
 * them for a given position. The player's state callback and the text watcher both write back into
 * mDatas at mPosition, so play state and draft text live in the list items and survive rebinding.
 * Each rebind moves those writes to the newly bound item.
 */
package cn.com.velrabex.mod.mid.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;

import java.util.List;

public class DynamicAudioViewHolder {

    /**
     * Holds the caller's list by reference, so the listeners below change the caller's own beans.
     */
    List<DynamicItemBean> mDatas;
    private Context mContext;
    /**
     * Updated on every bind; the watcher is attached only once, so it uses this to reach whichever
     * item is bound now.
     */
    private int mPosition;

    private LinearLayout mItemLy;
    private CircleImageView mHeaderView;
    private TextView mNickNameView;
    private TextView mBriefView;
    private TextView mReleaseTimeView;
    private TextView mDesView;
    private DKAudioPlayView mPlayView;
    private EditText mEditTextView;

    public DynamicAudioViewHolder(Context context) {
        mContext = context;
    }

    /**
     * Precondition: initViews has run and position is a valid index into datas, or the get below
     * throws.
     */
    public void bindingDatas(final int position, List<DynamicItemBean> datas) {
        mPosition = position;
        mDatas = datas;

        DynamicItemBean itemBean = datas.get(position);
        // Clearing the image when there is no URL keeps a reused row from showing the previous
        // item's avatar.
        if (!TextUtils.isEmpty(itemBean.headimgurl)) {
            DKGlide.with(mContext).load(itemBean.headimgurl).into(mHeaderView);
        } else {
            mHeaderView.setImageDrawable(null);
        }
        mNickNameView.setText(TextUtils.isEmpty(itemBean.userName) ? "" : itemBean.userName);
        mBriefView.setText(TextUtils.isEmpty(itemBean.title) ? "" : itemBean.title);

        if (TextUtils.isEmpty(itemBean.desc)) {
            mDesView.setVisibility(View.GONE);
        } else {
            mDesView.setVisibility(View.VISIBLE);
            mDesView.setText(itemBean.desc);
        }

        mReleaseTimeView.setText(TextUtils.isEmpty(itemBean.time) ? "" : itemBean.time);

        // Text is always set, even to "", so an old draft is replaced. setText fires
        // afterTextChanged, which writes back to mPosition. That field is already updated above,
        // so a null editMsgStr is stored back as "" on the current item.
        if (!TextUtils.isEmpty(itemBean.editMsgStr)) {
            mEditTextView.setText(itemBean.editMsgStr);
        } else {
            mEditTextView.setText("");
        }

        // The player is seeded with the item's saved play position and state, so a row that
        // scrolls back into view resumes how it was left.
        mPlayView.hideDownload();
        mPlayView.init(position, "", "", itemBean.url,  itemBean.timingLength, itemBean.mPlayPos, itemBean.playState, new DKAudioPlayView.StateEventListener() {
            @Override
            public void OnStateEvent(int next) {
                // Starting playback here resets the play state of all other items
                if (1 == next) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (i != mPosition) {
                            mDatas.get(i).playState = BaseBean.PLAY_STATE_IDLE;
                        }
                    }
                }
                // The new state is stored even when it is not 1. Example: with four items and
                // position 2 sending 1, items 0, 1 and 3 become idle and item 2 becomes 1.
                mDatas.get(mPosition).playState = next;
            }
        });
    }

    public void initViews(View contentView) {
        mItemLy = (LinearLayout) contentView.findViewById(R.id.item_classmate_dynamic_view);
        mHeaderView = (CircleImageView) contentView.findViewById(R.id.item_classmate_dynamic_icon);
        mNickNameView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_name);
        mBriefView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_release_title);
        mReleaseTimeView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_release_time);
        mDesView = (TextView) contentView.findViewById(R.id.item_classmate_dynamic_des);

        mPlayView = (DKAudioPlayView) contentView.findViewById(R.id.item_classmate_dynamic_playview);

        mEditTextView = (EditText) contentView.findViewById(R.id.submit_task_dynamic_edit_view);

        // Only afterTextChanged is used; the other two callbacks are required by TextWatcher.
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Assumes bindingDatas has already set mDatas; every edit saves the full current
                // text into the bound item.
                mDatas.get(mPosition).editMsgStr = s.toString();
            }
        });
    }
}
