/*
 * Binds the layout_toolbar_sub layout with view binding rather than data binding. bind finds the
 * back-button container, the title and the back icon by ID under the root and wraps them, together
 * with the root Toolbar, in a holder whose fields are final. inflate creates the view detached,
 * adds it to the parent only when asked, and then goes through bind, so both paths check for every
 * required view. A missing view ends in a NullPointerException that names the absent resource.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutToolbarSubBinding implements ViewBinding {
  /**
   * Kept separately from the public toolbar field so that getRoot can return it, even though both
   * hold the same view.
   */
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutToolbarSubBinding(@NonNull androidx.appcompat.widget.Toolbar rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.LinearLayout toolbarBtnBack, @NonNull android.widget.TextView toolbarTitle, @NonNull androidx.appcompat.widget.AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the root view itself is returned rather than the
    // parent. When attachToParent is true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID for the error below. For example, if the title is absent, id is
    // R.id.toolbar_title and the icon is never searched.
    missingId: {
      id = R.id.toolbar_btn_back;
      android.widget.LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      androidx.appcompat.widget.AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // The root doubles as the toolbar field, so the root view must itself be a Toolbar or the
      // cast throws ClassCastException.
      return new LayoutToolbarSubBinding((androidx.appcompat.widget.Toolbar) rootView, (androidx.appcompat.widget.Toolbar) rootView, toolbarBtnBack, toolbarTitle, viewBtnBack);
    }
    // Reached only after a break. The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
