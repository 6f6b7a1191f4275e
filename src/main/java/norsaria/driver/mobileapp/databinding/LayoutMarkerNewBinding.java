/*
 * Exposes the ImageView and TextView of layout_marker_new through final fields on a
 * FrameLayout-rooted holder. A caller obtains an instance from inflate, which builds the view tree
 * and delegates to bind, or from bind on an existing root. bind checks the image first and then
 * the text, and stops with an exception at the first one absent.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutMarkerNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivwMarker;

    @NonNull
    public final TextView tvwMarker;

    private LayoutMarkerNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivwMarker,
            @NonNull TextView tvwMarker) {
        this.rootView = rootView;
        this.ivwMarker = ivwMarker;
        this.tvwMarker = tvwMarker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so that root is the layout's top view; passing true would
        // return the parent instead and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.layout_marker_new, parent, false);
        if (attachToParent) {
            // Adding the view after inflation has the same effect as inflating attached, but keeps
            // the reference to the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerNewBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw,
        // with id still set to the id just tried.
        missingId: {
            id = R.id.ivw_marker;
            ImageView ivwMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivwMarker == null) {
                break missingId;
            }

            id = R.id.tvw_marker;
            TextView tvwMarker = ViewBindings.findChildViewById(rootView, id);
            if (tvwMarker == null) {
                break missingId;
            }

            // If the root is not a FrameLayout this cast throws ClassCastException instead of the
            // missing-view exception.
            return new LayoutMarkerNewBinding((FrameLayout) rootView, ivwMarker, tvwMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
