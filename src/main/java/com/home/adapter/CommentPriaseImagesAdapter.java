/*
 * Fills a grid or list with the users who liked a post, showing each one's avatar and name.
 * getView hands off to initItemViews, which inflates a new row or takes the ViewHolder back from a
 * recycled row's tag. initItemViews then looks up the two child views again, and initViewDatas
 * fills them from the entry at that position. The LikesItem list is held by reference.
 * DmcCommentsAdapter builds one of these adapters over each comment's like list.
 */
package com.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;

import java.util.List;

public class CommentPriaseImagesAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<DynamicItemBean.LikesItem> mList;

    public CommentPriaseImagesAdapter(Context context, List<DynamicItemBean.LikesItem> list) {
        mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DynamicItemBean.LikesItem getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    /**
     * Both branches write the image and the text, so a recycled row never keeps the previous
     * user's avatar or name. An empty name becomes an empty string.
     */
    public void initViewDatas(int postion, ViewHolder viewHolder) {
        DynamicItemBean.LikesItem item = mList.get(postion);
        if(!TextUtils.isEmpty(item.url)) {
            DKGlide.with(mContext).load(item.url).into(viewHolder.mIconView);
        } else {
            viewHolder.mIconView.setImageDrawable(null);
        }
        if(!TextUtils.isEmpty(item.name)) viewHolder.mNameView.setText(item.name);
        else viewHolder.mNameView.setText("");
    }


    private View initItemViews(View view, int position) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder(mContext, mList);
            view = inflater.inflate(R.layout.comment_priase_imags_item_ly, null);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike, so the holder's view fields always point at the
        // row being returned.
        viewHolder.initView(view);
        initViewDatas(position, viewHolder);
        return view;
    }

    public final class ViewHolder {
        private TextView mNameView;
        private CircleImageView mIconView;
        private Context mContext;

        /**
         * Only the context is kept; the list argument is not stored.
         */
        public ViewHolder(Context context, List<DynamicItemBean.LikesItem> mDatas) {
            mContext = context;
        }

        public void initView(View view) {
            mNameView = view.findViewById(R.id.comment_priase_imgs_item_text);
            mIconView = view.findViewById(R.id.comment_priase_imgs_item_icon);
        }

    }
}
