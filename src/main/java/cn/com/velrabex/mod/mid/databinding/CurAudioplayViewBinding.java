/*
 * Binds the cur_audioplay_view layout, a LinearLayout root holding a DKAudioPlayView found by the
 * id cur_audioplay_view. The inflate methods inflate the layout and pass its root to bind, which
 * looks up that one view and wraps it together with the root.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;

public final class CurAudioplayViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DKAudioPlayView curAudioplayView;

    /**
     * Points to the same LinearLayout as rootView; bind fills both from the one root object, so
     * either field can be used to reach the container.
     */
    @NonNull
    public final LinearLayout dkAudioPlayView;

    private CurAudioplayViewBinding(@NonNull LinearLayout rootView, @NonNull DKAudioPlayView curAudioplayView, @NonNull LinearLayout dkAudioPlayView) {
        this.rootView = rootView;
        this.curAudioplayView = curAudioplayView;
        this.dkAudioPlayView = dkAudioPlayView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurAudioplayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurAudioplayViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root; the parent, when
        // present, only provides layout params.
        View root = inflater.inflate(R.layout.cur_audioplay_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, because addView is called
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurAudioplayViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The only lookup sets id first, so if the DKAudioPlayView is absent the message names
        // cur_audioplay_view.
        missingId: {
            id = R.id.cur_audioplay_view;
            DKAudioPlayView curAudioplayView = rootView.findViewById(id);
            if (curAudioplayView == null) {
                break missingId;
            }

            // No lookup is needed because this field is the root itself; a root that is not a
            // LinearLayout raises ClassCastException.
            LinearLayout dkAudioPlayView = (LinearLayout) rootView;

            return new CurAudioplayViewBinding((LinearLayout) rootView, curAudioplayView,
                dkAudioPlayView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
