/*
 * Shows each string of the given array as one text row, reusing row views through a holder kept in
 * the view's tag.
 */
package com.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.pririvia.R;

public class LessonDetailTaskAdapter extends BaseAdapter {

  private Context mContext = null;
  private LayoutInflater inflater = null;
  private String[] datas = null;


  public LessonDetailTaskAdapter(Context paramContext, String datas[]) {
    mContext = paramContext;
    inflater = LayoutInflater.from(paramContext);
    this.datas = datas;
  }

  public String[] getDatas() {
    return datas;
  }

  @Override public int getCount() {
    // datas must not be null; an empty array gives an empty list.
    return datas.length;
  }

  @Override public String getItem(int position) {
    return datas[position];
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = inflater.inflate(R.layout.item_lesson_detail_text, parent, false);
      holder.initViews(convertView);
      convertView.setTag(holder);
    } else {
      // A recycled row already holds its ViewHolder, so no second findViewById is needed.
      holder = (ViewHolder) convertView.getTag();
    }
    initViewDatas(holder, position);
    return convertView;
  }

  public static class ViewHolder {
    private TextView mTitleView;

    public void initViews(View paramView) {
      mTitleView = (TextView) paramView.findViewById(R.id.lesson_detail_text_itemview);
    }
  }

  /**
   * Rebinds the text on every getView, because a recycled row still shows its last string.
   */
  private void initViewDatas(ViewHolder holder, int position) {
    String article = datas[position];
    holder.mTitleView.setText(article);
  }
}
