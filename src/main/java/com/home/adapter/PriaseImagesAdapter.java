/*
 * Adapter for a list view of the people who liked an item, one avatar and name per row. getView
 * hands off to initItemViews, which inflates a new row or reuses a recycled one with the
 * ViewHolder kept in its tag. It then looks up the holder's views again and has initViewDatas fill
 * them from the mList entry at that position. getCount and getItem treat a null list as empty.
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

/**
 * 点赞适配器
 */
public class PriaseImagesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<DynamicItemBean.LikesItem> mList;

    public PriaseImagesAdapter(Context context, List<DynamicItemBean.LikesItem> datas) {
        mContext = context;
        mList = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view draws nothing rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DynamicItemBean.LikesItem getItem(int position) {
        // Returns null only when the list itself is null; a position outside a non-null list still
        // throws from List.get.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = initItemViews(convertView, position);
        return rootView;
    }

    public void initViewDatas(int position, ViewHolder vh) {
        DynamicItemBean.LikesItem data = mList.get(position);

        // The avatar is loaded only for a non-empty url, with the default avatar shown as
        // placeholder while the image loads.
        if (!TextUtils.isEmpty(data.url)) {
            DKGlide.with(mContext)
                    .load(data.url)
                    .placeholder(R.mipmap.ic_touxiang_default)
                    .into(vh.mIconView);
        }
        // The name is set to "" when empty, so a reused row does not keep the text of the entry it
        // showed before.
        if (!TextUtils.isEmpty(data.name)) {
            vh.mNameView.setText(data.name);
        } else {
            vh.mNameView.setText("");
        }
    }

    private View initItemViews(View convertView, int position) {
        ViewHolder vh = null;
        View rootView = null;
        // A new row gets a fresh holder stored as its plain tag; a recycled row gives the same
        // holder back through getTag.
        if (convertView == null) {
            vh = new ViewHolder(mContext, mList);
            // Inflated with a null parent, so the row gets no layout params from the list view at
            // this point.
            rootView = inflater.inflate(R.layout.priase_imags_item_ly, null);
            rootView.setTag(vh);
        } else {
            rootView = convertView;
            vh = (ViewHolder) rootView.getTag();
        }
        // Runs on both paths, so the findViewById lookups repeat for recycled rows as well as new
        // ones.
        vh.initView(rootView);
        initViewDatas(position, vh);
        return rootView;
    }

    public final class ViewHolder {

        private Context mContext;

        public void initView(View rootView) {
            mNameView = rootView.findViewById(R.id.priase_imgs_item_text);
            mIconView = rootView.findViewById(R.id.priase_imgs_item_icon);
        }

        private TextView mNameView;

        public ViewHolder(Context context, List<DynamicItemBean.LikesItem> datas) {
            mContext = context;
        }

        private CircleImageView mIconView;
    }
}
