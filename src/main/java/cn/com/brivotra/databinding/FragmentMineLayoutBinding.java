/*
 * Binds the views of the fragment_mine_layout resource to typed fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind looks up each child by ID in a fixed order and hands
 * all of them to the private constructor; it can also be called directly on a tree inflated
 * elsewhere. The instance holds only final references, so it is useful only while the views it
 * points to are in use. If any required ID is absent, bind throws a NullPointerException naming
 * that ID instead of returning a partly filled binding.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.brivotra.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; every public field
 * is final and set once by the constructor.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, which narrows the return
   * type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout mienHeaderEditView;

  @NonNull
  public final RelativeLayout mineAboutLy;

  @NonNull
  public final RelativeLayout mineAppsocreLy;

  @NonNull
  public final RelativeLayout mineClassCenterLy;

  @NonNull
  public final RelativeLayout mineClassDmLy;

  @NonNull
  public final TextView mineClassDmNreadTxt;

  /**
   * Typed only as View, so callers that need a more specific subclass must cast it themselves.
   */
  @NonNull
  public final View mineClassDmReadpointView;

  @NonNull
  public final TextView mineClassVersionTxt;

  @NonNull
  public final TextView mineHeaderDes;

  @NonNull
  public final TextView mineHeaderNickname;

  /**
   * CircleImageView comes from cn.com.dk.view rather than the framework; the layout must declare
   * that class at this ID, since the view found in bind is assigned to this type and a mismatch
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeaderView;

  @NonNull
  public final RelativeLayout mineHelpLy;

  @NonNull
  public final RelativeLayout mineLogoutLy;

  @NonNull
  public final RelativeLayout mineOrderLy;

  @NonNull
  public final LinearLayout minePriceContent;

  @NonNull
  public final HorizontalScrollView minePriceContentHsview;

  @NonNull
  public final RelativeLayout mineSuggestLy;

  @NonNull
  public final LinearLayout mineYqhyTagLy;

  @NonNull
  public final LinearLayout mineZshyTagLy;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private FragmentMineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout mienHeaderEditView, @NonNull RelativeLayout mineAboutLy,
      @NonNull RelativeLayout mineAppsocreLy, @NonNull RelativeLayout mineClassCenterLy,
      @NonNull RelativeLayout mineClassDmLy, @NonNull TextView mineClassDmNreadTxt,
      @NonNull View mineClassDmReadpointView, @NonNull TextView mineClassVersionTxt,
      @NonNull TextView mineHeaderDes, @NonNull TextView mineHeaderNickname,
      @NonNull CircleImageView mineHeaderView, @NonNull RelativeLayout mineHelpLy,
      @NonNull RelativeLayout mineLogoutLy, @NonNull RelativeLayout mineOrderLy,
      @NonNull LinearLayout minePriceContent,
      @NonNull HorizontalScrollView minePriceContentHsview,
      @NonNull RelativeLayout mineSuggestLy, @NonNull LinearLayout mineYqhyTagLy,
      @NonNull LinearLayout mineZshyTagLy) {
    this.rootView = rootView;
    this.mienHeaderEditView = mienHeaderEditView;
    this.mineAboutLy = mineAboutLy;
    this.mineAppsocreLy = mineAppsocreLy;
    this.mineClassCenterLy = mineClassCenterLy;
    this.mineClassDmLy = mineClassDmLy;
    this.mineClassDmNreadTxt = mineClassDmNreadTxt;
    this.mineClassDmReadpointView = mineClassDmReadpointView;
    this.mineClassVersionTxt = mineClassVersionTxt;
    this.mineHeaderDes = mineHeaderDes;
    this.mineHeaderNickname = mineHeaderNickname;
    this.mineHeaderView = mineHeaderView;
    this.mineHelpLy = mineHelpLy;
    this.mineLogoutLy = mineLogoutLy;
    this.mineOrderLy = mineOrderLy;
    this.minePriceContent = minePriceContent;
    this.minePriceContentHsview = minePriceContentHsview;
    this.mineSuggestLy = mineSuggestLy;
    this.mineYqhyTagLy = mineYqhyTagLy;
    this.mineZshyTagLy = mineZshyTagLy;
  }

  /**
   * Returns the same ScrollView on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container LayoutParams are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but passes false so
    // inflate returns the layout root itself rather than parent. Attachment is done explicitly
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView; each lookup searches rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path, and only full
    // success reaches the return inside it. Lookups run in field order: with both mine_help_ly and
    // mine_order_ly missing, the error reports mine_help_ly because it is checked first.
    missingId: {
      id = R.id.mien_header_edit_view;
      LinearLayout mienHeaderEditView = rootView.findViewById(id);
      if (mienHeaderEditView == null) {
        break missingId;
      }

      id = R.id.mine_about_ly;
      RelativeLayout mineAboutLy = rootView.findViewById(id);
      if (mineAboutLy == null) {
        break missingId;
      }

      id = R.id.mine_appsocre_ly;
      RelativeLayout mineAppsocreLy = rootView.findViewById(id);
      if (mineAppsocreLy == null) {
        break missingId;
      }

      id = R.id.mine_class_center_ly;
      RelativeLayout mineClassCenterLy = rootView.findViewById(id);
      if (mineClassCenterLy == null) {
        break missingId;
      }

      id = R.id.mine_class_dm_ly;
      RelativeLayout mineClassDmLy = rootView.findViewById(id);
      if (mineClassDmLy == null) {
        break missingId;
      }

      id = R.id.mine_class_dm_nread_txt;
      TextView mineClassDmNreadTxt = rootView.findViewById(id);
      if (mineClassDmNreadTxt == null) {
        break missingId;
      }

      id = R.id.mine_class_dm_readpoint_view;
      View mineClassDmReadpointView = rootView.findViewById(id);
      if (mineClassDmReadpointView == null) {
        break missingId;
      }

      id = R.id.mine_class_version_txt;
      TextView mineClassVersionTxt = rootView.findViewById(id);
      if (mineClassVersionTxt == null) {
        break missingId;
      }

      id = R.id.mine_header_des;
      TextView mineHeaderDes = rootView.findViewById(id);
      if (mineHeaderDes == null) {
        break missingId;
      }

      id = R.id.mine_header_nickname;
      TextView mineHeaderNickname = rootView.findViewById(id);
      if (mineHeaderNickname == null) {
        break missingId;
      }

      id = R.id.mine_header_view;
      CircleImageView mineHeaderView = rootView.findViewById(id);
      if (mineHeaderView == null) {
        break missingId;
      }

      id = R.id.mine_help_ly;
      RelativeLayout mineHelpLy = rootView.findViewById(id);
      if (mineHelpLy == null) {
        break missingId;
      }

      id = R.id.mine_logout_ly;
      RelativeLayout mineLogoutLy = rootView.findViewById(id);
      if (mineLogoutLy == null) {
        break missingId;
      }

      id = R.id.mine_order_ly;
      RelativeLayout mineOrderLy = rootView.findViewById(id);
      if (mineOrderLy == null) {
        break missingId;
      }

      id = R.id.mine_price_content;
      LinearLayout minePriceContent = rootView.findViewById(id);
      if (minePriceContent == null) {
        break missingId;
      }

      id = R.id.mine_price_content_hsview;
      HorizontalScrollView minePriceContentHsview = rootView.findViewById(id);
      if (minePriceContentHsview == null) {
        break missingId;
      }

      id = R.id.mine_suggest_ly;
      RelativeLayout mineSuggestLy = rootView.findViewById(id);
      if (mineSuggestLy == null) {
        break missingId;
      }

      id = R.id.mine_yqhy_tag_ly;
      LinearLayout mineYqhyTagLy = rootView.findViewById(id);
      if (mineYqhyTagLy == null) {
        break missingId;
      }

      id = R.id.mine_zshy_tag_ly;
      LinearLayout mineZshyTagLy = rootView.findViewById(id);
      if (mineZshyTagLy == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ScrollView fails with
      // ClassCastException even when every child was found.
      return new FragmentMineLayoutBinding((ScrollView) rootView, mienHeaderEditView, mineAboutLy,
          mineAppsocreLy, mineClassCenterLy, mineClassDmLy, mineClassDmNreadTxt,
          mineClassDmReadpointView, mineClassVersionTxt, mineHeaderDes, mineHeaderNickname,
          mineHeaderView, mineHelpLy, mineLogoutLy, mineOrderLy, minePriceContent,
          minePriceContentHsview, mineSuggestLy, mineYqhyTagLy, mineZshyTagLy);
    }
    // Turns the numeric ID back into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
