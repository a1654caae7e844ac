package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;

/**
 * A view binding class for the layout R.layout.activity_dialog.
 */
@SuppressWarnings("unused")
public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field to the {@code btnLeft} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final Button btnLeft;

  /**
   * The binding field to the {@code btnRight} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final Button btnRight;

  /**
   * The binding field to the {@code clRoot} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The binding field to the {@code tvTips} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind after btnLeft, btnRight and tvTips are all found.
   */
  private ActivityDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ConstraintLayout clRoot, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clRoot = clRoot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still naming it; the return is reached only when all
    // are present.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The root doubles as clRoot and is cast without lookup; a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight, clRoot,
          tvTips);
    }
    // Names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
