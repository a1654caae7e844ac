/*
 * Shows the replies under one comment, each with avatar, name and text, for the nested list inside
 * DmcCommentsAdapter rows. The adapter keeps its own list, filled by setDatas, so getCount and
 * getItem work on an empty list before any data arrives. getView inflates a row only when none is
 * recycled and keeps the ViewHolder in the plain view tag. On each call it rebinds that holder to
 * the reply at the given position.
 */
package com.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.RspLessonCommentList;

import java.util.ArrayList;
import java.util.List;

public class DmcCommentsSubAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Never null: it is created with the adapter and afterwards only cleared and refilled.
     */
    private List<RspLessonCommentList.ReplyItem> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private ItfOnClickListener mItfOnClickListener;

    public DmcCommentsSubAdapter(Context context, ItfOnClickListener re) {
        this.mContext = context;
        mItfOnClickListener = re;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the contents rather than the reference, so later changes to the caller's list do
     * not show until setDatas is called again. data must be non-null, because addAll throws
     * NullPointerException on null. notifyDataSetChanged then asks the host to redraw.
     */
    public void setDatas(List<RspLessonCommentList.ReplyItem> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it change what the adapter shows.
     */
    public List<RspLessonCommentList.ReplyItem> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public RspLessonCommentList.ReplyItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dmc_comment_replay_item_ly, parent, false);
            viewHolder = new ViewHolder(convertView, mContext);
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.initViewDatas(datas.get(position), position);
        return convertView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        private CircleImageView mHeaderView;
        private TextView mNameView;
        private TextView mReplayMsgView;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
        }

        public void initViews(View itemView) {
            mHeaderView = itemView.findViewById(R.id.dmc_comment_item_replay_header);
            mNameView = itemView.findViewById(R.id.dmc_comment_item_replay_name);
            mReplayMsgView = itemView.findViewById(R.id.dmc_comment_item_replay_replay_msg);
        }


        /**
         * Every view is written on each bind, with the default avatar and empty strings as
         * fallbacks, so a recycled row shows nothing of its previous reply.
         */
        public void initViewDatas(RspLessonCommentList.ReplyItem bean, int position) {
            if(!TextUtils.isEmpty(bean.headimgurl)) {
                DKGlide.with(mContext).load(bean.headimgurl).placeholder(R.mipmap.ic_touxiang_default).into(mHeaderView);
            } else {
                mHeaderView.setImageResource(R.mipmap.ic_touxiang_default);
            }
            mNameView.setText(TextUtils.isEmpty(bean.user_name) ? "" : bean.user_name);
            mReplayMsgView.setText(TextUtils.isEmpty(bean.content) ? "" : bean.content);
        }
    }

    /**
     * Callback type for row clicks, shaped like the one in DmcCommentsAdapter; the constructor
     * stores the given instance in mItfOnClickListener.
     */
    public interface ItfOnClickListener {
        public void dkOnClick(int position);
    }


}
