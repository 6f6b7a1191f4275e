/*
 * Binds the layout_drawer layout, whose root is a RelativeLayout holding a plain View, a ListView
 * and the TextView tvw_version_info. bind resolves those three children by id and exposes the root
 * a second time as leftDrawer, throwing a NullPointerException naming the first child id it cannot
 * find.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View appThemeColorDarkTop;

  @NonNull
  public final ListView drawerList;

  /**
   * Same object as rootView, so changes made through leftDrawer also affect what getRoot returns.
   */
  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final TextView tvwVersionInfo;

  private LayoutDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull View appThemeColorDarkTop, @NonNull ListView drawerList,
      @NonNull RelativeLayout leftDrawer, @NonNull TextView tvwVersionInfo) {
    this.rootView = rootView;
    this.appThemeColorDarkTop = appThemeColorDarkTop;
    this.drawerList = drawerList;
    this.leftDrawer = leftDrawer;
    this.tvwVersionInfo = tvwVersionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the RelativeLayout root, while the addView below
    // does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appThemeColorDark_top;
      View appThemeColorDarkTop = ViewBindings.findChildViewById(rootView, id);
      if (appThemeColorDarkTop == null) {
        break missingId;
      }

      id = R.id.drawer_list;
      ListView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      // The drawer is the root view itself.
      RelativeLayout leftDrawer = (RelativeLayout) rootView;

      // The root cast above never breaks, so an error from bind can name only
      // appThemeColorDark_top, drawer_list or tvw_version_info.
      id = R.id.tvw_version_info;
      TextView tvwVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwVersionInfo == null) {
        break missingId;
      }

      // rootView and leftDrawer receive the same RelativeLayout; the earlier cast has already
      // thrown ClassCastException if the root was another type.
      return new LayoutDrawerBinding((RelativeLayout) rootView, appThemeColorDarkTop, drawerList,
          leftDrawer, tvwVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
