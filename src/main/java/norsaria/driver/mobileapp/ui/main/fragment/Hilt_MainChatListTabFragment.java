/*
 * Abstract base for MainChatListTabFragment that performs Hilt injection when the fragment
 * attaches. Both onAttach overloads wrap the base context through attachContextWrapper, then call
 * injectIfNeeded. That method casts the component of the lazily built FragmentComponentManager to
 * MainChatListTabFragment_GeneratedInjector and injects this instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views can reach the fragment's
 * component.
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

public abstract class Hilt_MainChatListTabFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never cleared, so it stays tied to that activity for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
   * both overrides run for one attach; this flag turns the second injection into a no-op.
   */
  private boolean injected = false;

  Hilt_MainChatListTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void attachContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates a new component manager.
   *
   * <p>Subclasses can override this method to provide a custom component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainChatListTabFragment_GeneratedInjector) generatedComponent()).injectMainChatListTabFragment(UnsafeCasts.<MainChatListTabFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Before the first attach the base context is null and the flag is still false, so this
    // returns null instead of wrapping a null context; after detach it returns null unless the
    // flag was read as true.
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
    // A fresh wrapper around the inflater is made on every call, separate from componentContext,
    // so views inflated here find this fragment's component.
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
    // The first attach passes because no wrapper exists yet; a retained fragment reattached to
    // another activity fails here, since its cached wrapper still points at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
    injectIfNeeded();
  }
}
