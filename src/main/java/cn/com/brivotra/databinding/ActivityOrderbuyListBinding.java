/*
 * Wraps the activity_orderbuy_list layout. inflate builds the view tree and hands its root to
 * bind. bind looks up the title bar, the view pager and the sliding tab strip by id and keeps them
 * in final fields next to the root. Callers reach every view through one object, and bind fails at
 * once if any of the three ids is absent from the layout.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOrderbuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YXueTitlebarView lessonDetailTitlebar;

  @NonNull
  public final ViewPager orderPagerView;

  @NonNull
  public final SlidingTabLayout orderStabView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout.
   */
  private ActivityOrderbuyListBinding(@NonNull LinearLayout rootView,
      @NonNull YXueTitlebarView lessonDetailTitlebar, @NonNull ViewPager orderPagerView,
      @NonNull SlidingTabLayout orderStabView) {
    this.rootView = rootView;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.orderPagerView = orderPagerView;
    this.orderStabView = orderStabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderbuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderbuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false keeps the
    // view detached; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_orderbuy_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderbuyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. On the first miss, the break leaves id holding
    // that view's id, and the later ids are never checked.
    missingId: {
      id = R.id.lesson_detail_titlebar;
      YXueTitlebarView lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.order_pager_view;
      ViewPager orderPagerView = rootView.findViewById(id);
      if (orderPagerView == null) {
        break missingId;
      }

      id = R.id.order_stab_view;
      SlidingTabLayout orderStabView = rootView.findViewById(id);
      if (orderStabView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's top view is not a
      // LinearLayout.
      return new ActivityOrderbuyListBinding((LinearLayout) rootView, lessonDetailTitlebar,
          orderPagerView, orderStabView);
    }
    // For example, with order_pager_view absent, id is R.id.order_pager_view, and the message ends
    // in its full resource name of the form package:id/order_pager_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
