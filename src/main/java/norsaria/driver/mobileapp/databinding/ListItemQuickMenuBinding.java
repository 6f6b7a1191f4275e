/*
 * Binds a quick-menu row that holds one checkbox under a LinearLayout root. The inflate methods
 * build the row and end in bind. bind looks up the checkbox and builds the holder, or throws a
 * NullPointerException naming chk_quick_menu_item when it is absent.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ListItemQuickMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkQuickMenuItem;

  private ListItemQuickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkQuickMenuItem) {
    this.rootView = rootView;
    this.chkQuickMenuItem = chkQuickMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, since the inflater gets false. The root is added
   * afterwards when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ListItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_quick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so a break always reports chk_quick_menu_item.
    missingId: {
      id = R.id.chk_quick_menu_item;
      CheckBox chkQuickMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (chkQuickMenuItem == null) {
        break missingId;
      }

      // The root is cast only here, after the checkbox was found. A wrong root type throws a
      // ClassCastException.
      return new ListItemQuickMenuBinding((LinearLayout) rootView, chkQuickMenuItem);
    }
    // Turns the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
