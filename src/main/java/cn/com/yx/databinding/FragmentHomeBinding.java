/*
 * Binds the fragment_home layout: a RelativeLayout root with two Buttons, a TextView and a
 * DKWebView. Whether built by inflate or bind, the instance comes from a single bind pass that
 * requires all four ids to be present beneath the root.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.web.DKWebView;
import cn.com.yx.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button homeBtnView;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final DKWebView homeWebview;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button button3,
      @NonNull Button homeBtnView, @NonNull TextView homeTextView, @NonNull DKWebView homeWebview) {
    this.rootView = rootView;
    this.button3 = button3;
    this.homeBtnView = homeBtnView;
    this.homeTextView = homeTextView;
    this.homeWebview = homeWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is also what the inflate overloads inflated.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root. It is not attached
    // until addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A lookup that finds a view of the wrong class throws ClassCastException at its cast, before
    // the null check. Only absent ids reach the named error.
    missingId: {
      id = R.id.button3;
      Button button3 = (Button) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.home_btn_view;
      Button homeBtnView = (Button) rootView.findViewById(id);
      if (homeBtnView == null) {
        break missingId;
      }

      id = R.id.home_text_view;
      TextView homeTextView = (TextView) rootView.findViewById(id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.home_webview;
      DKWebView homeWebview = (DKWebView) rootView.findViewById(id);
      if (homeWebview == null) {
        break missingId;
      }

      // The cast of rootView comes last, after all four children were found.
      return new FragmentHomeBinding((RelativeLayout) rootView, button3, homeBtnView, homeTextView,
          homeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
