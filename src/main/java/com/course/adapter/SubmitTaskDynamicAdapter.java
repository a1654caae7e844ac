/*
 * Shows DynamicItemBean entries as video or audio rows using DynamicVideoViewHolder and
 * DynamicAudioViewHolder. The bean type minus one is the view type: type 1 becomes 0 (video
 * layout) and type 2 becomes 1 (audio layout). A row is inflated and given its holder only when no
 * convertView is supplied. Every call then fetches the holder from the tag matching the type and
 * binds it to the position.
 */
package com.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.pririvia.R;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.viewholder.DynamicAudioViewHolder;
import cn.com.velrabex.mod.mid.viewholder.DynamicVideoViewHolder;

import java.util.List;

public class SubmitTaskDynamicAdapter extends BaseAdapter
{
	public interface OnClickListener
	{
		void OnClick(int pos);
	}
	private Context mContext;
	private List<DynamicItemBean> datas = null;
	private LayoutInflater inflater;
	private OnClickListener mOnClickListener;
	public SubmitTaskDynamicAdapter(Context context,List<DynamicItemBean> t,OnClickListener onClickListener)
	{
		mContext = context;
		mOnClickListener = onClickListener;
		inflater = LayoutInflater.from(context);
		datas = t;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Offset by one so bean type 1 maps to view type 0. The result must lie within 0 to
		// getViewTypeCount() - 1, that is 0 to 3, so bean types must run from 1 to 4.
		return datas.get(position).type-1;
	}
	@Override
	public int getViewTypeCount()
	{
		return 4;
	}
	@Override
	public int getCount()
	{
		return datas.size();
	}
	@Override
	public DynamicItemBean getItem(int position)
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
		int type = getItemViewType(position);
		View view = convertView;
		if(view == null)
		{
			switch (type)
			{
				case 0:
				{
					DynamicVideoViewHolder holder = new DynamicVideoViewHolder(mContext);
					view = inflater.inflate(R.layout.item_submit_task_dynamic, parent, false);
					holder.initViews(view);
					// Each holder kind uses its own tag key. ListView only hands a convertView
					// back to rows of the same view type, so a reused view always carries the
					// holder this branch expects.
					view.setTag(R.id.item_dynamic_video_view, holder);
				}
				break;
				case 1:
				{
					DynamicAudioViewHolder holder = new DynamicAudioViewHolder(mContext);
					view = inflater.inflate(R.layout.item_dynamic_audio_ly, parent, false);
					holder.initViews(view);
					view.setTag(R.id.item_dynamic_audio_view, holder);
				}
				break;
			}
		}
		// Binding runs for new and recycled views alike, and the holder receives the full list
		// plus the position.
		switch (type)
		{
			case 0:
			{
				DynamicVideoViewHolder holder = (DynamicVideoViewHolder) view.getTag(R.id.item_dynamic_video_view);
				holder.bindingDatas(position,datas);
			}
			break;
			case 1:
			{
				DynamicAudioViewHolder holder = (DynamicAudioViewHolder) view.getTag(R.id.item_dynamic_audio_view);
				holder.bindingDatas(position,datas);
			}
			break;
		}
		return view;
	}
}
