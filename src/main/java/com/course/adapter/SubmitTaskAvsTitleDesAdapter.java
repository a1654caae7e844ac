/*
 * Backs an editing list where each SubmitTaskAvsBean row shows a cover, a video or audio label,
 * and editable title and description fields with input counters. getView creates a ViewHolder once
 * per inflated row and rebinds it on every call. databinding copies the bean's editTitle and
 * editDes into the fields, and TextWatchers set in initViews write each edit back into the bean at
 * the holder's current mPosition. The beans belong to the caller's list, so the caller reads
 * edited text from the same objects.
 */
package com.course.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.pririvia.R;
import cn.com.dk.view.RoundImageView;

import com.course.bean.SubmitTaskAvsBean;

import java.util.List;

public class SubmitTaskAvsTitleDesAdapter extends BaseAdapter
{
	public interface OnClickListener
	{
		void OnClick(int pos);
	}
	
	private Context mContext;
	/**
	 * Held by reference, not copied; the watchers change its beans in place.
	 */
	private List<SubmitTaskAvsBean> datas = null;
	private LayoutInflater inflater;
	
	public SubmitTaskAvsTitleDesAdapter(Context context,List<SubmitTaskAvsBean> t)
	{
		mContext = context;
		inflater = LayoutInflater.from(context);
		datas = t;
	}
	
	@Override
	public int getCount()
	{
		return datas.size();
	}
	@Override
	public SubmitTaskAvsBean getItem(int position)
	{
		return datas.get(position);
	}
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		View view = convertView;
		if (view == null)
		{
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_submit_task_avs_title_des, parent,false);
			holder.initViews(view);
			view.setTag(R.id.item_submit_task_avs_title_des_view, holder);
		}else
		{
			holder = (ViewHolder) view.getTag(R.id.item_submit_task_avs_title_des_view);
		}
		// Rebinding recycled rows keeps mPosition in step with the row shown, and the watchers
		// rely on that to write into the right bean.
		holder.databinding(position,getItem(position));
		return view;
	}
	
	public class ViewHolder
	{
		private int mPosition = 0 ; 
		private TextView mTitleView = null;
		private EditText mTitleEditView = null;
		private TextView mTitleInputCntView = null;
		private TextView mDesView = null;
		private EditText mDesEditView = null;
		private TextView mDesInputCntView = null;
		private RoundImageView mCovreView = null;
		private TextView mCoverDesView = null;
		public void databinding(int position,SubmitTaskAvsBean bean)
		{
			// This must run before the setText calls below: setText fires afterTextChanged, which
			// writes into getItem(mPosition), so the write lands on the bean now bound, with that
			// bean's own text.
			mPosition = position;
			// The counter text comes from the bean given the current length, which is 0 when
			// editTitle is null or empty.
			mTitleInputCntView.setText(bean.getTitleInputMax(TextUtils.isEmpty(bean.editTitle)?0:bean.editTitle.length()));
			mDesInputCntView.setText(bean.getDesInputMax(TextUtils.isEmpty(bean.editDes)?0:bean.editDes.length()));
			mTitleEditView.setText(TextUtils.isEmpty(bean.editTitle)?"":bean.editTitle);
			mDesEditView.setText(TextUtils.isEmpty(bean.editDes)?"":bean.editDes);
			// type 1 is video, anything else is audio
			if (1==bean.type)
			{
				mCoverDesView.setText(mContext.getString(R.string.video_hasadd_tip));
			}else 
			{
				mCoverDesView.setText(mContext.getString(R.string.audio_hasadd_tip));
			}
			// An explicit null background clears any cover left over from the row's previous item.
			if (bean.coverDrawable!=null)
			{
				mCovreView.setBackground(bean.coverDrawable);
			}else
			{
				mCovreView.setBackground(null);
			}
		}
		public void initViews(View view)
		{
			mTitleView = view.findViewById(R.id.submit_task_avs_titledes_title_view);
			mTitleEditView = view.findViewById(R.id.submit_task_avs_titledes_title_edit_view);
			// The watcher is registered before mTitleInputCntView is looked up. That works because
			// afterTextChanged only runs once databinding sets text, after initViews has finished.
			mTitleEditView.addTextChangedListener(new TextWatcher() 
			{	
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) 
				{
				}
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3)
				{
				}
				@Override
				public void afterTextChanged(Editable s) 
				{
					// Each change stores the whole text in the bean and refreshes the counter, so
					// the bean always holds what the field shows.
					SubmitTaskAvsBean bean = getItem(mPosition);
					bean.editTitle = s.toString();
					mTitleInputCntView.setText(bean.getTitleInputMax(TextUtils.isEmpty(bean.editTitle)?0:bean.editTitle.length()));
				}
			});
			mTitleInputCntView = view.findViewById(R.id.submit_task_avs_titledes_title_inpitcnt_view);
			mDesView = view.findViewById(R.id.submit_task_avs_titledes_title_view);
			mDesEditView = view.findViewById(R.id.submit_task_avs_titledes_des_edit_view);
			mDesEditView.addTextChangedListener(new TextWatcher() 
							{	
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) 
								{
								}
								@Override
								public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3)
								{
								}
								@Override
								public void afterTextChanged(Editable s) 
								{
									SubmitTaskAvsBean bean = getItem(mPosition);
									bean.editDes = s.toString();
									mDesInputCntView.setText(bean.getDesInputMax(TextUtils.isEmpty(bean.editDes)?0:bean.editDes.length()));
								}
							});
			mDesInputCntView = view.findViewById(R.id.submit_task_avs_titledes_des_inpitcnt_view);
			mCovreView = view.findViewById(R.id.submit_task_avs_titledes_cover_view);
			mCoverDesView = view.findViewById(R.id.submit_task_avs_titledes_cover_des_view);
		}
	}

}
