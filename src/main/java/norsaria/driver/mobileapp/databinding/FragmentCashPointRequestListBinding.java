/*
 * Gives typed access to the request list layout, whose only named view is a custom recycler view.
 * The static factories either inflate the layout or attach to a view that already exists. All of
 * them go through the library's default component, unless a caller passes one to the deprecated
 * overloads.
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
 * Binding class for the <code>fragment_cash_point_request_list</code> layout.
 */
public abstract class FragmentCashPointRequestListBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the view mapped to the recycler_view id.
   */
  @NonNull
  public final norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerView;

  protected FragmentCashPointRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCashPointRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPointRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters without adding the
    // view.
    return ViewDataBinding.<FragmentCashPointRequestListBinding>inflateInternal(inflater, R.layout.fragment_cash_point_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPointRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPointRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is built detached and attachToRoot is fixed at false.
    return ViewDataBinding.<FragmentCashPointRequestListBinding>inflateInternal(inflater, R.layout.fragment_cash_point_request_list, null, false, component);
  }

  public static FragmentCashPointRequestListBinding bind(@NonNull View view) {
    // Fails if the view was not inflated from fragment_cash_point_request_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashPointRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding type.
    return (FragmentCashPointRequestListBinding)bind(component, view, R.layout.fragment_cash_point_request_list);
  }
}
