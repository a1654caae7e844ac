/*
 * Binds the fragment_message_ly layout: a RelativeLayout root with a TextView, a RecyclerView and
 * a LoadingView, all named with an order prefix. inflate feeds bind, which finds the three ids in
 * the order empty, list, loading and throws a NullPointerException naming the first one absent;
 * otherwise the private constructor stores them.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.brivotra.R;

public final class FragmentMessageLyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView orderEmptyView;

    @NonNull
    public final RecyclerView orderListView;

    /**
     * bind only requires that the view with id order_loading_view be of this LoadingView class;
     * any other class fails at its typed assignment.
     */
    @NonNull
    public final LoadingView orderLoadingView;

    private FragmentMessageLyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView orderEmptyView, @NonNull RecyclerView orderListView,
            @NonNull LoadingView orderLoadingView) {
        this.rootView = rootView;
        this.orderEmptyView = orderEmptyView;
        this.orderListView = orderListView;
        this.orderLoadingView = orderLoadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Drops the parent, so nothing is attached and the root's layout_ attributes are not turned
     * into layout params.
     */
    @NonNull
    public static FragmentMessageLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_ly, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageLyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.order_empty_view;
            TextView orderEmptyView = rootView.findViewById(id);
            if (orderEmptyView == null) {
                break missingId;
            }

            id = R.id.order_list_view;
            RecyclerView orderListView = rootView.findViewById(id);
            if (orderListView == null) {
                break missingId;
            }

            id = R.id.order_loading_view;
            LoadingView orderLoadingView = rootView.findViewById(id);
            if (orderLoadingView == null) {
                break missingId;
            }

            return new FragmentMessageLyBinding((RelativeLayout) rootView, orderEmptyView,
                    orderListView, orderLoadingView);
        }
        // If order_list_view is the first id missing, id holds it here and the message names it,
        // even when order_loading_view is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
