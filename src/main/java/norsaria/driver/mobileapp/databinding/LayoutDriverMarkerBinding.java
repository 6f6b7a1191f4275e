/*
 * Binds the layout_driver_marker layout, a FrameLayout root holding an ImageView and a TextView,
 * which bind finds by id and wraps, or else throws a NullPointerException naming the first missing
 * id.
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

public final class LayoutDriverMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivwMarker;

  @NonNull
  public final TextView tvwMarker;

  private LayoutDriverMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivwMarker,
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
  public static LayoutDriverMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_driver_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverMarkerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivw_marker;
      ImageView ivwMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivwMarker == null) {
        break missingId;
      }

      id = R.id.tvw_marker;
      TextView tvwMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvwMarker == null) {
        // With ivw_marker already found, a null here leaves id at R.id.tvw_marker for the message.
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new LayoutDriverMarkerBinding((FrameLayout) rootView, ivwMarker, tvwMarker);
    }
    // getResourceName throws Resources.NotFoundException rather than returning null if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
