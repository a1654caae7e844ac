/*
 * Feeds a list view with lesson or task rows taken from a list of PubBean.TaskLessonItem, choosing
 * one of three row layouts. When the entry type is ENTRY_TYPE_COURSE_OTHER every row uses the
 * audio-player layout; otherwise an item's type field picks the video layout (types 1 and 2) or
 * the text layout (type 3). Each layout has a holder stored as a keyed tag on the row, built once
 * and rebound when the row is recycled, which remembers the bound position so its click handler
 * reads the current item from the shared datas list. Clicks on rows whose status locks them are
 * dropped; the rest go to the ItfOnClickListener with the view type and item id.
 */
package cn.com.velrabex.mod.mid.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.PubBean;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;

import java.util.List;

/**
 * Keeps no copy of the data: items shown, clicked and mutated by the audio holder all come from
 * the list last passed to setDatas.
 */
public class LessonTaskAdapter extends BaseAdapter {

    /**
     * Entry types passed to the constructor; only ENTRY_TYPE_COURSE_OTHER changes behaviour here,
     * switching every row to the audio layout.
     */
    public static int ENTRY_TYPE_TASK = 0;
    public static int ENTRY_TYPE_COURSE_BASE = 1;
    public static int ENTRY_TYPE_COURSE_OTHER = 2;
    private List<PubBean.TaskLessonItem> datas = null;
    private Context mContent;

    /**
     * Read on every getView call, so the mode decides both which layout is inflated and which tag
     * key a recycled row's holder is fetched from.
     */
    public int mEntryType = ENTRY_TYPE_TASK;

    private ItfOnClickListener mItfOnClickListener;
    private LayoutInflater inflater;
    public LessonTaskAdapter(Context context, int entryType,ItfOnClickListener itfOnClickListener) {
        this.mContent = context;
        this.mEntryType = entryType;
        this.mItfOnClickListener = itfOnClickListener;
        inflater = LayoutInflater.from(mContent);
    }

    @Override
    public int getViewTypeCount() {
        // Matches getItemViewType, which maps item types 1 to 3 onto 0 to 2; the list view keeps a
        // separate recycle pool for each value.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type minus one: type 1 gives 0, type 2 gives 1, type 3 gives 2. Reads datas
        // directly, so setDatas must already have supplied a list that covers position.
        return datas.get(position).type -1;
    }

    /**
     * Stores the caller's list itself and asks the list view to redraw; later edits to that list
     * show only after another notify.
     */
    public void setDatas(List<PubBean.TaskLessonItem> lists){
        this.datas = lists;
        notifyDataSetChanged();
    }

    public List<PubBean.TaskLessonItem> getDatas(){
        return datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows before setDatas.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public PubBean.TaskLessonItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list is replaced
        // or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Computed first because in the non-audio mode it selects both the layout to inflate and
        // which holder tag to read back.
        int itemType = getItemViewType(position);
        if (convertView == null) {
            // Audio mode ignores the item type: every row gets the audio-player layout and its
            // holder is tagged under the dk_audio_play_view key.
            if(ENTRY_TYPE_COURSE_OTHER == mEntryType){
                convertView = inflater.inflate(R.layout.cur_audioplay_view,parent,false);
                AudioViewHolder audioViewHolder = new AudioViewHolder(convertView);
                convertView.setTag(R.id.dk_audio_play_view,audioViewHolder);
                // The audio holder takes the whole list because its play-state listener updates
                // other items, not just this one.
                audioViewHolder.databinding(position,datas);
            }else {
                switch (itemType){
                    case 0:
                    case 1:
                        // View types 0 and 1 (item types 1 and 2) share the video layout; the
                        // holder binds first and is then tagged under video_item_view.
                        convertView = inflater.inflate(R.layout.item_task_video_ly, parent, false);
                        VideoViewHolder videoViewHolder = new VideoViewHolder(convertView);
                        videoViewHolder.databinding(position, getItem(position));
                        convertView.setTag(R.id.video_item_view, videoViewHolder);
                        break;
                    case 2:
                        convertView = inflater.inflate(R.layout.item_task_text_ly, parent, false);
                        TextViewHolder textViewHolder = new TextViewHolder(convertView);
                        textViewHolder.databinding(position, getItem(position));
                        convertView.setTag(R.id.item_text_view, textViewHolder);
                        break;
                }
            }
        } else {
            // Recycled row: the holder is read back from the tag key used when the row was
            // inflated, and rebinding updates its stored position as well as its views.
            if (ENTRY_TYPE_COURSE_OTHER == mEntryType) {
                AudioViewHolder audioViewHolder = (AudioViewHolder) convertView.getTag(R.id.dk_audio_play_view);
                audioViewHolder.databinding(position,datas);
            } else {
                switch (itemType) {
                    case 0:
                    case 1:
                        VideoViewHolder videoViewHolder = (VideoViewHolder) convertView.getTag(R.id.video_item_view);
                        videoViewHolder.databinding(position, getItem(position));
                        break;
                    case 2:
                        TextViewHolder textViewHolder = (TextViewHolder) convertView.getTag(R.id.item_text_view);
                        textViewHolder.databinding(position, getItem(position));
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * Binds video-layout rows. Views are looked up once, and the default text colors are captured
     * so a status-5 binding can be undone when the row is reused.
     */
    private class VideoViewHolder{
        public LinearLayout mItemView;
        public ImageView mPlayIconView;
        public TextView mTimeView;
        public RoundImageView mCoverIcon;
        public View mMaskView;
        public ImageView mLockView;
        public TextView mTitleView;
        public TextView mDateView;
        public TextView mDesView;
        /**
         * Position of the item last bound; the click listener reads the item from datas through it
         * at click time.
         */
        private int mPosition;
        private ColorStateList mTitleColors, mDesColors, mDateColors;
        public VideoViewHolder(View convertView) {
            mItemView = convertView.findViewById(R.id.video_item_view);
            mPlayIconView = convertView.findViewById(R.id.video_item_play_icon);
            mTimeView = convertView.findViewById(R.id.video_item_time);
            mCoverIcon = convertView.findViewById(R.id.video_item_cover);
            mMaskView = convertView.findViewById(R.id.video_item_cove_mask_view);
            mLockView = convertView.findViewById(R.id.video_item_lock_view);
            mTitleView = convertView.findViewById(R.id.video_item_title);
            mDateView = convertView.findViewById(R.id.video_item_date);
            mDesView = convertView.findViewById(R.id.video_item_des);
            mTitleColors = mTitleView.getTextColors();
            mDesColors = mDesView.getTextColors();
            mDateColors = mDateView.getTextColors();

            // One listener per holder, set once; because it reads mPosition when clicked, a
            // recycled row reports the item it currently shows.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PubBean.TaskLessonItem taskLessonItem = datas.get(mPosition);
                    // Status 3 rows, which are shown with the lock icon, ignore clicks.
                    if(3 == taskLessonItem.status)
                        return;
                    int itemType = getItemViewType(mPosition);
                    // text items in status 4 or 5 are not clickable
                    if(2 == itemType && (4 == taskLessonItem.status || 5 == taskLessonItem.status))
                        return;
                    if(null != mItfOnClickListener){
                        // Passes the view type (item type minus one), not the raw item type,
                        // together with the item id.
                        mItfOnClickListener.dkOnClick(getItemViewType(mPosition),datas.get(mPosition).id);
                    }
                }
            });
        }

        public void databinding(int position,PubBean.TaskLessonItem model) {
            mPosition = position;
            // The captured colors are restored first; otherwise a row once bound with status 5
            // would keep the status-5 text colors after being reused for another status.
            mTitleView.setTextColor(mTitleColors);
            mDesView.setTextColor(mDesColors);
            mDateView.setTextColor(mDateColors);
            // Status picks background, mask and lock: 3 shows mask and lock, 4 and 5 the mask
            // only, 1 and 2 the warning background with neither. Other values match no case and
            // leave whatever the previous binding set.
            switch (model.status){
                case 3:
                    mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
                    mMaskView.setVisibility(View.VISIBLE);
                    mLockView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
                    mMaskView.setVisibility(View.VISIBLE);
                    mLockView.setVisibility(View.GONE);
                    break;
                case 5:
                    mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
                    mTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                    mDesView.setTextColor(Color.parseColor("#999999"));
                    mDateView.setTextColor(Color.parseColor("#02ACAA"));
                    mMaskView.setVisibility(View.VISIBLE);
                    mLockView.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    mItemView.setBackgroundResource(R.drawable.item_warning_bg_style);
                    mMaskView.setVisibility(View.GONE);
                    mLockView.setVisibility(View.GONE);
                    break;
            }

            // True for item type 2: such rows keep the audio placeholder and never load a cover.
            // Other types reset to the video placeholder before any Glide load, so a reused row
            // does not show the previous cover while loading or when cover is empty.
            if(01 == (model.type -1)){
                mCoverIcon.setImageResource(R.mipmap.item_audio_default_icon);
            }else{
                mCoverIcon.setImageResource(R.mipmap.item_video_default_icon);
                if(!TextUtils.isEmpty(model.cover))
                    DKGlide.with(mContent).load(model.cover).into(mCoverIcon);
            }
            // timingLength is formatted by DateUtil.ms2HHmmss into the duration label.
            mTimeView.setText(DateUtil.ms2HHmmss(model.timingLength));
            // An empty title uses INVISIBLE rather than GONE, so the view keeps its space in the
            // layout.
            if(TextUtils.isEmpty(model.title))
                mTitleView.setVisibility(View.INVISIBLE);
            else {
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(model.title);
            }
            // Brief and time are cleared explicitly so a recycled row does not keep the previous
            // item's text.
            if(TextUtils.isEmpty(model.brief))
                mDesView.setText("");
            else
                mDesView.setText(model.brief);
            if(TextUtils.isEmpty(model.time))
                mDateView.setText("");
            else
                mDateView.setText(model.time);

            // lesson_type 1 hides the play icon and duration and forces the normal background,
            // overriding the warning background set above; for example status 1 with lesson_type 1
            // ends with the normal background and no mask.
            if(1 == model.lesson_type) {
                mPlayIconView.setVisibility(View.GONE);
                mTimeView.setVisibility(View.GONE);
                mPlayIconView.setVisibility(View.GONE);
                mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
            } else {
                // Shown again here because a reused row may have hidden them for a lesson_type 1
                // item.
                mPlayIconView.setVisibility(View.VISIBLE);
                mTimeView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds audio-player rows in ENTRY_TYPE_COURSE_OTHER mode; play state is stored on the items,
     * so it survives rebinding and recycling.
     */
    private class AudioViewHolder{
        private int mPosition;
        public LinearLayout mItemView;
        public DKAudioPlayView mPlayView;
        public ImageView mLockView;
        public View mMaskView;
        public ImageView mPlayBtnView;
        public TextView mTitleView;
        public TextView mDesView;
        public TextView mTotalTimeView;

        public AudioViewHolder(View convertView) {
            mItemView = convertView.findViewById(R.id.dk_audio_play_view);
            mPlayView = convertView.findViewById(R.id.cur_audioplay_view);
            mLockView = convertView.findViewById(R.id.audio_item_lock_view);
            mMaskView =  convertView.findViewById(R.id.audio_item_mask_icon);
            mPlayBtnView = convertView.findViewById(R.id.audio_item_play_icon);
            mTitleView = convertView.findViewById(R.id.audio_item_title);
            mDesView = convertView.findViewById(R.id.audio_item_des);
            mTotalTimeView = convertView.findViewById(R.id.audio_item_total_time);

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PubBean.TaskLessonItem taskLessonItem = datas.get(mPosition);
                    // Unlike the video and text holders, statuses 3, 4 and 5 all block clicks
                    // here, whatever the item type.
                    if(3 == taskLessonItem.status ||
                            4 == taskLessonItem.status ||
                            5 == taskLessonItem.status
                            )
                        return;

                    if(null != mItfOnClickListener){
                        mItfOnClickListener.dkOnClick(getItemViewType(mPosition),datas.get(mPosition).id);
                    }
                }
            });
        }

        /**
         * Takes the whole list rather than one item so the state listener can reset the other
         * rows.
         */
        public void databinding(int position,final List<PubBean.TaskLessonItem> lessonItems) {
            mPosition = position;
            PubBean.TaskLessonItem taskLessonItem = lessonItems.get(position);
            // Re-initialises the player view on every bind with the item's saved playState, so a
            // recycled row shows the state of the item it now holds rather than that of the
            // previous one.
            mPlayView.init(mPosition,taskLessonItem.title,taskLessonItem.brief,taskLessonItem.url,
                    taskLessonItem.timingLength,0l,taskLessonItem.playState,new DKAudioPlayView.StateEventListener() {
                @Override
                public void OnStateEvent(int stateType) {
                    // when one item starts playing, reset the play state of all others
                    if(1 == stateType){
                        for(int i = 0; i < lessonItems.size(); i++){
                            if(i != mPosition){
                                PubBean.TaskLessonItem taskLessonItem = lessonItems.get(i);
                                taskLessonItem.playState = BaseBean.PLAY_STATE_IDLE;
                            }
                        }
                        notifyDataSetChanged();
                    }
                    // Every event, whatever its type, is recorded on the item at mPosition, read
                    // when the event fires, so the next bind passes it back to init.
                    PubBean.TaskLessonItem taskLessonItem = lessonItems.get(mPosition);
                    taskLessonItem.playState = stateType;
                }
            });
            // Statuses 3, 4 and 5 disable the play button and show the mask, 3 also the lock; 1
            // and 2 clear both and enable the button again for reused rows.
            switch (taskLessonItem.status){
                case 3:
                    mPlayBtnView.setEnabled(false);
                    mMaskView.setVisibility(View.VISIBLE);
                    mLockView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 5:
                    mMaskView.setVisibility(View.VISIBLE);
                    mPlayBtnView.setEnabled(false);
                    mLockView.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    mMaskView.setVisibility(View.GONE);
                    mLockView.setVisibility(View.GONE);
                    mPlayBtnView.setEnabled(true);
                    break;
            }
        }
    }
    /**
     * Binds text-layout rows (item type 3). The layout's own cover drawable is kept as the default
     * so every bind starts from it.
     */
    private class TextViewHolder{
        public LinearLayout mItemView;
        public View mMaskView;
        public RoundImageView mCoverIcon;
        public TextView mTitleView;
        public TextView mDateView;
        public TextView mDesView;
        private ImageView mLockView;
        private Drawable mDefaultCover;

        private int mPosition;
        public TextViewHolder(View convertView) {
            mItemView = convertView.findViewById(R.id.item_text_view);
            mMaskView =  convertView.findViewById(R.id.item_cove_mask_view);
            mCoverIcon = convertView.findViewById(R.id.item_text_icon);
            mTitleView = convertView.findViewById(R.id.item_text_title);
            mDateView = convertView.findViewById(R.id.item_text_date);
            mDesView = convertView.findViewById(R.id.item_text_des);
            mLockView = convertView.findViewById(R.id.item_lock_view);
            // Captured in the constructor, before any Glide load can replace it, so it is the
            // image the layout declares.
            mDefaultCover = mCoverIcon.getDrawable();

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PubBean.TaskLessonItem taskLessonItem = datas.get(mPosition);
                    if(3 == taskLessonItem.status)
                        return;
                    // Text rows also ignore clicks in status 4 or 5; in the non-audio mode this
                    // holder binds only rows whose view type is 2.
                    int itemType = getItemViewType(mPosition);
                    // text items in status 4 or 5 are not clickable
                    if(2 == itemType && (4 == taskLessonItem.status || 5 == taskLessonItem.status))
                        return;
                    if(null != mItfOnClickListener){
                        mItfOnClickListener.dkOnClick(getItemViewType(mPosition),datas.get(mPosition).id);
                    }
                }
            });
        }

        public void databinding(int position, PubBean.TaskLessonItem model) {
            mPosition = position;
            switch (model.status){
                case 3:
                    mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
                    mLockView.setVisibility(View.VISIBLE);
                    mMaskView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 5:
                    mItemView.setBackgroundResource(R.drawable.item_normal_bg_style);
                    mMaskView.setVisibility(View.VISIBLE);
                    mLockView.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    mItemView.setBackgroundResource(R.drawable.item_warning_bg_style);
                    mMaskView.setVisibility(View.GONE);
                    mLockView.setVisibility(View.GONE);
                    break;
            }

            // Reset to the default before the optional asynchronous load, so a reused row whose
            // item has an empty cover does not keep the previous item's image.
            mCoverIcon.setImageDrawable(mDefaultCover);
            if(!TextUtils.isEmpty(model.cover)){
                DKGlide.with(mContent).load(model.cover).into(mCoverIcon);
            }
            if(TextUtils.isEmpty(model.title))
                mTitleView.setVisibility(View.INVISIBLE);
            else {
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(model.title);
            }
            if(TextUtils.isEmpty(model.time))
                mDateView.setText("");
            else
                mDateView.setText(model.time);
            if(TextUtils.isEmpty(model.brief))
                mDesView.setText("");
            else
                mDesView.setText(model.brief);
        }
    }

    /**
     * Callback for row clicks: type is the view type (0 to 2, the item type minus one) and id the
     * clicked item's id.
     */
    public interface ItfOnClickListener{
        void dkOnClick(int type,String id);
    }
}
