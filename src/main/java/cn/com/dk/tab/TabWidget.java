/*
 * Lays tabs out side by side in a horizontal LinearLayout. Each tab is inflated from dk_tab_item
 * and tracked by its tab id, so TabManager can redraw or highlight a tab by id. Clicks go to the
 * listener given in addTab, and changeTabStatus marks one tab selected and all others not.
 */
package cn.com.dk.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * tab组件，管理tab信息及样式，及提供tab切换等操作。
 */
public class TabWidget extends LinearLayout {
	/**
	 * Keyed by tab id and cleared together with the child views.
	 */
	private SparseArray<TabViewHolder> mViews = new SparseArray<>();

	public TabWidget(Context context) {
		super(context);
		init();
	}

	public TabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		super.setOrientation(LinearLayout.HORIZONTAL);
	}

	public void addTab(final TabManager.Tab tab, final OnTabClickListener clickListener) {
		if (null == tab)
			return;

		TabViewHolder holder = new TabViewHolder();
		View view = holder.createView(LayoutInflater.from(getContext()));
		holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
		holder.iv_focus = (ImageView) view.findViewById(R.id.iv_icon_focus);
		holder.tv_title = (TextView) view.findViewById(R.id.tvTab);
		holder.refreshData(tab);

		// Each view keeps its own tab and listener, so a click reports the tab it was built with.
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != clickListener) {
					clickListener.onTabClick(tab);
				}
			}
		});

		// A second tab with the same id replaces the stored holder, but the first view stays in
		// the layout.
		mViews.put(tab.getId(), holder);
		// Every tab has weight 1, so the tabs share the bar's width evenly.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		view.setLayoutParams(lp);
		addView(view);
	}

	/**
	 * Unknown ids are ignored; the view is redrawn from the Tab object it holds, which picks up
	 * changes made to that object.
	 */
	public void refreshTab(int tabId) {
		TabViewHolder holder = mViews.get(tabId);

		if (null != holder) {
			holder.refreshData();
		}
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
		mViews.clear();
	}

	/**
	 * 切换tab焦点状态
	 * @param tab_ID
	 */
	public void changeTabStatus(int tab_ID){
		if(mViews.size()==0){
			return;
		}

		for(int i =0;i<mViews.size();i++){
			TabViewHolder holder = mViews.valueAt(i);
			// Matches on the view id, which refreshData sets to the tab id.
			if(tab_ID == holder.itemView.getId()){
				holder.setSelected(true);
				// The selected title turns #EB6355 and every other title turns #FFFFFF.
				holder.tv_title.setTextColor(Color.parseColor("#EB6355"));
			}else{
				holder.setSelected(false);
				holder.tv_title.setTextColor(Color.parseColor("#FFFFFF"));
			}
		}
	}
	public class TabViewHolder {
		public View itemView;
		public TabManager.Tab curTab;
		public TextView tv_title;
		public ImageView iv_icon, iv_focus;

		public View createView(LayoutInflater inflater) {
			itemView = inflater.inflate(R.layout.dk_tab_item, null);
			iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
			iv_focus = (ImageView) itemView.findViewById(R.id.iv_icon_focus);
			tv_title = (TextView) itemView.findViewById(R.id.tvTab);
			return itemView;
		}

		public void refreshData(TabManager.Tab newTab) {
			curTab = newTab;
			itemView.setId(newTab.getId());
			// The icon is found by drawable name; an unknown name makes getIdentifier return 0.
			iv_icon.setImageResource(getDrawableResIDByName(curTab.getIconResName()));
			// The focus image is hidden on every refresh.
			iv_focus.setVisibility(View.GONE);
			tv_title.setText(curTab.getName());
			tv_title.setTag(curTab.getId());
		}

		public void refreshData() {
			refreshData(curTab);
		}

		public void setSelected(boolean selected) {
			iv_icon.setSelected(selected);
			tv_title.setSelected(selected);
		}
	}

	/**
	 * 点击tab的监听器
	 */
	public interface OnTabClickListener {

		public void onTabClick(final TabManager.Tab tab);
	}

	/**
	 * Looks the name up as a drawable in the app's own package.
	 */
	private int getDrawableResIDByName(String name){
		return getContext().getApplicationContext().getResources().getIdentifier(name,"drawable", getContext().getPackageName());
	}

}
