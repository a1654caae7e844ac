/*
 * Backs a list of audio/video upload rows. Each SubmitTaskAvsBean shows either as an add slot
 * (type 0) or as an upload row whose cover, progress bar, title, description and two buttons
 * follow the bean's state. getView inflates a row once, keeps a ViewHolder under a view tag, and
 * rebinds it on every call, so click listeners act on the item the row now shows. The add slot
 * reports taps through the caller's OnClickListener. The upload buttons post
 * EventSubmitTaskAvsRetry on the EventBusManager bus, or open a system viewer for a finished file.
 * The bean list is the caller's own list, read directly and not copied.
 */
package com.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.pririvia.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.DKUtils;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;

import com.course.bean.SubmitTaskAvsBean;
import com.course.bean.event.EventSubmitTaskAvsRetry;

import java.util.List;

public class SubmitTaskAvsAdapter extends BaseAdapter
{
	/**
	 * Callback for taps on the add slot; it receives the position that row is bound to at click
	 * time.
	 */
	public interface OnClickListener
	{
		void OnClick(int pos);
	}
	private Context mContext;
	/**
	 * This is the caller's list, not a copy, and getCount and getItem read it live, so it must not
	 * be null.
	 */
	private List<SubmitTaskAvsBean> datas = null;
	private LayoutInflater inflater;
	private OnClickListener mOnClickListener;
	public SubmitTaskAvsAdapter(Context context,List<SubmitTaskAvsBean> t,OnClickListener onClickListener)
	{
		mContext = context;
		mOnClickListener = onClickListener;
		inflater = LayoutInflater.from(context);
		datas = t;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// The bean's type is used as the view type: 0 selects the add layout in databinding, and
		// any other value selects the upload layout.
		return datas.get(position).type;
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
		// Only a newly inflated row gets a ViewHolder and listeners; a recycled convertView
		// already carries one under the item_submit_task_avs tag.
		if (view == null)
		{
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_submit_task_avs, parent,false);
			holder.initViews(view,position);
			view.setTag(R.id.item_submit_task_avs, holder);
		}else
		{
			holder = (ViewHolder) view.getTag(R.id.item_submit_task_avs);
		}
		// Rebinding on every call, recycled rows included, updates mPosition, so the holder's
		// listeners act on the item now shown.
		holder.databinding(position,getItem(position));
		return view;
	}
	
	public class ViewHolder
	{
		/**
		 * Position last bound; the listeners set once in initViews read it at click time instead
		 * of capturing a fixed position.
		 */
		private int mPosition = 0 ; 
		private View mAddViewLy = null;
		private View mUploadViewLy = null;
		private RoundImageView mCovreView = null;
		private Button mBtn1View = null;
		private Button mBtn2View = null;
		private TextView mTitleView = null;
		private TextView mDesView = null;
		private TextView mProgressView = null;
		private ProgressBar mProgressBar = null;
		public void databinding(int position,SubmitTaskAvsBean bean)
		{
			mPosition = position;
			if (getItemViewType(position)==0)
			{
				mAddViewLy.setVisibility(View.VISIBLE);
				mUploadViewLy.setVisibility(View.GONE);
			}else
			{
				mAddViewLy.setVisibility(View.GONE);
				mUploadViewLy.setVisibility(View.VISIBLE);
				mCovreView.setBackground(bean.coverDrawable);
				// The bar shows the amount uploaded so far (posSize) against the total size
				// (fileSize), both cast to int.
				mProgressBar.setProgress((int) bean.posSize);
				mProgressBar.setMax((int) bean.fileSize);
				// state: 1 uploading, 2 failed, 3 finished
				switch (bean.state)
				{
					// State values other than 1, 2 and 3 match no case, so the title, texts and
					// buttons keep whatever the recycled row last showed.
					case 1:
					{
						mTitleView.setText(mContext.getString(R.string.submit_task_avs_item_uploading_tip));
						mTitleView.setTextColor(Color.parseColor("#666666"));
						mDesView.setVisibility(View.VISIBLE);
						mDesView.setText(mContext.getString(R.string.submit_task_avs_item_proccess_tip,DKUtils.getNetFileSizeDescription(bean.posSize),DKUtils.getNetFileSizeDescription(bean.fileSize)));
						// The percentage is computed as a float ratio, e.g. posSize 512 of
						// fileSize 2048 gives 0.25 * 100 = 25, and the int cast then truncates it
						// toward zero.
						int progress = (int) (((float)bean.posSize/(float)bean.fileSize) * 100);
						mProgressView.setText(progress+"%");
						mBtn1View.setVisibility(View.GONE);
						// The label reads cancel here, but a tap still goes through the state-1
						// branch of the mBtn2View listener.
						mBtn2View.setText(mContext.getString(R.string.submit_task_avs_item_btn_cancel));
					}
					break;
					case 2:
					{
						mTitleView.setText(mContext.getString(R.string.submit_task_avs_item_err_tip));
						mTitleView.setTextColor(Color.parseColor("#666666"));
						mDesView.setVisibility(View.GONE);
						// A failed upload shows 0% whatever posSize has reached.
						mProgressView.setText("0%");
						mBtn1View.setVisibility(View.GONE);
						mBtn2View.setText(mContext.getString(R.string.submit_task_avs_item_btn_retry));
					}
					break;
					case 3:
					{
						mTitleView.setText(mContext.getString(R.string.submit_task_avs_item_upload_end_tip));
						// The finished title is the only one drawn in the accent colour #F14C28;
						// states 1 and 2 use grey #666666.
						mTitleView.setTextColor(Color.parseColor("#F14C28"));
						mDesView.setVisibility(View.GONE);
						mProgressView.setVisibility(View.VISIBLE);
						mProgressView.setText("100%");
						// The first button is shown only for finished uploads; states 1 and 2 hide
						// it.
						mBtn1View.setVisibility(View.VISIBLE);
						mBtn2View.setText(mContext.getString(R.string.submit_task_avs_item_btn_review));
					}
					break;
				}
			}
		}
		/**
		 * Runs once per inflated row: it looks up the child views and attaches listeners that read
		 * mPosition when clicked, so they stay correct after the row is recycled.
		 */
		public void initViews(View view, int position)
		{
			// The add slot forwards its tap to the adapter's callback only when one was supplied.
			view.findViewById(R.id.item_submit_task_avs_add_view).setOnClickListener(new View.OnClickListener()
		{
					@Override
					public void onClick(View v)
					{
						LogSys.w("ViewHolderAdd OnClick mPosition :"+mPosition);
						if (mOnClickListener!=null)
						{
							mOnClickListener.OnClick(mPosition);
						}
					}
				});
			mAddViewLy = view.findViewById(R.id.item_submit_task_avs_add_view);
			mUploadViewLy = view.findViewById(R.id.item_submit_task_avs_upload_view);
			mCovreView = view.findViewById(R.id.submit_task_avs_cover_view);
			mCovreView = view.findViewById(R.id.submit_task_avs_cover_view);
			mBtn1View = view.findViewById(R.id.submit_task_avs_btn1_view);
			mBtn2View = view.findViewById(R.id.submit_task_avs_btn2_view);
			mTitleView = view.findViewById(R.id.submit_task_avs_title_view);
			mDesView = view.findViewById(R.id.submit_task_avs_des_view);
			mProgressView = view.findViewById(R.id.submit_task_avs_progress_txt_view);
			mProgressBar = view.findViewById(R.id.submit_task_avs_progressbar_view);
			// Visible only for finished uploads; posts an EventSubmitTaskAvsRetry with the bean's
			// mDispIndex and mUpIndex to whoever subscribes on the bus.
			mBtn1View.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								SubmitTaskAvsBean bean = getItem(mPosition);
								EventSubmitTaskAvsRetry event = new EventSubmitTaskAvsRetry(bean.mDispIndex, bean.mUpIndex);
								EventBusManager.getInstance().post(event);
							}
						});
			// The action depends on the bean's state at click time, not at bind time: states 1 and
			// 2 post the same EventSubmitTaskAvsRetry, state 3 previews the local file, and other
			// states do nothing.
			mBtn2View.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								SubmitTaskAvsBean bean = getItem(mPosition);
								LogSys.w("delete position:"+mPosition + ",mDispIndex:"+bean.mDispIndex);
								if (1 == bean.state)
								{
									EventSubmitTaskAvsRetry event = new EventSubmitTaskAvsRetry(bean.mDispIndex, bean.mUpIndex);
									EventBusManager.getInstance().post(event);
								}else if (2 == bean.state)
								{
									EventSubmitTaskAvsRetry event = new EventSubmitTaskAvsRetry(bean.mDispIndex, bean.mUpIndex);
									EventBusManager.getInstance().post(event);
								}else if (3 == bean.state) 
								{
									// type 1 is video, anything else is audio
									if (1==bean.type)
									{
										try
										{
											String url = bean.localPath;
											// The MIME type is guessed from the path's extension,
											// e.g. a path ending in .mp4 maps to video/mp4; an
											// unknown extension yields null, and the intent is
											// then sent with no type.
											String extension =MimeTypeMap.getFileExtensionFromUrl(url);
									        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
									        
									        Intent intent = new Intent(Intent.ACTION_VIEW);
									        intent.setDataAndType(Uri.parse(url), mimeType);
									        // startActivity throws when no app can handle the
									        // intent; the catch turns that into a toast and a log
									        // line instead of a crash.
									        mContext.startActivity(intent);
										} catch (Exception e)
										{
											ToastUtil.show(mContext, "抱歉，当前系统不支持预览！");
											LogSys.w("视频预览 Exception!!! info:"+e.toString());
										}
									}else 
									{
										try
										{
											String url = "file://"+bean.localPath;
											Intent intent = new Intent(Intent.ACTION_VIEW);
									        intent.setDataAndType(Uri.parse(url), "audio/mp3");
									        mContext.startActivity(intent);
										} catch (Exception e)
										{
											ToastUtil.show(mContext, "抱歉，当前系统不支持预览！");
											LogSys.w("音频预览 Exception!!! info:"+e.toString());
										}
									}
								}
							}
						});
		}
	}

}
