/*
 * Abstract base for MainOrderListTabFragment that injects Hilt dependencies when the fragment
 * attaches. attachContextWrapper builds one ContextWrapper from the base context and records the
 * get-context flag, then injectIfNeeded casts the FragmentComponentManager's component to
 * MainOrderListTabFragment_GeneratedInjector and injects this instance. Later getContext calls
 * reuse that wrapper, and onGetLayoutInflater binds inflation to a new wrapper. Reattaching to a
 * different activity is rejected.
 */
package norsaria.driver.mobileapp.ui.main.fragment;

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

public abstract class Hilt_MainOrderListTabFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection: one attach reaches both onAttach overrides, because the
   * Context form calls the Activity form in AndroidX.
   */
  private boolean injected = false;

  Hilt_MainOrderListTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void attachContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored only on first attach; if it is true, getContext keeps returning the old wrapper
      // even after the fragment detaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates a new component manager.
   *
   * <p>Subclasses can override this method to provide a custom component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called once, from componentManager() on first use; an override replaces the manager for the
    // whole lifetime of the fragment.
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainOrderListTabFragment_GeneratedInjector) generatedComponent()).injectMainOrderListTabFragment(UnsafeCasts.<MainOrderListTabFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With the flag false, a missing base context means the fragment is not attached, so null is
    // returned rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater on every call, independent of componentContext, so
    // inflated views see this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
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
    ContextWrapper contextWrapper = componentContext;
    // On the first attach contextWrapper is null and the check passes; a later attach to a
    // different activity fails with this message instead of reusing a wrapper bound to the old
    // one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
    injectIfNeeded();
  }
}
