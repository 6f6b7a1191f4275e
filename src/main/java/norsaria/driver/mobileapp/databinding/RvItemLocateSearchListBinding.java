/*
 * Exposes the two text views of the rv_item_locate_search_list row as typed fields, and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the protected bind, keyed by
 * R.layout.rv_item_locate_search_list. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding class for the <code>rv_item_locate_search_list</code> layout.
 */
public abstract class RvItemLocateSearchListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the concrete subclass fills it from the view carrying id
   * tvwLocateAddress.
   */
  @NonNull
  public final android.widget.TextView tvwLocateAddress;

  @NonNull
  public final android.widget.TextView tvwLocateName;

  /**
   * Both views must already be located in the inflated tree; _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected RvItemLocateSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwLocateAddress,
      android.widget.TextView tvwLocateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwLocateAddress = tvwLocateAddress;
    this.tvwLocateName = tvwLocateName;
  }

  @NonNull
  public static RvItemLocateSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params without adding the row, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocateSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLocateSearchListBinding>inflateInternal(inflater, R.layout.rv_item_locate_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLocateSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocateSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflater ignores the layout_ attributes of the root element.
    return ViewDataBinding.<RvItemLocateSearchListBinding>inflateInternal(inflater, R.layout.rv_item_locate_search_list, null, false, component);
  }

  public static RvItemLocateSearchListBinding bind(@NonNull View view) {
    // Builds the binding over an existing view instead of inflating; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLocateSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemLocateSearchListBinding)bind(component, view, R.layout.rv_item_locate_search_list);
  }
}
