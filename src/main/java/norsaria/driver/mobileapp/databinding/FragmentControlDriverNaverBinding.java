/*
 * Binding type for a map layout that exposes no named views or variables. Its factories either
 * inflate the layout or bind a view that has already been inflated. They use the default component
 * unless a caller supplies one.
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
 * Binding class for the <code>fragment_control_driver_naver</code> layout.
 */
public abstract class FragmentControlDriverNaverBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the observable-field count is passed on.
   */
  protected FragmentControlDriverNaverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentControlDriverNaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters, and attachToRoot decides whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverNaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component.
    return ViewDataBinding.<FragmentControlDriverNaverBinding>inflateInternal(inflater, R.layout.fragment_control_driver_naver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlDriverNaverBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverNaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are fixed, so the returned view has no container.
    return ViewDataBinding.<FragmentControlDriverNaverBinding>inflateInternal(inflater, R.layout.fragment_control_driver_naver, null, false, component);
  }

  public static FragmentControlDriverNaverBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlDriverNaverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for views from fragment_control_driver_naver.
    return (FragmentControlDriverNaverBinding)bind(component, view, R.layout.fragment_control_driver_naver);
  }
}
