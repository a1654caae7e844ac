/*
 * Feeds rows for picking local videos, each with a thumbnail loaded from the file path, a duration
 * label and a checkbox. Selection is not stored here. Tapping an unchecked box posts an
 * EventVideoSel with the row's position on the event bus, and the box shown on each bind reflects
 * the entity's isChecked.
 */
package com.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.pririvia.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;

import com.course.bean.event.EventVideoSel;
import com.course.utils.VideoMediaEntity;

import java.util.List;

public class VideoSelectAdapter extends BaseAdapter {
    private LayoutInflater             inflater;
    private Context                    mContext = null;
    private List<VideoMediaEntity> mDatas   = null;

    public VideoSelectAdapter(Context context, List<VideoMediaEntity> items){
        mContext = context;
        inflater = LayoutInflater.from(context);
        mDatas   = items;
    }
    @Override
    public int getCount() {
        return (null == mDatas) ? 0 : mDatas.size();
    }

    @Override
    public VideoMediaEntity getItem(int position) {
        // Returns null instead of reading from a missing list.
        return (null == mDatas) ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // New rows are inflated and wired once. Recycled rows reuse the holder stored under the
        // local_video_item_container tag key.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_local_video_select_layout, parent, false);

            viewHolder.initViews(view);

            view.setTag(R.id.local_video_item_container, viewHolder);
        } else {
            view = convertView;
            viewHolder =(ViewHolder) view.getTag(R.id.local_video_item_container);
        }

        viewHolder.bindingDatas(position,mDatas);
        return view;
    }


    public final class ViewHolder {
        private ImageView mImageView;
        private CheckBox  mCheckBox;
        private TextView  mDurationView;
        /**
         * Position of the item currently bound. The click listener is created once per row and
         * reads it at click time, so a recycled row reports its current item.
         */
        private int       mPosition;

        public void initViews(View view){
            mImageView        = (ImageView) view.findViewById(R.id.local_video_item_thumbnail);
            mCheckBox         = (CheckBox)  view.findViewById(R.id.local_video_item_cb);
            mDurationView     = (TextView)  view.findViewById(R.id.local_video_item_time);

            mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an unchecked item posts an event, and a tap on a checked item posts
                    // nothing. The CheckBox still toggles itself on the tap, until the next bind
                    // resets it from isChecked.
                    if(!mDatas.get(mPosition).isChecked){
                        EventBusManager.getInstance().post(new EventVideoSel(mPosition));
                    }
                }
            });
        }

        public void bindingDatas(int position,List<VideoMediaEntity> datas){
            mPosition = position;
            VideoMediaEntity bean = datas.get(position);
            // The entity's isChecked overrides any toggle left behind by an earlier tap.
            mCheckBox.setChecked(bean.isChecked);
            mDurationView.setText(bean.getDuration());

            // DKGlide loads the thumbnail directly from the local file path.
            DKGlide.with(mContext).load(bean.getPath()).into(mImageView);
        }
    }
}
