/*
 * Binds a menu entry made of an icon, a nested shape layout and a title text under a LinearLayout
 * root. The inflate methods build the entry and end in bind, which can also take an already
 * inflated root. bind looks up the three views in order and returns the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ListItemMenuBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must use that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivwMenuIcon;

  /**
   * Found by id under the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout layMenuShape;

  @NonNull
  public final TextView tvwMenuTitle;

  private ListItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivwMenuIcon, @NonNull LinearLayout layMenuShape,
      @NonNull TextView tvwMenuTitle) {
    this.rootView = rootView;
    this.ivwMenuIcon = ivwMenuIcon;
    this.layMenuShape = layMenuShape;
    this.tvwMenuTitle = tvwMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating always passes false, and attaching happens afterwards through addView.
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is icon, shape, title. If the icon and the title are both absent, only
    // ivw_menu_icon appears in the error, since id is set just before each search.
    missingId: {
      id = R.id.ivw_menu_icon;
      AppCompatImageView ivwMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivwMenuIcon == null) {
        break missingId;
      }

      id = R.id.lay_menu_shape;
      LinearLayout layMenuShape = ViewBindings.findChildViewById(rootView, id);
      if (layMenuShape == null) {
        break missingId;
      }

      id = R.id.tvw_menu_title;
      TextView tvwMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwMenuTitle == null) {
        break missingId;
      }

      // Reached only once all three lookups returned views.
      return new ListItemMenuBinding((LinearLayout) rootView, ivwMenuIcon, layMenuShape,
          tvwMenuTitle);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
