/*
 * Wraps an inflated item layout with a circular avatar, four text views, an audio player view and
 * an editable text field, exposing each as a typed final field. Both inflate overloads end in
 * bind, which resolves every child by id against the root and either returns a complete instance
 * or throws naming the first id it could not find. The private constructor only stores what bind
 * found, so an instance never exists with a null reference. The root doubles as
 * itemDynamicAudioView, so only seven of the eight public views need a lookup.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;

/**
 * A view binding for the {@code cn.com.velrabex.mod.mid.R.layout.item_dynamic_audio_ly} layout file.
 */
public final class ItemDynamicAudioLyBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; bind casts the given root to LinearLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClassmateDynamicDes;

  @NonNull
  public final CircleImageView itemClassmateDynamicIcon;

  @NonNull
  public final TextView itemClassmateDynamicName;

  @NonNull
  public final DKAudioPlayView itemClassmateDynamicPlayview;

  @NonNull
  public final TextView itemClassmateDynamicReleaseTime;

  @NonNull
  public final TextView itemClassmateDynamicReleaseTitle;

  /**
   * Refers to the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout itemDynamicAudioView;

  /**
   * Found last in bind, so a missing edit field is reported only after all six earlier lookups
   * have succeeded.
   */
  @NonNull
  public final EditText submitTaskDynamicEditView;

  private ItemDynamicAudioLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemClassmateDynamicDes, @NonNull CircleImageView itemClassmateDynamicIcon,
      @NonNull TextView itemClassmateDynamicName,
      @NonNull DKAudioPlayView itemClassmateDynamicPlayview,
      @NonNull TextView itemClassmateDynamicReleaseTime,
      @NonNull TextView itemClassmateDynamicReleaseTitle,
      @NonNull LinearLayout itemDynamicAudioView, @NonNull EditText submitTaskDynamicEditView) {
    this.rootView = rootView;
    this.itemClassmateDynamicDes = itemClassmateDynamicDes;
    this.itemClassmateDynamicIcon = itemClassmateDynamicIcon;
    this.itemClassmateDynamicName = itemClassmateDynamicName;
    this.itemClassmateDynamicPlayview = itemClassmateDynamicPlayview;
    this.itemClassmateDynamicReleaseTime = itemClassmateDynamicReleaseTime;
    this.itemClassmateDynamicReleaseTitle = itemClassmateDynamicReleaseTitle;
    this.itemDynamicAudioView = itemDynamicAudioView;
    this.submitTaskDynamicEditView = submitTaskDynamicEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicAudioLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout params without adding the
   * view; the explicit addView then attaches it on request, which requires a non-null parent.
   */
  @NonNull
  public static ItemDynamicAudioLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_audio_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicAudioLyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // findViewById searches the root and every descendant, so a view nested at any depth is found;
    // when a view has the right id but another type, the assignment throws ClassCastException
    // instead of breaking out.
    missingId: {
      id = R.id.item_classmate_dynamic_des;
      TextView itemClassmateDynamicDes = rootView.findViewById(id);
      if (itemClassmateDynamicDes == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_icon;
      CircleImageView itemClassmateDynamicIcon = rootView.findViewById(id);
      if (itemClassmateDynamicIcon == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_name;
      TextView itemClassmateDynamicName = rootView.findViewById(id);
      if (itemClassmateDynamicName == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_playview;
      DKAudioPlayView itemClassmateDynamicPlayview = rootView.findViewById(id);
      if (itemClassmateDynamicPlayview == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_release_time;
      TextView itemClassmateDynamicReleaseTime = rootView.findViewById(id);
      if (itemClassmateDynamicReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_release_title;
      TextView itemClassmateDynamicReleaseTitle = rootView.findViewById(id);
      if (itemClassmateDynamicReleaseTitle == null) {
        break missingId;
      }

      // Taking the root here, between two lookups, cannot fail, so it has no effect on which id
      // ends up in the error.
      LinearLayout itemDynamicAudioView = (LinearLayout) rootView;

      id = R.id.submit_task_dynamic_edit_view;
      EditText submitTaskDynamicEditView = rootView.findViewById(id);
      if (submitTaskDynamicEditView == null) {
        break missingId;
      }

      return new ItemDynamicAudioLyBinding((LinearLayout) rootView, itemClassmateDynamicDes,
          itemClassmateDynamicIcon, itemClassmateDynamicName, itemClassmateDynamicPlayview,
          itemClassmateDynamicReleaseTime, itemClassmateDynamicReleaseTitle, itemDynamicAudioView,
          submitTaskDynamicEditView);
    }
    // Reached only by a break, with id still set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
