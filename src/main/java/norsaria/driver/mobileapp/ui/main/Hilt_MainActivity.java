/*
 * Abstract base for MainActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, which calls injectIfNeeded. That method
 * casts the component from the lazily built ActivityComponentManager to
 * MainActivity_GeneratedInjector and injects this instance at most once. ViewModel creation goes
 * through a Hilt-aware default factory.
 */
package norsaria.driver.mobileapp.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not reset anywhere and not synchronized, so only the first injectIfNeeded call does any work.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registration happens in the constructor so the listener is in place before the activity's
    // onCreate, when AndroidX dispatches context-available callbacks.
    registerContextListener();
  }

  /**
   * Injects the activity once its context becomes available.
   */
  private void registerContextListener() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates a new component manager.
   *
   * <p>Subclasses can override this method to create a different component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the cast and inject call, so an injection that throws is not
      // retried by a later call.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: two threads may both see null above, but only the first to hold
      // the lock creates the manager, and the second then finds it set.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
