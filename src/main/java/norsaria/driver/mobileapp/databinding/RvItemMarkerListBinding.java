/*
 * Exposes the seven views of the rv_item_marker_list layout as final fields: two LinearLayout
 * groups and five TextViews. Static entry points return a binding either by inflating the layout
 * or by wrapping a view already inflated from it. Every entry point ends in the data binding
 * library, which creates the concrete binding whose constructor supplies these views in
 * declaration order.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>rv_item_marker_list</code> layout.
 */
public abstract class RvItemMarkerListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layArvLocate;

  @NonNull
  public final android.widget.LinearLayout layDptLocate;

  @NonNull
  public final android.widget.TextView tvwItemMarkerArvLocate;

  @NonNull
  public final android.widget.TextView tvwItemMarkerDptLocate;

  @NonNull
  public final android.widget.TextView tvwOrderPack;

  @NonNull
  public final android.widget.TextView tvwResidualTime;

  @NonNull
  public final android.widget.TextView tvwShopReqTime;

  /**
   * Parameters arrive in the same order as the subclass's id slots 1 to 7, so reordering them here
   * would swap views between fields.
   */
  protected RvItemMarkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layArvLocate,
      android.widget.LinearLayout layDptLocate,
      android.widget.TextView tvwItemMarkerArvLocate,
      android.widget.TextView tvwItemMarkerDptLocate,
      android.widget.TextView tvwOrderPack,
      android.widget.TextView tvwResidualTime,
      android.widget.TextView tvwShopReqTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layArvLocate = layArvLocate;
    this.layDptLocate = layDptLocate;
    this.tvwItemMarkerArvLocate = tvwItemMarkerArvLocate;
    this.tvwItemMarkerDptLocate = tvwItemMarkerDptLocate;
    this.tvwOrderPack = tvwOrderPack;
    this.tvwResidualTime = tvwResidualTime;
    this.tvwShopReqTime = tvwShopReqTime;
  }

  @NonNull
  public static RvItemMarkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RvItemMarkerListBinding>inflateInternal(inflater, R.layout.rv_item_marker_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMarkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout params until it is added somewhere.
    return ViewDataBinding.<RvItemMarkerListBinding>inflateInternal(inflater, R.layout.rv_item_marker_list, null, false, component);
  }

  public static RvItemMarkerListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMarkerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an rv_item_marker_list layout.
    return (RvItemMarkerListBinding)bind(component, view, R.layout.rv_item_marker_list);
  }
}
