/*
 * Binds the views of the layout_marker layout, a FrameLayout holding an ImageView and a TextView,
 * to typed final fields. Both inflate overloads end in bind, and bind can also be called directly
 * with a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find.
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

public final class LayoutMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivwMarker;

    @NonNull
    public final TextView tvwMarker;

    private LayoutMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivwMarker,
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
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root
        // rather than the parent, while a non-null parent still supplies layout parameters;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_marker, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the id that
        // failed; if the image is found but the text is not, id ends as R.id.tvw_marker and the
        // message names it.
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

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new LayoutMarkerBinding((FrameLayout) rootView, ivwMarker, tvwMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
