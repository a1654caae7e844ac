/*
 * Turns the activity_certification2 layout into typed view references. inflate builds the tree and
 * hands its root to bind, which looks up thirteen views by ID in a fixed order and stores them
 * with the ConstraintLayout root in final fields. clRoot is not looked up but is the root itself,
 * so clRoot and getRoot() return the same object. A binding exists only after every lookup has
 * succeeded; otherwise bind throws a NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.widget.WrapContentHeightViewPager;
import cn.com.brivotra.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCertification2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveCert;

  @NonNull
  public final Button btnShareCert;

  /**
   * Holds the root view itself, assigned in bind without a search, so it is never a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group groupCert;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEmptyCert;

  @NonNull
  public final CircleImageView imgUserAvatar;

  /**
   * Declared as ConstraintLayout, so whatever view carries lesson_detail_titlebar in this layout
   * must be one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvUserCertCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any widget class with the ID view is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WrapContentHeightViewPager vpCertCard;

  /**
   * Private because bind is the only caller, and bind passes clRoot and rootView as the same
   * object.
   */
  private ActivityCertification2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveCert, @NonNull Button btnShareCert, @NonNull ConstraintLayout clRoot,
      @NonNull Group groupCert, @NonNull ImageView imgBack, @NonNull ImageView imgEmptyCert,
      @NonNull CircleImageView imgUserAvatar, @NonNull ConstraintLayout lessonDetailTitlebar,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView textView12,
      @NonNull TextView tvUserCertCount, @NonNull TextView tvUserName, @NonNull View view,
      @NonNull WrapContentHeightViewPager vpCertCard) {
    this.rootView = rootView;
    this.btnSaveCert = btnSaveCert;
    this.btnShareCert = btnShareCert;
    this.clRoot = clRoot;
    this.groupCert = groupCert;
    this.imgBack = imgBack;
    this.imgEmptyCert = imgEmptyCert;
    this.imgUserAvatar = imgUserAvatar;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.magicIndicator = magicIndicator;
    this.textView12 = textView12;
    this.tvUserCertCount = tvUserCertCount;
    this.tvUserName = tvUserName;
    this.view = view;
    this.vpCertCard = vpCertCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the inflater returning the
    // layout root, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_certification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertification2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step stores its ID in id before the null test, so a break leaves id on the first view
    // missing in this order; with both imgBack and tvUserName absent, only imgBack is reported.
    missingId: {
      id = R.id.btnSaveCert;
      Button btnSaveCert = rootView.findViewById(id);
      if (btnSaveCert == null) {
        break missingId;
      }

      id = R.id.btnShareCert;
      Button btnShareCert = rootView.findViewById(id);
      if (btnShareCert == null) {
        break missingId;
      }

      // The root serves as clRoot with no lookup or null check, so no ID is tracked for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.groupCert;
      Group groupCert = rootView.findViewById(id);
      if (groupCert == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEmptyCert;
      ImageView imgEmptyCert = rootView.findViewById(id);
      if (imgEmptyCert == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      CircleImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      ConstraintLayout lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvUserCertCount;
      TextView tvUserCertCount = rootView.findViewById(id);
      if (tvUserCertCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpCertCard;
      WrapContentHeightViewPager vpCertCard = rootView.findViewById(id);
      if (vpCertCard == null) {
        break missingId;
      }

      // The root is cast again here; a root of any other class has already failed with
      // ClassCastException at the clRoot cast above.
      return new ActivityCertification2Binding((ConstraintLayout) rootView, btnSaveCert,
          btnShareCert, clRoot, groupCert, imgBack, imgEmptyCert, imgUserAvatar, lessonDetailTitlebar,
          magicIndicator, textView12, tvUserCertCount, tvUserName, view, vpCertCard);
    }
    // Turns the tracked int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
