/*
 * Binding type for the fragment_main_order_done layout. It exposes a recycler view and a linear
 * layout as final public fields, both set once by the subclass constructor. Instances come from
 * the inflate overloads or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil's default on to the deprecated ones, which call ViewDataBinding with this
 * layout's id.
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
 * Binding class for the <code>fragment_main_order_done</code> layout.
 */
public abstract class FragmentMainOrderDoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;

  @NonNull
  public final android.widget.LinearLayout layEmptyRecyclerView;

  /**
   * The views arrive in field order. A subclass must pass the recycler view first and the linear
   * layout second.
   */
  protected FragmentMainOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentRecyclerView,
      android.widget.LinearLayout layEmptyRecyclerView) {
    // The base state is initialized before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
  }

  @NonNull
  public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root. Otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentMainOrderDoneBinding>inflateInternal(inflater, R.layout.fragment_main_order_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentMainOrderDoneBinding>inflateInternal(inflater, R.layout.fragment_main_order_done, null, false, component);
  }

  public static FragmentMainOrderDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainOrderDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_main_order_done, because the cast depends on
    // that layout id.
    return (FragmentMainOrderDoneBinding)bind(component, view, R.layout.fragment_main_order_done);
  }
}
