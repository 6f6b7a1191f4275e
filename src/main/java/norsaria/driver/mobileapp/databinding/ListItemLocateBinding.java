/*
 * Binds a list row with a head text view inside a LinearLayout root. Inflate builds the row and
 * passes it to bind. bind takes layoutListItem from the root itself and looks up tvw_head by id.
 * When that view is absent, it throws a NullPointerException naming it.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ListItemLocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutListItem;

  @NonNull
  public final TextView tvwHead;

  private ListItemLocateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutListItem, @NonNull TextView tvwHead) {
    this.rootView = rootView;
    this.layoutListItem = layoutListItem;
    this.tvwHead = tvwHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added with addView only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ListItemLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The root cast runs before any id is stored. A non-LinearLayout root throws a
    // ClassCastException, while only the tvw_head lookup can break out, so id is set whenever the
    // message is built.
    missingId: {
      LinearLayout layoutListItem = (LinearLayout) rootView;

      id = R.id.tvw_head;
      TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      return new ListItemLocateBinding((LinearLayout) rootView, layoutListItem, tvwHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
