/*
 * Binds the views of the record-audio layout so callers reach them through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds two buttons and a text view under the root, then hands them to the private
 * constructor. A missing view therefore fails when the binding is created, not later when a field
 * is used.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button recordAudioLbtn;

  @NonNull
  public final Button recordAudioRbtn;

  @NonNull
  public final TextView recordAudioTxt;

  private ActivityRecordAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button recordAudioLbtn, @NonNull Button recordAudioRbtn,
      @NonNull TextView recordAudioTxt) {
    this.rootView = rootView;
    this.recordAudioLbtn = recordAudioLbtn;
    this.recordAudioRbtn = recordAudioRbtn;
    this.recordAudioTxt = recordAudioTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. Adding happens below only on request, so attachToParent true needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, when a view is absent and control breaks out of this
    // block, id still holds the ID that failed. Lookups run in this order, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.record_audio_lbtn;
      Button recordAudioLbtn = rootView.findViewById(id);
      if (recordAudioLbtn == null) {
        break missingId;
      }

      id = R.id.record_audio_rbtn;
      Button recordAudioRbtn = rootView.findViewById(id);
      if (recordAudioRbtn == null) {
        break missingId;
      }

      id = R.id.record_audio_txt;
      TextView recordAudioTxt = rootView.findViewById(id);
      if (recordAudioTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the layout's
      // root is not a RelativeLayout.
      return new ActivityRecordAudioBinding((RelativeLayout) rootView, recordAudioLbtn,
          recordAudioRbtn, recordAudioTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
