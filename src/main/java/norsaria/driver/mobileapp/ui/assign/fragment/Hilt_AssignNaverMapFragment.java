/*
 * Wires AssignNaverMapFragment into fragment-level dependency injection. Attaching creates a
 * context wrapper once and injects the fragment through AssignNaverMapFragment_GeneratedInjector,
 * which the component of a lazily built FragmentComponentManager implements. getContext returns
 * that wrapper, the layout inflater is cloned onto it, and the ViewModel factory is wrapped, so
 * inflated views and ViewModels reach the same component.
 */
package norsaria.driver.mobileapp.ui.assign.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseBindingFragment;

public abstract class Hilt_AssignNaverMapFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the instance published by componentManager is seen fully constructed without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * The androidx Fragment calls onAttach(Activity) from onAttach(Context), and both call
   * injectMembers; this flag makes the second call do nothing.
   */
  private boolean injected = false;

  Hilt_AssignNaverMapFragment(int i) {
    super(i);
  }

  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    // Injection happens once per instance, so reattaching the same fragment does not inject it
    // again.
    if (!injected) {
      injected = true;
      AssignNaverMapFragment_GeneratedInjector injector = ((AssignNaverMapFragment_GeneratedInjector) generatedComponent());
      AssignNaverMapFragment assignNaverMapFragment = (AssignNaverMapFragment) UnsafeCasts.unsafeCast(this);
      injector.injectAssignNaverMapFragment(assignNaverMapFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached, the base context is null and null is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory lets ViewModels be created with bindings from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The earlier wrapper, if any, must belong to the same activity; otherwise the state check
    // throws.
    ContextWrapper wrappedActivityContext = componentContext;
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    injectMembers();
  }
}
