/*
 * Declares the data-binding class for rv_item_company_user_contact, which exposes no child views,
 * only the root reachable through getRoot. The inflate and bind overloads reach ViewDataBinding
 * with this layout's id. They use DataBindingUtil's default component unless one is given, and
 * return the subclass instance.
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
 * Binding class for the <code>rv_item_company_user_contact</code> layout.
 */
public abstract class RvItemCompanyUserContactBinding extends ViewDataBinding {
  protected RvItemCompanyUserContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count go to the parent, because this class exposes
    // no child views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemCompanyUserContactBinding>inflateInternal(inflater, R.layout.rv_item_company_user_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root without layout params from a parent.
    return ViewDataBinding.<RvItemCompanyUserContactBinding>inflateInternal(inflater, R.layout.rv_item_company_user_contact, null, false, component);
  }

  public static RvItemCompanyUserContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCompanyUserContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from rv_item_company_user_contact.
    return (RvItemCompanyUserContactBinding)bind(component, view, R.layout.rv_item_company_user_contact);
  }
}
