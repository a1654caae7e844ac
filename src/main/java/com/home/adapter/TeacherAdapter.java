/*
 * Adapter for a list of teachers, each row showing an avatar, a user name and a decoded signature
 * line. getView inflates item_teacher_ly only for a new row, finds its views once through
 * ViewHolder and stores the holder under the key R.id.item_teacher_view. Recycled rows read the
 * holder back from that key. On every call bindingDatas then fills the row from the list entry at
 * the position. ViewHolder is an inner class, so it uses the adapter's mContext for image loading.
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
import cn.com.dk.utils.StringUtil;
import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;

import com.home.bean.RspLessonCAT;

import java.util.List;

/**
 * 老师列表适配器
 */
public class TeacherAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<RspLessonCAT.Teachers> mDatas;

    public TeacherAdapter(Context mContext, List<RspLessonCAT.Teachers> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RspLessonCAT.Teachers getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        View rootView;
        if (null == convertView) {
            vh = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row layout params from the list
            // view without adding it to the list view here.
            rootView = inflater.inflate(R.layout.item_teacher_ly, parent, false);
            vh.initViews(rootView);
            // The holder is stored under a keyed tag, so the plain tag of the row stays free, and
            // the read below must use the same key.
            rootView.setTag(R.id.item_teacher_view, vh);
        } else {
            rootView = convertView;
            vh = (ViewHolder) convertView.getTag(R.id.item_teacher_view);
        }
        // Binding runs on every call, so a recycled row always shows the teacher at its new
        // position.
        vh.bindingDatas(position, mDatas);
        return rootView;
    }

    public final class ViewHolder {
        private TextView mNameView;
        private CircleImageView mHeaderView;
        private TextView mTagView;

        public void initViews(View view) {
            mNameView = view.findViewById(R.id.item_teacher_nickname_view);
            mHeaderView = view.findViewById(R.id.item_teacher_icon_view);
            mTagView = view.findViewById(R.id.item_teacher_tag_view);
        }

        public void bindingDatas(int position, List<RspLessonCAT.Teachers> mDatas) {
            // The list passed in is the adapter's own mDatas from getView.
            RspLessonCAT.Teachers teacher = mDatas.get(position);
            // An empty url clears the header view.
            if (!TextUtils.isEmpty(teacher.headimgurl)) {
                DKGlide.with(mContext)
                        .load(teacher.headimgurl)
                        .into(mHeaderView);
            } else {
                mHeaderView.setImageDrawable(null);
            }
            // A null or empty user name is shown as "".
            mNameView.setText(TextUtils.isEmpty(teacher.username) ? "" : teacher.username);
            // Emptiness is decided on the text after getStrFromUniCode. The text shown below is
            // the decoded signature.
            boolean isSignatureEmpty = TextUtils.isEmpty(StringUtil.getStrFromUniCode(teacher.signature));
            if (isSignatureEmpty) {
                // GONE removes the signature view from the layout, so a teacher with no signature
                // takes no space for it.
                mTagView.setVisibility(View.GONE);
            } else {
                mTagView.setVisibility(View.VISIBLE);
            }
            // The signature is decoded a second time here for display.
            mTagView.setText(isSignatureEmpty ? "" : StringUtil.getStrFromUniCode(teacher.signature));
        }
    }
}
