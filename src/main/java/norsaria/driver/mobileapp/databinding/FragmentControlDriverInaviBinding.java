/*
 * Binding type for a layout that exposes no named views and no variables. Its factories inflate
 * the layout or wrap a view that is already inflated. The default component is used unless a
 * caller passes one.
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
 * Binding class for the <code>fragment_control_driver_inavi</code> layout.
 */
public abstract class FragmentControlDriverInaviBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the observable-field count.
   */
  protected FragmentControlDriverInaviBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentControlDriverInaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the view joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverInaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller supply the component directly.
    return ViewDataBinding.<FragmentControlDriverInaviBinding>inflateInternal(inflater, R.layout.fragment_control_driver_inavi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlDriverInaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverInaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentControlDriverInaviBinding>inflateInternal(inflater, R.layout.fragment_control_driver_inavi, null, false, component);
  }

  public static FragmentControlDriverInaviBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlDriverInaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to hold.
    return (FragmentControlDriverInaviBinding)bind(component, view, R.layout.fragment_control_driver_inavi);
  }
}
