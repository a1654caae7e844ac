/*
 * Holds typed references to the views of the fragment_class2 layout, whose root is a
 * ConstraintLayout, so screen code reaches them without its own lookups. The inflate overloads
 * create the layout and hand the root to bind. bind resolves 37 children by ID in a fixed order,
 * then builds an instance with all 38 public fields set, or throws for the first ID it cannot
 * find. The root is exposed twice, through getRoot and through clRoot, and both refer to the same
 * object.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.ListViewNesting;
import cn.com.meldario.R;

import com.home.view.ClassDynamicView;

public final class FragmentClass2Binding implements ViewBinding {
    /**
     * Same object as clRoot, because bind passes the cast root into both constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEmpty;

    /**
     * Filled from the root itself rather than from an ID lookup, so it exists whenever the root is
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTaskEmpty;

    @NonNull
    public final ClassDynamicView classDynamicView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CardView cvClassMessage;

    @NonNull
    public final CardView cvJoinChat;

    @NonNull
    public final FrameLayout flChatNum;

    @NonNull
    public final FrameLayout flMessageNum;

    /**
     * ConstraintLayout Groups apply their visibility to every view they reference, so the four
     * Group fields act as handles for showing or hiding several views at once.
     */
    @NonNull
    public final Group groupChangeLesson;

    @NonNull
    public final Group groupChangeLesson2;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final Group groupTaskEmpty;

    @NonNull
    public final ImageView imgChangeLesson;

    @NonNull
    public final ImageView imgChangeLesson2;

    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    public final ImageView imgLesson;

    @NonNull
    public final ImageView imgTaskEmpty;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarTask;

    @NonNull
    public final ProgressBar progressLesson;

    /**
     * ListViewNesting is not shown here. bind checks only that a view with this ID exists and can
     * be assigned to this type.
     */
    @NonNull
    public final ListViewNesting rvTask;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvAllTask;

    @NonNull
    public final TextView tvChangeLesson;

    @NonNull
    public final TextView tvChangeLesson2;

    @NonNull
    public final TextView tvChatNum;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLessonName;

    @NonNull
    public final TextView tvLessonTeacher;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so a widget of any class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View view;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     * The argument order must match the call in bind, because many parameters share a type and a
     * swapped pair would still compile.
     */
    private FragmentClass2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clRoot,
        @NonNull ConstraintLayout clTaskEmpty, @NonNull ClassDynamicView classDynamicView,
        @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvClassMessage,
        @NonNull CardView cvJoinChat, @NonNull FrameLayout flChatNum,
        @NonNull FrameLayout flMessageNum, @NonNull Group groupChangeLesson,
        @NonNull Group groupChangeLesson2, @NonNull Group groupEmpty,
        @NonNull Group groupTaskEmpty, @NonNull ImageView imgChangeLesson,
        @NonNull ImageView imgChangeLesson2, @NonNull ImageView imgEmpty,
        @NonNull ImageView imgLesson, @NonNull ImageView imgTaskEmpty,
        @NonNull NestedScrollView nsvContent, @NonNull ProgressBar progressBar,
        @NonNull ProgressBar progressBarTask, @NonNull ProgressBar progressLesson,
        @NonNull ListViewNesting rvTask, @NonNull TextView textView2, @NonNull TextView textView4,
        @NonNull TextView textView6, @NonNull TextView textView9, @NonNull TextView tvAllTask,
        @NonNull TextView tvChangeLesson, @NonNull TextView tvChangeLesson2,
        @NonNull TextView tvChatNum, @NonNull TextView tvEmpty, @NonNull TextView tvLessonName,
        @NonNull TextView tvLessonTeacher, @NonNull TextView tvMessageNum,
        @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clRoot = clRoot;
        this.clTaskEmpty = clTaskEmpty;
        this.classDynamicView = classDynamicView;
        this.constraintLayout = constraintLayout;
        this.cvClassMessage = cvClassMessage;
        this.cvJoinChat = cvJoinChat;
        this.flChatNum = flChatNum;
        this.flMessageNum = flMessageNum;
        this.groupChangeLesson = groupChangeLesson;
        this.groupChangeLesson2 = groupChangeLesson2;
        this.groupEmpty = groupEmpty;
        this.groupTaskEmpty = groupTaskEmpty;
        this.imgChangeLesson = imgChangeLesson;
        this.imgChangeLesson2 = imgChangeLesson2;
        this.imgEmpty = imgEmpty;
        this.imgLesson = imgLesson;
        this.imgTaskEmpty = imgTaskEmpty;
        this.nsvContent = nsvContent;
        this.progressBar = progressBar;
        this.progressBarTask = progressBarTask;
        this.progressLesson = progressLesson;
        this.rvTask = rvTask;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.tvAllTask = tvAllTask;
        this.tvChangeLesson = tvChangeLesson;
        this.tvChangeLesson2 = tvChangeLesson2;
        this.tvChatNum = tvChatNum;
        this.tvEmpty = tvEmpty;
        this.tvLessonName = tvLessonName;
        this.tvLessonTeacher = tvLessonTeacher;
        this.tvMessageNum = tvMessageNum;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout as clRoot.
        return rootView;
    }

    @NonNull
    public static FragmentClass2Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets default layout params and the caller must add
        // it to a hierarchy itself, for example by returning it from a fragment's view-creation
        // callback.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClass2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflated root, not the parent, comes back from
        // inflate. A non-null parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.fragment_class2, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Failures in bind surface from both inflate overloads, so a layout missing an ID fails at
        // inflation time rather than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static FragmentClass2Binding bind(@NonNull View rootView) {
        // id always holds the ID being checked, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // findViewById also checks the root itself. If an ID appears more than once, the first
            // match in its traversal is the one bound.
            id = R.id.clEmpty;
            // Assigning the generic findViewById result to a specific type inserts a cast: a view
            // found under this ID but of another class throws ClassCastException here, not the
            // missing-view exception.
            ConstraintLayout clEmpty = rootView.findViewById(id);
            if (clEmpty == null) {
                break missingId;
            }

            // Cast runs after clEmpty is found and before the other lookups. A root that is not a
            // ConstraintLayout throws ClassCastException even when every ID is present.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.clTaskEmpty;
            ConstraintLayout clTaskEmpty = rootView.findViewById(id);
            if (clTaskEmpty == null) {
                break missingId;
            }

            // class_dynamic_view is also bound by FragmentClassBinding, so both layouts must keep
            // a view of that class under this ID.
            id = R.id.class_dynamic_view;
            ClassDynamicView classDynamicView = rootView.findViewById(id);
            if (classDynamicView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cvClassMessage;
            CardView cvClassMessage = rootView.findViewById(id);
            if (cvClassMessage == null) {
                break missingId;
            }

            id = R.id.cvJoinChat;
            CardView cvJoinChat = rootView.findViewById(id);
            if (cvJoinChat == null) {
                break missingId;
            }

            id = R.id.flChatNum;
            FrameLayout flChatNum = rootView.findViewById(id);
            if (flChatNum == null) {
                break missingId;
            }

            id = R.id.flMessageNum;
            FrameLayout flMessageNum = rootView.findViewById(id);
            if (flMessageNum == null) {
                break missingId;
            }

            // The Group lookups follow the same rule as views: a Group missing from the layout
            // stops binding just like a missing widget.
            id = R.id.groupChangeLesson;
            Group groupChangeLesson = rootView.findViewById(id);
            if (groupChangeLesson == null) {
                break missingId;
            }

            id = R.id.groupChangeLesson2;
            Group groupChangeLesson2 = rootView.findViewById(id);
            if (groupChangeLesson2 == null) {
                break missingId;
            }

            id = R.id.groupEmpty;
            Group groupEmpty = rootView.findViewById(id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.groupTaskEmpty;
            Group groupTaskEmpty = rootView.findViewById(id);
            if (groupTaskEmpty == null) {
                break missingId;
            }

            id = R.id.imgChangeLesson;
            ImageView imgChangeLesson = rootView.findViewById(id);
            if (imgChangeLesson == null) {
                break missingId;
            }

            id = R.id.imgChangeLesson2;
            ImageView imgChangeLesson2 = rootView.findViewById(id);
            if (imgChangeLesson2 == null) {
                break missingId;
            }

            id = R.id.imgEmpty;
            ImageView imgEmpty = rootView.findViewById(id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.imgLesson;
            ImageView imgLesson = rootView.findViewById(id);
            if (imgLesson == null) {
                break missingId;
            }

            id = R.id.imgTaskEmpty;
            ImageView imgTaskEmpty = rootView.findViewById(id);
            if (imgTaskEmpty == null) {
                break missingId;
            }

            // nsvContent is bound like any child. Nothing here checks which views sit inside the
            // scroll view.
            id = R.id.nsvContent;
            NestedScrollView nsvContent = rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarTask;
            ProgressBar progressBarTask = rootView.findViewById(id);
            if (progressBarTask == null) {
                break missingId;
            }

            id = R.id.progressLesson;
            ProgressBar progressLesson = rootView.findViewById(id);
            if (progressLesson == null) {
                break missingId;
            }

            // rvTask must be a ListViewNesting, or a subclass of it, for the assignment to
            // succeed.
            id = R.id.rvTask;
            ListViewNesting rvTask = rootView.findViewById(id);
            if (rvTask == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tvAllTask;
            TextView tvAllTask = rootView.findViewById(id);
            if (tvAllTask == null) {
                break missingId;
            }

            id = R.id.tvChangeLesson;
            TextView tvChangeLesson = rootView.findViewById(id);
            if (tvChangeLesson == null) {
                break missingId;
            }

            id = R.id.tvChangeLesson2;
            TextView tvChangeLesson2 = rootView.findViewById(id);
            if (tvChangeLesson2 == null) {
                break missingId;
            }

            id = R.id.tvChatNum;
            TextView tvChatNum = rootView.findViewById(id);
            if (tvChatNum == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvLessonName;
            TextView tvLessonName = rootView.findViewById(id);
            if (tvLessonName == null) {
                break missingId;
            }

            id = R.id.tvLessonTeacher;
            TextView tvLessonTeacher = rootView.findViewById(id);
            if (tvLessonTeacher == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            TextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup. Reaching the return means all 37 IDs resolved to non-null views of
            // assignable types.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // clRoot appears twice, once as rootView and once as the clRoot field, so both refer
            // to one view.
            return new FragmentClass2Binding(clRoot, clEmpty, clRoot, clTaskEmpty, classDynamicView,
                    constraintLayout, cvClassMessage, cvJoinChat, flChatNum, flMessageNum,
                    groupChangeLesson, groupChangeLesson2, groupEmpty, groupTaskEmpty,
                    imgChangeLesson, imgChangeLesson2, imgEmpty, imgLesson, imgTaskEmpty,
                    nsvContent, progressBar, progressBarTask, progressLesson, rvTask, textView2,
                    textView4, textView6, textView9, tvAllTask, tvChangeLesson, tvChangeLesson2,
                    tvChatNum, tvEmpty, tvLessonName, tvLessonTeacher, tvMessageNum, tvProgress,
                    tvTitle, view);
        }
        // Example: if progressBar and tvTitle are both absent, the break at progressBar leaves id
        // equal to R.id.progressBar and tvTitle is never checked, so the message names only
        // progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the missing view is reported at bind time instead of
        // as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
