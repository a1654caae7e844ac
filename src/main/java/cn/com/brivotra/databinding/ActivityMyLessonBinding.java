/*
 * Turns the activity_my_lesson layout into a typed holder of its views, with a ConstraintLayout
 * root. inflate loads the layout detached, attaches it only on request, and hands the root to
 * bind. bind looks up seven child views in a fixed order and constructs the binding, or throws
 * naming the first missing id. clRoot is the root cast, not a looked-up child, so clRoot and
 * getRoot() are the same object.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.brivotra.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same instance as the public clRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SlidingTabLayout tlLesson;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final ViewPager vpLesson;

  /**
   * Private; bind calls it only after all seven lookups are non-null.
   */
  private ActivityMyLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBack, @NonNull ImageView imgExchange,
      @NonNull ProgressBar progressBar, @NonNull TextView textView2,
      @NonNull SlidingTabLayout tlLesson, @NonNull TextView tvExchange, @NonNull ViewPager vpLesson) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.imgExchange = imgExchange;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.tlLesson = tlLesson;
    this.tvExchange = tvExchange;
    this.vpLesson = vpLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching by hand below keeps the return value the inflated
    // root, and a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_my_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLessonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup is done for clRoot: it is the root view cast, so it cannot be missing, but the
      // cast throws if the layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here on, the first lookup that returns null leaves id set to that view's id for the
      // error below; later views are not searched.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgExchange;
      ImageView imgExchange = rootView.findViewById(id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tlLesson;
      SlidingTabLayout tlLesson = rootView.findViewById(id);
      if (tlLesson == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.vpLesson;
      ViewPager vpLesson = rootView.findViewById(id);
      if (vpLesson == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as clRoot.
      return new ActivityMyLessonBinding((ConstraintLayout) rootView, clRoot, imgBack, imgExchange,
          progressBar, textView2, tlLesson, tvExchange, vpLesson);
    }
    // Maps the failing integer id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
