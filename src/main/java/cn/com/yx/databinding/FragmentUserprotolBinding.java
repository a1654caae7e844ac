/*
 * Binds the fragment_userprotol layout: a LinearLayout root holding a ScrollBottomScrollView and a
 * TextView. inflate builds the tree and forwards it to bind, which needs both ids and the right
 * root type before it creates the holder.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.R;

public final class FragmentUserprotolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollBottomScrollView userprotolScrview;

  @NonNull
  public final TextView userprotolTextView;

  private FragmentUserprotolBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollBottomScrollView userprotolScrview, @NonNull TextView userprotolTextView) {
    this.rootView = rootView;
    this.userprotolScrview = userprotolScrview;
    this.userprotolTextView = userprotolTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserprotolBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container-derived layout params. Placing getRoot() in a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserprotolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_userprotol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserprotolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Two lookups run in order. If userprotol_scrview is absent, the text view is never searched,
    // and the error names userprotol_scrview even when both are missing.
    missingId: {
      id = R.id.userprotol_scrview;
      ScrollBottomScrollView userprotolScrview = (ScrollBottomScrollView) rootView.findViewById(id);
      if (userprotolScrview == null) {
        break missingId;
      }

      id = R.id.userprotol_text_view;
      TextView userprotolTextView = (TextView) rootView.findViewById(id);
      if (userprotolTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after both lookups, so a wrong root type
      // surfaces as ClassCastException rather than the named error.
      return new FragmentUserprotolBinding((LinearLayout) rootView, userprotolScrview,
          userprotolTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
