/*
 * Binds the activity_version layout, whose root is a LinearLayout, exposing two RelativeLayouts
 * and five TextViews as final fields. The app_* ids cover one layout and three text views, and the
 * fun_* ids one layout and two. bind checks all seven in that order before building the instance.
 * inflate and bind share one construction path, so any instance, however obtained, has all seven
 * references set.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appCheckUpdateLy;

  @NonNull
  public final TextView appCheckVersionNewView;

  @NonNull
  public final TextView appCheckVersionTitle;

  @NonNull
  public final TextView appCheckVersionView;

  @NonNull
  public final RelativeLayout funCheckUpdateLy;

  @NonNull
  public final TextView funCheckVersionNewView;

  @NonNull
  public final TextView funCheckVersionView;

  private ActivityVersionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appCheckUpdateLy, @NonNull TextView appCheckVersionNewView,
      @NonNull TextView appCheckVersionTitle, @NonNull TextView appCheckVersionView,
      @NonNull RelativeLayout funCheckUpdateLy, @NonNull TextView funCheckVersionNewView,
      @NonNull TextView funCheckVersionView) {
    this.rootView = rootView;
    this.appCheckUpdateLy = appCheckUpdateLy;
    this.appCheckVersionNewView = appCheckVersionNewView;
    this.appCheckVersionTitle = appCheckVersionTitle;
    this.appCheckVersionView = appCheckVersionView;
    this.funCheckUpdateLy = funCheckUpdateLy;
    this.funCheckVersionNewView = funCheckVersionNewView;
    this.funCheckVersionView = funCheckVersionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The resulting root has no parent and no
    // container-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the root view itself, which is what bind
    // expects. Attaching is done afterwards by addView when asked.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Seven lookups run top to bottom. If app_check_update_ly is found but
    // app_check_version_new_view is missing, id holds the second id at the break and the later
    // five are never searched.
    missingId: {
      id = R.id.app_check_update_ly;
      RelativeLayout appCheckUpdateLy = (RelativeLayout) rootView.findViewById(id);
      if (appCheckUpdateLy == null) {
        break missingId;
      }

      id = R.id.app_check_version_new_view;
      TextView appCheckVersionNewView = (TextView) rootView.findViewById(id);
      if (appCheckVersionNewView == null) {
        break missingId;
      }

      id = R.id.app_check_version_title;
      TextView appCheckVersionTitle = (TextView) rootView.findViewById(id);
      if (appCheckVersionTitle == null) {
        break missingId;
      }

      id = R.id.app_check_version_view;
      TextView appCheckVersionView = (TextView) rootView.findViewById(id);
      if (appCheckVersionView == null) {
        break missingId;
      }

      id = R.id.fun_check_update_ly;
      RelativeLayout funCheckUpdateLy = (RelativeLayout) rootView.findViewById(id);
      if (funCheckUpdateLy == null) {
        break missingId;
      }

      id = R.id.fun_check_version_new_view;
      TextView funCheckVersionNewView = (TextView) rootView.findViewById(id);
      if (funCheckVersionNewView == null) {
        break missingId;
      }

      id = R.id.fun_check_version_view;
      TextView funCheckVersionView = (TextView) rootView.findViewById(id);
      if (funCheckVersionView == null) {
        break missingId;
      }

      return new ActivityVersionBinding((LinearLayout) rootView, appCheckUpdateLy,
          appCheckVersionNewView, appCheckVersionTitle, appCheckVersionView, funCheckUpdateLy,
          funCheckVersionNewView, funCheckVersionView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // resolves it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
