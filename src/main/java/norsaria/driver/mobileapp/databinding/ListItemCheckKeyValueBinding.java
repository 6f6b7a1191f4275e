/*
 * Binds a list row that holds one checkbox inside a LinearLayout root. Inflate builds the row and
 * hands it to bind. bind looks up the checkbox by id and takes the layout straight from the root.
 * When the checkbox is absent, it throws a NullPointerException with its id name.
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

public final class ListItemCheckKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkValue;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutListItem;

  private ListItemCheckKeyValueBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkValue,
      @NonNull LinearLayout layoutListItem) {
    this.rootView = rootView;
    this.chkValue = chkValue;
    this.layoutListItem = layoutListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards only on request. A true attachToParent
   * with a null parent fails in addView.
   */
  @NonNull
  public static ListItemCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_check_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckKeyValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the checkbox lookup can break out, so the reported id is always chk_value.
    missingId: {
      id = R.id.chk_value;
      CheckBox chkValue = ViewBindings.findChildViewById(rootView, id);
      if (chkValue == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both require a LinearLayout root. Any other
      // type throws a ClassCastException before the binding is built.
      LinearLayout layoutListItem = (LinearLayout) rootView;

      return new ListItemCheckKeyValueBinding((LinearLayout) rootView, chkValue, layoutListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
