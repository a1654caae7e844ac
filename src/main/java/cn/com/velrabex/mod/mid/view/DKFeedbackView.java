/*
 * A LinearLayout that inflates feed_back_view into itself and shows an avatar, a nickname and a
 * description. Each constructor stores the context and calls installView, so the three child views
 * are found before init fills them.
 */
package cn.com.velrabex.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;

public class DKFeedbackView extends LinearLayout {
  private Context mContext;
  private CircleImageView mHeaderView;
  private TextView mNickNameView;
  private TextView mDesView;

  public DKFeedbackView(Context context) {
    super(context);
    this.mContext = context;
    installView();
  }

  public DKFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    installView();
  }

  public DKFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
    installView();
  }

  private void installView() {
    // Inflates with this view as parent and attaches the children, so the findViewById calls below
    // can look inside it.
    LayoutInflater.from(getContext()).inflate(R.layout.feed_back_view, this);
    mHeaderView = findViewById(R.id.feed_back_header_view);
    mNickNameView = findViewById(R.id.feed_back_nickname_view);
    mDesView = findViewById(R.id.feed_back_des_view);
  }

  /**
   * The avatar is loaded only when headerUrl is non-empty, so an empty URL leaves the image
   * already shown. A null or empty name or des is shown as "".
   */
  public void init(String name, String headerUrl, String des) {
    if (!TextUtils.isEmpty(headerUrl)) {
      DKGlide.with(mContext).load(headerUrl).into(mHeaderView);
    }
    mNickNameView.setText(TextUtils.isEmpty(name) ? "" : name);
    mDesView.setText(TextUtils.isEmpty(des) ? "" : des);
  }

}
