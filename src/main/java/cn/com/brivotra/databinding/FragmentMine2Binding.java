/*
 * Binds the fragment_mine2 layout: a NestedScrollView root holding a card, two RecyclerViews,
 * several image and text views, and two plain View fields. Calls run from inflate into bind, which
 * resolves each id from the root in order and passes the results to the private constructor.
 * nsvRoot is not looked up: it is the root itself, so nsvRoot and getRoot() return the same
 * object. Any missing id ends bind with a NullPointerException naming it, and a root that is not a
 * NestedScrollView fails with ClassCastException.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.brivotra.R;

public final class FragmentMine2Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView cardView;

    /**
     * divider and userView are typed as plain View, so a view of any class with these ids is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final CircleImageView imgIcon;

    /**
     * Always the same object as the private rootView, set by a cast in bind rather than by a
     * lookup; scroll changes made through either field affect the one view.
     */
    @NonNull
    public final NestedScrollView nsvRoot;

    @NonNull
    public final RecyclerView rvCardItem;

    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final View userView;

    /**
     * Receives the root twice, once as rootView and once as nsvRoot, and assigns both without
     * comparing them.
     */
    private FragmentMine2Binding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
            @NonNull View divider, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView5, @NonNull CircleImageView imgIcon,
            @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvCardItem,
            @NonNull RecyclerView rvItem, @NonNull TextView textView, @NonNull TextView textView39,
            @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull View userView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.divider = divider;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.imgIcon = imgIcon;
        this.nsvRoot = nsvRoot;
        this.rvCardItem = rvCardItem;
        this.rvItem = rvItem;
        this.textView = textView;
        this.textView39 = textView39;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.userView = userView;
    }

    /**
     * Returns the NestedScrollView root, the same object as nsvRoot, so callers can use either.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's root, the
        // NestedScrollView that bind casts, rather than parent.
        View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMine2Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            // Lookups run from the root in a fixed order; if both cardView and tvName are missing,
            // only cardView is reported.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            CircleImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            // Casting here, before the remaining lookups, means a root of the wrong type throws
            // ClassCastException once the first six views are found, without rvCardItem or any
            // later id being checked.
            NestedScrollView nsvRoot = (NestedScrollView) rootView;

            id = R.id.rvCardItem;
            RecyclerView rvCardItem = rootView.findViewById(id);
            if (rvCardItem == null) {
                break missingId;
            }

            id = R.id.rvItem;
            RecyclerView rvItem = rootView.findViewById(id);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = rootView.findViewById(id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.userView;
            View userView = rootView.findViewById(id);
            if (userView == null) {
                break missingId;
            }

            // rootView is cast a second time for the root argument; both casts yield the same
            // object passed as nsvRoot.
            return new FragmentMine2Binding((NestedScrollView) rootView, cardView, divider,
                    imageView, imageView2, imageView5, imgIcon, nsvRoot, rvCardItem, rvItem,
                    textView, textView39, tvName, tvSign, userView);
        }
        // Only the break path reaches this line, with id set to the failing lookup;
        // getResourceName gives a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
