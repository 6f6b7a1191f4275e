/*
 * Holds typed references to the views of layout_marker_follow: an ImageView named ivwArrow and a
 * LinearLayout named layArrow under a FrameLayout root. The one-argument inflate passes no parent
 * and no attach request to the three-argument form. That form inflates, optionally adds the root
 * to the parent, and hands the root to bind, which is also the entry point for a view inflated
 * elsewhere.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutMarkerFollowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivwArrow;

    @NonNull
    public final LinearLayout layArrow;

    private LayoutMarkerFollowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivwArrow,
            @NonNull LinearLayout layArrow) {
        this.rootView = rootView;
        this.ivwArrow = ivwArrow;
        this.layArrow = layArrow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here, so the inflater returns the inflated root itself,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.layout_marker_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerFollowBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Lookups run in field order and stop at the first null, so when both views are missing
        // only ivwArrow is reported.
        missingId: {
            id = R.id.ivwArrow;
            ImageView ivwArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivwArrow == null) {
                break missingId;
            }

            id = R.id.layArrow;
            LinearLayout layArrow = ViewBindings.findChildViewById(rootView, id);
            if (layArrow == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a FrameLayout fails
            // here with ClassCastException.
            return new LayoutMarkerFollowBinding((FrameLayout) rootView, ivwArrow, layArrow);
        }
        // Only reached through a break; getResourceName turns the integer id left in id into its
        // full resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
