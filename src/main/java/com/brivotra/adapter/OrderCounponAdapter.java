/*
 * Shows a list of order coupons, one row per item, each with its name and a checkbox that follow
 * the item's isSel flag. getView inflates a row only when no recycled view is passed in, and
 * stores a ViewHolder on it under the tag key R.id.order_counpon_item_view so recycled rows reuse
 * their looked-up views. A row click does not change isSel itself. It posts an EbusItemSelCounpon
 * carrying the row's current position through EventBusManager, and whoever receives that event
 * handles the selection.
 */
package com.brivotra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.brivotra.R;

import com.brivotra.bean.RspOrderMCounponList;
import com.brivotra.bean.evenbus.EbusItemSelCounpon;

import java.util.List;

public class OrderCounponAdapter extends BaseAdapter{
	
	/**
	 * Kept by reference, so changes the caller makes to this list are seen by later getCount and
	 * getView calls.
	 */
	private List<RspOrderMCounponList.Item> datas = null;
    private Context                    mContext  = null;
    private LayoutInflater             inflater  = null;

    public OrderCounponAdapter(Context context, List<RspOrderMCounponList.Item> datas) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }
	
	@Override
	public int getCount() {
		// A null list is shown as an empty list instead of failing.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public RspOrderMCounponList.Item getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so row 3 has id 3.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_order_counpon_ly, parent, false);
            holder.initViews(convertView);
            // The holder is stored under the item view's id, and the recycled branch below reads
            // that same tag slot.
            convertView.setTag(R.id.order_counpon_item_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.order_counpon_item_view);
        }
		// Binding runs for both new and recycled rows, so a recycled row always gets the current
		// position and item.
		holder.bindingDatas(position, datas);
		return convertView;
	}
	
	public static class ViewHolder {
		
		/**
		 * Updated on every bind. The click listener, set once in initViews, reads it at click
		 * time, so a recycled row reports the position it is showing now.
		 */
		private int mPosition;
		private RelativeLayout mItemView;
		private TextView mTitleView;
		private CheckBox mCheckBox;
		
		public void initViews(View convertView) {
			mItemView = (RelativeLayout) convertView.findViewById(R.id.order_counpon_item_view);
			mItemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// 选中优惠券
					EventBusManager.getInstance().post(new EbusItemSelCounpon(mPosition));
				}
			});
			
			mTitleView = (TextView) convertView.findViewById(R.id.order_counpon_item_name);
			mCheckBox = (CheckBox) convertView.findViewById(R.id.order_counpon_item_cbox);
		}
		
		public void bindingDatas(int position, List<RspOrderMCounponList.Item> datas) {
			mPosition = position;
			RspOrderMCounponList.Item item = datas.get(position);
			mTitleView.setText(item.name);
			// A selected coupon shows its name in #F14A28 and any other coupon in #666666. The
			// checkbox follows the same flag.
			if (item.isSel) {
				mTitleView.setTextColor(Color.parseColor("#F14A28"));
			} else {
				mTitleView.setTextColor(Color.parseColor("#666666"));
			}
			mCheckBox.setChecked(item.isSel);
		}
		
	}

}
