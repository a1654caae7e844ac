/*
 * Shows a list of classmates, one row each with a round avatar and a name, for a ListView-style
 * host. getView inflates a row only when no recycled view is passed in. It keeps the ViewHolder in
 * the row's tag under the key R.id.item_classmate_view. On every call it rebinds that holder to
 * the entry at the given position. The list passed to the constructor is held by reference, so
 * changes to it appear once the host is told the data changed.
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

import com.home.bean.RspLessonCAT;

import java.util.List;

public class ClassmateAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports zero rows, so getView is never asked for a row.
     */
    private List<RspLessonCAT.Classmates> mDatas;
    private Context mContext;
    private LayoutInflater inflater;

    public ClassmateAdapter(Context context, List<RspLessonCAT.Classmates> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RspLessonCAT.Classmates getItem(int position) {
        // Returns null only when the whole list is null; an out-of-range position still throws
        // from List.get.
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemView = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = inflater.inflate(R.layout.item_classmate_ly, parent, false);
            holder.initViews(itemView);
            // The holder is stored under a resource-id key, so the lookup in the else branch must
            // use the same key to get it back.
            itemView.setTag(R.id.item_classmate_view, holder);
        } else {
            holder = (ViewHolder) itemView.getTag(R.id.item_classmate_view);
        }
        holder.bindingDatas(position, mDatas);
        return itemView;
    }

    public final class ViewHolder {
        private TextView mNameView;
        private CircleImageView mHeaderView;

        public void initViews(View itemView) {
            mNameView = itemView.findViewById(R.id.item_classmate_nickname_view);
            mHeaderView = itemView.findViewById(R.id.item_classmate_icon_view);
        }

        public void bindingDatas(int position, List<RspLessonCAT.Classmates> mDatas) {
            RspLessonCAT.Classmates itemBean = mDatas.get(position);
            // The holder reads the adapter's mContext as an inner class. Clearing the drawable
            // when there is no URL stops a recycled row from keeping the previous classmate's
            // avatar.
            if (!TextUtils.isEmpty(itemBean.headimgurl)) {
                DKGlide.with(mContext).load(itemBean.headimgurl).into(mHeaderView);
            } else {
                mHeaderView.setImageDrawable(null);
            }
            mNameView.setText(TextUtils.isEmpty(itemBean.username) ? "" : itemBean.username);
        }
    }
}
