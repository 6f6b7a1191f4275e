/*
 * Wraps the layout_marker_my layout, a FrameLayout root with a single ImageView, as a typed
 * holder. Inflation and binding follow the same two steps as the other bindings here: inflate the
 * layout unattached, optionally add it to the parent, then resolve the one required child in bind.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutMarkerMyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivwMarker;

    private LayoutMarkerMyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivwMarker) {
        this.rootView = rootView;
        this.ivwMarker = ivwMarker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null; otherwise the addView call below
        // throws.
        View root = inflater.inflate(R.layout.layout_marker_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerMyBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // With only one required view, a missing ivw_marker is the single failure path, and the
        // exception names R.id.ivw_marker.
        missingId: {
            id = R.id.ivw_marker;
            ImageView ivwMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivwMarker == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded, so the constructor always receives a
            // non-null ImageView.
            return new LayoutMarkerMyBinding((FrameLayout) rootView, ivwMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
