package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;

/**
 * A view binding class for the layout R.layout.activity_protocol.
 */
@SuppressWarnings("unused")
public final class ActivityProtocolBinding implements ViewBinding {
  /**
   * rootView and clRoot refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field to the {@code clRoot} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The binding field to the {@code constraintLayout7} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * The binding field to the {@code imgBack} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The binding field to the {@code tvContent} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The binding field to the {@code tvTitle} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; built only by bind once every child view has been found.
   */
  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imgBack, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.constraintLayout7 = constraintLayout7;
    this.imgBack = imgBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup assigns id before any break can happen, so the exception below always has a
    // valid id to name.
    missingId: {
      // This cast runs before any id is set; it can only fail with ClassCastException, never reach
      // the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProtocolBinding((ConstraintLayout) rootView, clRoot, constraintLayout7,
          imgBack, tvContent, tvTitle);
    }
    // Builds the message from the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
