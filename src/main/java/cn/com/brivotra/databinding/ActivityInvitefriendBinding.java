/*
 * Binds activity_invitefriend: a back image, an invite button and a rule text view under a
 * ConstraintLayout root. bind resolves the three ids, rejects the layout if any is absent, and
 * builds the holder through the private constructor.
 */
package cn.com.brivotra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.com.brivotra.R;

/** Typed references to the views of activity_invitefriend. */
public final class ActivityInvitefriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final Button invitefriendBtn;
  @NonNull
  public final TextView tvInviteRule;

  private ActivityInvitefriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull Button invitefriendBtn, @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.invitefriendBtn = invitefriendBtn;
    this.tvInviteRule = tvInviteRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitefriendBinding bind(@NonNull View rootView) {
    ImageView imgBack = rootView.findViewById(R.id.imgBack);
    Button invitefriendBtn = rootView.findViewById(R.id.invitefriendBtn);
    TextView tvInviteRule = rootView.findViewById(R.id.tvInviteRule);
    // A missing view among the three throws NullPointerException at bind time instead of leaving a
    // null field.
    if (imgBack == null || invitefriendBtn == null || tvInviteRule == null) {
      throw new NullPointerException("Missing required view in activity_invitefriend");
    }
    // The cast fails with ClassCastException when the root is not a ConstraintLayout.
    return new ActivityInvitefriendBinding((ConstraintLayout) rootView, imgBack, invitefriendBtn, tvInviteRule);
  }
}
