/*
 * Binds a tab cell made of a title text and a border view under a FrameLayout root. Either inflate
 * method builds the layout and passes it to bind. bind looks up the title and the border by id and
 * returns the holder only when both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ListItemCashTabBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the inflated layout must have that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvwTabTitle;

  @NonNull
  public final View vwTabBorder;

  private ListItemCashTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvwTabTitle,
      @NonNull View vwTabBorder) {
    this.rootView = rootView;
    this.tvwTabTitle = tvwTabTitle;
    this.vwTabBorder = vwTabBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCashTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params, since the inflater gets false. attachToParent true
   * then adds the root with addView, which needs a non-null parent.
   */
  @NonNull
  public static ListItemCashTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cash_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCashTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The title is looked up before the border, so if both are absent the error reports
    // tvw_tab_title. id always holds the lookup that broke out.
    missingId: {
      id = R.id.tvw_tab_title;
      TextView tvwTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwTabTitle == null) {
        break missingId;
      }

      id = R.id.vw_tab_border;
      View vwTabBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwTabBorder == null) {
        break missingId;
      }

      // The border is kept as a plain View, so it can be any view type in the layout.
      return new ListItemCashTabBinding((FrameLayout) rootView, tvwTabTitle, vwTabBorder);
    }
    // Maps the numeric id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
