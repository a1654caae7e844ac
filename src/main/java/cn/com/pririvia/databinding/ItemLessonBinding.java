/*
 * Binds the lesson item layout, a ConstraintLayout that holds a RecyclerView, a
 * SlidingNoVpTabLayout and a title TextView. Both inflate methods lead into bind, which looks the
 * three children up by id in order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first missing id.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

import com.flyco.tablayout.SlidingNoVpTabLayout;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SlidingNoVpTabLayout tlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemLessonBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull SlidingNoVpTabLayout tlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tlContent = tlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach the root, then adds the root
   * itself only when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, because it is cast to that type once all
   * children are found.
   */
  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed id, so the return is
    // skipped and the code after the block reports that id.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tlContent;
      SlidingNoVpTabLayout tlContent = rootView.findViewById(id);
      if (tlContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLessonBinding((ConstraintLayout) rootView, rvContent, tlContent, tvTitle);
    }
    // Turns the numeric id into its resource name; for example, a missing tab layout is reported
    // with a name ending in id/tlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
