/*
 * Backs a classmate list. Each row shows an avatar, a name, a decoded signature, a view button
 * whose look follows the item's seen flag, and a message field. The constructor copies the given
 * items into the adapter's own list, so adding or removing items in the caller's list later does
 * not change the rows. Edits to editMsgStr, however, land in the item objects both lists share.
 * Row taps and view-button taps go to two separate callbacks, each given the position the row is
 * bound to at click time.
 */
package com.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.pririvia.R;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.utils.StringUtil;
import cn.com.dk.view.CircleImageView;

import com.course.bean.RspLessonDetailClassmate;

import java.util.ArrayList;
import java.util.List;

public class SubmitTaskClassmateAdapter extends BaseAdapter
{
	public interface OnClickListener
	{
		public abstract void OnClick(int pos);
	}
	private Context mContext;
	/**
	 * The adapter's own ArrayList, filled once in the constructor and not replaced afterwards.
	 */
	private List<RspLessonDetailClassmate.Item> datas = new ArrayList<RspLessonDetailClassmate.Item>();
	private LayoutInflater inflater;
	private OnClickListener mOnClickListener;
	private OnClickListener mOnViewBtnClickListener;
	public SubmitTaskClassmateAdapter(Context context,List<RspLessonDetailClassmate.Item> t,
										OnClickListener onClickListener,
										OnClickListener onViewBtnClickListener)
	{
		mContext = context;
		mOnClickListener = onClickListener;
		mOnViewBtnClickListener = onViewBtnClickListener;
		inflater = LayoutInflater.from(context);
		datas.clear();
		// Only element references are copied, so the caller may change t later without affecting
		// the count; a null t fails here.
		datas.addAll(t);
	}
	@Override
	public int getCount()
	{
		return datas.size();
	}
	@Override
	public RspLessonDetailClassmate.Item getItem(int position)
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
			view = inflater.inflate(R.layout.item_submit_task_classmate, parent, false);
			// A final copy lets the anonymous listener read this holder's mPosition, which
			// bindingDatas updates on each rebind.
			final ViewHolder clickHolder = holder;
			view.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mOnClickListener!=null)
					{
						// the view is recycled, so report the position it is currently bound to
						mOnClickListener.OnClick(clickHolder.mPosition);
					}
				}
			});
			holder.initViews(view);
			view.setTag(R.id.submit_task_classmate_view, holder);
		}else 
		{
			holder = (ViewHolder) view.getTag(R.id.submit_task_classmate_view);
		}
		// The adapter's own list is passed so the text watcher can write into the item at
		// mPosition.
		holder.bindingDatas(position,datas);
		return view;
	}
	
	public class ViewHolder
	{
		public int mPosition = 0;
		public CircleImageView mHeaderView = null;
		public Button mBtnView = null;
		public TextView mNickNameView = null;
		public TextView mSingnatureView = null;
		public EditText mEditView = null;
		/**
		 * The watcher currently attached to mEditView, kept so the next bind can detach it.
		 */
		private TextWatcher mEditWatcher = null;
		public void initViews(View view)
		{
			mHeaderView = view.findViewById(R.id.submit_task_classmate_header_view);
			mBtnView = view.findViewById(R.id.submit_task_classmate_view_btn);
			mNickNameView = view.findViewById(R.id.submit_task_classmate_nickname);
			mSingnatureView = view.findViewById(R.id.submit_task_classmate_signature);
			mEditView = view.findViewById(R.id.submit_task_classmate_edit_view);
		}
		public void bindingDatas(int pos,final List<RspLessonDetailClassmate.Item> datas)
		{
			mPosition = pos;
			RspLessonDetailClassmate.Item item = datas.get(mPosition);
			// With no avatar URL, the view is cleared and its drawable removed, so a recycled row
			// does not keep the previous classmate's picture.
			if (!TextUtils.isEmpty(item.headimgurl))
			{
				DKGlide.with(mContext).load(item.headimgurl).into(mHeaderView);
			}
			else
			{
				DKGlide.with(mContext).clear(mHeaderView);
				mHeaderView.setImageDrawable(null);
			}
			mNickNameView.setText(TextUtils.isEmpty(item.username)?"":item.username);
			// The signature is decoded by StringUtil.getStrFromUniCode, and empty text is shown
			// when the decoded result is null or empty.
			mSingnatureView.setText(TextUtils.isEmpty(StringUtil.getStrFromUniCode(item.signature))?"":StringUtil.getStrFromUniCode(item.signature));
			// seen sets background, label and text colour together: grey #A3A3A3 with the
			// has-viewed label when true, white with the view label when false.
			mBtnView.setBackgroundResource(item.seen?R.mipmap.submit_task_classmate_item_view_n_bg:R.mipmap.submit_task_classmate_item_view_f_bg);
			mBtnView.setText(item.seen?mContext.getString(R.string.task_classmate_hasview):mContext.getString(R.string.task_classmate_view));		
			mBtnView.setTextColor(Color.parseColor(item.seen?"#A3A3A3":"#FFFFFF"));
			// A new listener replaces the old one on every bind, and it reads mPosition at click
			// time.
			mBtnView.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							if (mOnViewBtnClickListener!=null)
							{
								mOnViewBtnClickListener.OnClick(mPosition);
							}
						}
					});
			// Detaching first keeps the previous watcher from firing on the new text, and stops
			// watchers piling up on the same field, one more per rebind.
			if (mEditWatcher != null)
			{
				mEditView.removeTextChangedListener(mEditWatcher);
			}
			mEditView.setText(TextUtils.isEmpty(item.editMsgStr)?"":item.editMsgStr);
			mEditWatcher = new TextWatcher() 
					{
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count)
						{
						}
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after)
						{
						}
						@Override
						public void afterTextChanged(Editable s)
						{
							// Writes into the item at the holder's current position, so a typed
							// message survives the row scrolling away and being rebound.
							datas.get(mPosition).editMsgStr = s.toString();
						}
					};
			mEditView.addTextChangedListener(mEditWatcher);
		}
	}

}
