package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.web.DKWebView;
import cn.com.velrabex.mod.mid.R;

/**
 * A view binding class for the layout R.layout.activity_webview.
 */
@SuppressWarnings("unused")
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * This layout has no root id binding; rootView is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field to the {@code clToolbar} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The binding field to the {@code imgBack} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The binding field to the {@code tvTitle} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The binding field to the {@code webView} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final DKWebView webView;

  /**
   * Private; only bind creates instances, after all four child views are found.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView imgBack, @NonNull TextView tvTitle,
      @NonNull DKWebView webView) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this LinearLayout; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; the return is reached only when all
    // four exist.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      DKWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWebviewBinding((LinearLayout) rootView, clToolbar, imgBack, tvTitle,
          webView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
