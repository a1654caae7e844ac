package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;

/**
 * A view binding class for the layout R.layout.activity_answer.
 */
@SuppressWarnings("unused")
public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * rootView and clRoot always hold the same view object, set from the same root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field to the {@code btnSubmit} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The binding field to the {@code clAnswer} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clAnswer;

  /**
   * The binding field to the {@code clRoot} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The binding field to the {@code clTrue} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clTrue;

  /**
   * The binding field to the {@code clWrong} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ConstraintLayout clWrong;

  /**
   * The binding field to the {@code imageView2} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * The binding field to the {@code rvAnswer} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  /**
   * The binding field to the {@code textView4} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView textView4;

  /**
   * The binding field to the {@code textView7} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView textView7;

  /**
   * The binding field to the {@code tvQuestion} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvQuestion;

  /**
   * The binding field to the {@code tvTrust} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final TextView tvTrust;

  /**
   * Private, so instances come only through inflate or bind, after every required view has been
   * found.
   */
  private ActivityAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTrue, @NonNull ConstraintLayout clWrong,
      @NonNull ImageView imageView2, @NonNull RecyclerView rvAnswer, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView tvQuestion, @NonNull TextView tvTrust) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAnswer = clAnswer;
    this.clRoot = clRoot;
    this.clTrue = clTrue;
    this.clWrong = clWrong;
    this.imageView2 = imageView2;
    this.rvAnswer = rvAnswer;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvQuestion = tvQuestion;
    this.tvTrust = tvTrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means the returned root is the inflated layout,
    // not the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the exception below; reaching the return means
    // all ten child views were found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clAnswer;
      ConstraintLayout clAnswer = rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      // clRoot is the root itself, so it needs no lookup and cannot be missing; a root of another
      // type fails here with ClassCastException instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTrue;
      ConstraintLayout clTrue = rootView.findViewById(id);
      if (clTrue == null) {
        break missingId;
      }

      id = R.id.clWrong;
      ConstraintLayout clWrong = rootView.findViewById(id);
      if (clWrong == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTrust;
      TextView tvTrust = rootView.findViewById(id);
      if (tvTrust == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((ConstraintLayout) rootView, btnSubmit, clAnswer, clRoot,
          clTrue, clWrong, imageView2, rvAnswer, textView4, textView7, tvQuestion, tvTrust);
    }
    // The resource name turns the numeric id into a readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
