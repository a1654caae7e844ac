/*
 * Resolves the four views of the activity_root layout, two ImageViews and two TextViews under a
 * RelativeLayout root, into final public fields. inflate builds the tree from the layout and
 * delegates to bind, which also works on a tree inflated elsewhere. Either way the returned object
 * refers to the found views themselves, so changes made through its fields act on the views in
 * that tree.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView startupAppIcon;

  @NonNull
  public final TextView startupAppName;

  @NonNull
  public final TextView startupAppVersion;

  private ActivityRootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView20,
      @NonNull ImageView startupAppIcon, @NonNull TextView startupAppName,
      @NonNull TextView startupAppVersion) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.startupAppIcon = startupAppIcon;
    this.startupAppName = startupAppName;
    this.startupAppVersion = startupAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind. The override narrows the interface's View
    // return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, so that
    // combination cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup so that after a break it names exactly the view not found.
    // For example, a tree with imageView20 and startup_app_icon but no startup_app_name leaves id
    // at R.id.startup_app_name.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.startup_app_icon;
      ImageView startupAppIcon = (ImageView) rootView.findViewById(id);
      if (startupAppIcon == null) {
        break missingId;
      }

      id = R.id.startup_app_name;
      TextView startupAppName = (TextView) rootView.findViewById(id);
      if (startupAppName == null) {
        break missingId;
      }

      id = R.id.startup_app_version;
      TextView startupAppVersion = (TextView) rootView.findViewById(id);
      if (startupAppVersion == null) {
        break missingId;
      }

      return new ActivityRootBinding((RelativeLayout) rootView, imageView20, startupAppIcon,
          startupAppName, startupAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
