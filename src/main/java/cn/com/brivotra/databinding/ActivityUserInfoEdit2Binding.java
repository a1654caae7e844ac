/*
 * Wraps the activity_user_info_edit2 layout. inflate creates the views and bind fetches the save
 * button, two inner containers, an introduction text box, the back image, a recycler list and two
 * text views by id. clRoot is the root itself, obtained by a cast, so it and getRoot return one
 * object. bind returns a binding only when every id is found and otherwise throws naming the first
 * missing view.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivityUserInfoEdit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Identical to rootView; bind produces it by casting the root, not by findViewById.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  /**
   * Private so that instances come only from bind, with each argument already checked as non-null.
   */
  private ActivityUserInfoEdit2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout9, @NonNull EditText etIntroduction,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvInfo, @NonNull TextView textView12,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.etIntroduction = etIntroduction;
    this.imgBack = imgBack;
    this.rvInfo = rvInfo;
    this.textView12 = textView12;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the layout parameters while false leaves the view detached; the explicit
    // addView handles attaching.
    View root = inflater.inflate(R.layout.activity_user_info_edit2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEdit2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing, and
    // later lookups are skipped.
    missingId: {
      // btnSave is checked before the root cast, so a layout missing btnSave fails with the
      // missing-id message even if the root has the wrong type.
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it is not a lookup and
      // never takes the missing-id path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.etIntroduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // For example, if rvInfo is the first absent view, id ends as R.id.rvInfo, and textView12
      // and textView15 are not looked up.
      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      return new ActivityUserInfoEdit2Binding((ConstraintLayout) rootView, btnSave, clRoot,
          constraintLayout10, constraintLayout9, etIntroduction, imgBack, rvInfo, textView12,
          textView15);
    }
    // Resolves the recorded id to its full resource name, for example package:id/rvInfo, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
