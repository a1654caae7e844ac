/*
 * Gives typed access to the four views of the course tab layout header, three text views and a tab
 * strip. bind resolves them by ID in a fixed order and builds the instance. The inflate overloads
 * inflate the layout first and then delegate to bind, so all construction passes through it.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

import com.flyco.tablayout.SlidingNoVpTabLayout;

public final class CourseTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tablayoutTitleDes;

  @NonNull
  public final TextView tablayoutTitleExp;

  @NonNull
  public final SlidingNoVpTabLayout tablayoutTitleStably;

  @NonNull
  public final TextView tablayoutTitleTxt;

  private CourseTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tablayoutTitleDes, @NonNull TextView tablayoutTitleExp,
      @NonNull SlidingNoVpTabLayout tablayoutTitleStably, @NonNull TextView tablayoutTitleTxt) {
    this.rootView = rootView;
    this.tablayoutTitleDes = tablayoutTitleDes;
    this.tablayoutTitleExp = tablayoutTitleExp;
    this.tablayoutTitleStably = tablayoutTitleStably;
    this.tablayoutTitleTxt = tablayoutTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static CourseTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView does that here instead, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static CourseTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID; for example, if tablayout_title_des
    // is found but tablayout_title_exp is absent, the message names tablayout_title_exp.
    missingId: {
      id = R.id.tablayout_title_des;
      TextView tablayoutTitleDes = rootView.findViewById(id);
      if (tablayoutTitleDes == null) {
        break missingId;
      }

      id = R.id.tablayout_title_exp;
      TextView tablayoutTitleExp = rootView.findViewById(id);
      if (tablayoutTitleExp == null) {
        break missingId;
      }

      id = R.id.tablayout_title_stably;
      SlidingNoVpTabLayout tablayoutTitleStably = rootView.findViewById(id);
      if (tablayoutTitleStably == null) {
        break missingId;
      }

      id = R.id.tablayout_title_txt;
      TextView tablayoutTitleTxt = rootView.findViewById(id);
      if (tablayoutTitleTxt == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a missing child is reported
      // before a wrong root type.
      return new CourseTablayoutBinding((LinearLayout) rootView, tablayoutTitleDes,
          tablayoutTitleExp, tablayoutTitleStably, tablayoutTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
