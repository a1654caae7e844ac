/*
 * Turns the activity_buysuccess layout into typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up three Buttons and a YXueTitlebarView by ID and
 * stores them, with the RelativeLayout root, in final fields. bind is the only way to get an
 * instance, so a returned binding never holds a null field. A missing view instead ends in a
 * NullPointerException that names its ID.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;

public final class ActivityBuysuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buySuccesBtn1;

  @NonNull
  public final Button buySuccesBtn2;

  @NonNull
  public final Button buySuccesBtn3;

  @NonNull
  public final YXueTitlebarView lessonDetailTitlebar;

  private ActivityBuysuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button buySuccesBtn1,
      @NonNull Button buySuccesBtn2, @NonNull Button buySuccesBtn3,
      @NonNull YXueTitlebarView lessonDetailTitlebar) {
    this.rootView = rootView;
    this.buySuccesBtn1 = buySuccesBtn1;
    this.buySuccesBtn2 = buySuccesBtn2;
    this.buySuccesBtn3 = buySuccesBtn3;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, because
    // inflating with true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_buysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuysuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step sets id before its null test, so a break leaves id naming the first missing view;
    // for example, if buy_succes_btn2 is absent, the checks for buy_succes_btn3 and the titlebar
    // never run.
    missingId: {
      id = R.id.buy_succes_btn1;
      Button buySuccesBtn1 = rootView.findViewById(id);
      if (buySuccesBtn1 == null) {
        break missingId;
      }

      id = R.id.buy_succes_btn2;
      Button buySuccesBtn2 = rootView.findViewById(id);
      if (buySuccesBtn2 == null) {
        break missingId;
      }

      id = R.id.buy_succes_btn3;
      Button buySuccesBtn3 = rootView.findViewById(id);
      if (buySuccesBtn3 == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      YXueTitlebarView lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new ActivityBuysuccessBinding((RelativeLayout) rootView, buySuccesBtn1, buySuccesBtn2,
          buySuccesBtn3, lessonDetailTitlebar);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/buy_succes_btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
