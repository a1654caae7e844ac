package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.com.brivotra.R;

/** Binds activity_invitefriend.xml; clRoot is the root itself. */
public final class ActivityInvitefriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button invitefriendBtn;

  @NonNull
  public final TextView tvInviteRule;

  private ActivityInvitefriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBack, @NonNull Button invitefriendBtn, @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.clRoot = clRoot;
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
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitefriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitefriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.invitefriendBtn;
      Button invitefriendBtn = rootView.findViewById(id);
      if (invitefriendBtn == null) {
        break missingId;
      }
      id = R.id.tvInviteRule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }
      return new ActivityInvitefriendBinding((ConstraintLayout) rootView, clRoot, imgBack, invitefriendBtn, tvInviteRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
