/*
 * Binds the views of fragment_recycler_view, whose root is a NestedScrollView, to typed fields.
 * bind looks up each child by ID and fails with a NullPointerException naming the first ID not
 * found; the inflate overloads only create the tree and delegate to it. The two constraintlayout
 * Group fields, groupContent and groupEmpty, are exposed alongside the plain views. The binding
 * itself never changes the visibility of either group or of anything else.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * bind fills this from the root itself rather than by a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRecyclerViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnEmpty, @NonNull View divider5, @NonNull View divider6,
      @NonNull Group groupContent, @NonNull Group groupEmpty, @NonNull ImageView imgEmpty,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView13, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.imgEmpty = imgEmpty;
    this.nsvRoot = nsvRoot;
    this.recyclerView = recyclerView;
    this.textView13 = textView13;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root; attachment, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the most recent ID tried, so the
    // message after the block names the first missing view.
    missingId: {
      id = R.id.btnEmpty;
      Button btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root is cast directly, so this entry can never
      // raise the missing-ID error. A root that is not a NestedScrollView throws
      // ClassCastException at this point, after the six earlier lookups have succeeded and before
      // the remaining three run.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as nsvRoot.
      return new FragmentRecyclerViewBinding((NestedScrollView) rootView, btnEmpty, divider5,
          divider6, groupContent, groupEmpty, imgEmpty, nsvRoot, recyclerView, textView13,
          tvEmpty);
    }
    // Reached only by a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
