/*
 * Gives the permission-check activity its Hilt injection. A listener registered in the constructor
 * runs injectIfNeeded once the activity's context is available. That method gets the component
 * from a lazily created ActivityComponentManager and injects the activity through
 * PermissionCheckActivity_GeneratedInjector. The manager is created once, under a double-checked
 * lock. The default ViewModel factory is wrapped so that Hilt-bound view models come from that
 * component.
 */
package norsaria.driver.mobileapp.ui.permissionChechk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_PermissionCheckActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free read in componentManager never sees a partly constructed
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens a single time, even if the context-available listener is invoked
   * more than once.
   */
  private boolean injected = false;

  Hilt_PermissionCheckActivity() {
    super();
    registerContextListener();
  }

  // Register context listener to inject
  private void registerContextListener() {
    // Deferring injection to this callback makes sure the activity is attached before its
    // component is built from it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings("deprecation")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models bound in its map and delegates every other request to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized check is a fast path. The repeated check inside the lock prevents two
    // racing threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Creates the component manager for this activity
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Hook for injecting the Activity from this Hilt_PermissionCheckActivity
  protected void injectIfNeeded() {
    // Setting the flag first means a nested call during injection returns at once. The unchecked
    // cast relies on this object being a PermissionCheckActivity.
    if (!injected) {
      injected = true;
      ((PermissionCheckActivity_GeneratedInjector) generatedComponent()).injectPermissionCheckActivity((PermissionCheckActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
