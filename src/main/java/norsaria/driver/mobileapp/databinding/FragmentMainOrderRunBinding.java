/*
 * Declares the fragment_main_order_run binding, with three id-tagged views as public final fields
 * set once by the constructor. The static inflate overloads build the tree from
 * R.layout.fragment_main_order_run, and the bind overloads wrap an existing one. The short forms
 * fill in DataBindingUtil's default component.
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
 * Binding class for the <code>fragment_main_order_run</code> layout.
 */
public abstract class FragmentMainOrderRunBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;

  @NonNull
  public final android.widget.LinearLayout layEmptyRecyclerView;

  @NonNull
  public final android.widget.TextView tvwOrderMarkerMap;

  /**
   * View arguments follow the subclass's bindings[1] to bindings[3] order; the three types differ,
   * so a swap in that call would fail to compile.
   */
  protected FragmentMainOrderRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentRecyclerView,
      android.widget.LinearLayout layEmptyRecyclerView,
      android.widget.TextView tvwOrderMarkerMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
    this.tvwOrderMarkerMap = tvwOrderMarkerMap;
  }

  @NonNull
  public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource id; component may
    // be null.
    return ViewDataBinding.<FragmentMainOrderRunBinding>inflateInternal(inflater, R.layout.fragment_main_order_run, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns a detached tree, and the caller supplies its root layout
    // parameters when adding it.
    return ViewDataBinding.<FragmentMainOrderRunBinding>inflateInternal(inflater, R.layout.fragment_main_order_run, null, false, component);
  }

  public static FragmentMainOrderRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainOrderRunBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and narrows the result to this type.
    return (FragmentMainOrderRunBinding)bind(component, view, R.layout.fragment_main_order_run);
  }
}
