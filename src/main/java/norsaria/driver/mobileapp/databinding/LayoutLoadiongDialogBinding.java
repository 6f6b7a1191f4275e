/*
 * Gives typed access to the two child views of layout_loadiong_dialog, a SimpleDraweeView and a
 * TextView. Unlike the LinearLayout-rooted bindings, its root is a ConstraintLayout. inflate
 * creates the views and hands the root to bind, which finds both children by id and builds the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import norsaria.driver.mobileapp.R;

public final class LayoutLoadiongDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final TextView textView;

  private LayoutLoadiongDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView draweeView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadiongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadiongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns this layout's root rather than
    // parent, so bind gets the right tree. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loadiong_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadiongDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // draweeView is looked up before textView, so if both are missing, the error names
      // draweeView.
      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; passing a view inflated from another layout
      // fails here or at an earlier lookup.
      return new LayoutLoadiongDialogBinding((ConstraintLayout) rootView, draweeView, textView);
    }
    // getResourceName turns the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
