/*
 * Turns the activity_mine_certification layout into a typed holder of its views. Either inflate
 * method loads the layout without attaching it, adds it to a parent only when asked, and then
 * passes the root to bind. bind looks up each required child by id and builds the binding through
 * the private constructor, or throws if any child is missing. The root must be a LinearLayout
 * because bind casts it to one. All fields are final and set once, so a built binding holds all
 * eleven child views.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;

public final class ActivityMineCertificationBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout certificationBtnLy;

  @NonNull
  public final TextView certificationCxtDate;

  @NonNull
  public final TextView certificationCxtDes;

  @NonNull
  public final ImageView certificationCxtDesSubs;

  @NonNull
  public final TextView certificationCxtName;

  @NonNull
  public final LinearLayout certificationCxtSingleView;

  @NonNull
  public final ImageView certificationCxtTitle;

  @NonNull
  public final RelativeLayout certificationCxtView;

  @NonNull
  public final Button certificationDlBtn;

  @NonNull
  public final Button certificationShareBtn;

  @NonNull
  public final YXueTitlebarView lessonDetailTitlebar;

  private ActivityMineCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certificationBtnLy, @NonNull TextView certificationCxtDate,
      @NonNull TextView certificationCxtDes, @NonNull ImageView certificationCxtDesSubs,
      @NonNull TextView certificationCxtName, @NonNull LinearLayout certificationCxtSingleView,
      @NonNull ImageView certificationCxtTitle, @NonNull RelativeLayout certificationCxtView,
      @NonNull Button certificationDlBtn, @NonNull Button certificationShareBtn,
      @NonNull YXueTitlebarView lessonDetailTitlebar) {
    this.rootView = rootView;
    this.certificationBtnLy = certificationBtnLy;
    this.certificationCxtDate = certificationCxtDate;
    this.certificationCxtDes = certificationCxtDes;
    this.certificationCxtDesSubs = certificationCxtDesSubs;
    this.certificationCxtName = certificationCxtName;
    this.certificationCxtSingleView = certificationCxtSingleView;
    this.certificationCxtTitle = certificationCxtTitle;
    this.certificationCxtView = certificationCxtView;
    this.certificationDlBtn = certificationDlBtn;
    this.certificationShareBtn = certificationShareBtn;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, which is the layout's top-level
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated tree is detached, so the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to; a non-null parent
    // still supplies layout params, and attaching by hand below keeps the returned root the layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_certification, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, and the first null stops the rest. For example, if
    // certification_cxt_des is absent, id still holds R.id.certification_cxt_des when control
    // leaves the block, so the error names that view.
    missingId: {
      id = R.id.certification_btn_ly;
      // findViewById searches rootView and all its descendants and returns null on no match, which
      // the check below turns into a break.
      LinearLayout certificationBtnLy = rootView.findViewById(id);
      if (certificationBtnLy == null) {
        break missingId;
      }

      id = R.id.certification_cxt_date;
      TextView certificationCxtDate = rootView.findViewById(id);
      if (certificationCxtDate == null) {
        break missingId;
      }

      id = R.id.certification_cxt_des;
      TextView certificationCxtDes = rootView.findViewById(id);
      if (certificationCxtDes == null) {
        break missingId;
      }

      id = R.id.certification_cxt_des_subs;
      ImageView certificationCxtDesSubs = rootView.findViewById(id);
      if (certificationCxtDesSubs == null) {
        break missingId;
      }

      id = R.id.certification_cxt_name;
      TextView certificationCxtName = rootView.findViewById(id);
      if (certificationCxtName == null) {
        break missingId;
      }

      id = R.id.certification_cxt_single_view;
      LinearLayout certificationCxtSingleView = rootView.findViewById(id);
      if (certificationCxtSingleView == null) {
        break missingId;
      }

      id = R.id.certification_cxt_title;
      ImageView certificationCxtTitle = rootView.findViewById(id);
      if (certificationCxtTitle == null) {
        break missingId;
      }

      id = R.id.certification_cxt_view;
      RelativeLayout certificationCxtView = rootView.findViewById(id);
      if (certificationCxtView == null) {
        break missingId;
      }

      id = R.id.certification_dl_btn;
      Button certificationDlBtn = rootView.findViewById(id);
      if (certificationDlBtn == null) {
        break missingId;
      }

      id = R.id.certification_share_btn;
      Button certificationShareBtn = rootView.findViewById(id);
      if (certificationShareBtn == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      YXueTitlebarView lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMineCertificationBinding((LinearLayout) rootView, certificationBtnLy,
          certificationCxtDate, certificationCxtDes, certificationCxtDesSubs, certificationCxtName,
          certificationCxtSingleView, certificationCxtTitle, certificationCxtView,
          certificationDlBtn, certificationShareBtn, lessonDetailTitlebar);
    }
    // Converts the failing integer id into its readable resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
