/*
 * Injects dependencies into an activity built on BaseActivity, using a CardPayResultActivity
 * injector. Injection starts from a context-available listener registered in the constructor. That
 * listener calls injectOnce, which fetches the component from a lazily created
 * ActivityComponentManager and applies the injector to this instance. The default ViewModel
 * factory is also wrapped so Hilt view models come from this activity's component.
 */
package norsaria.driver.mobileapp.ui.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_CardPayResultActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that, with the lock below, the lazy creation in componentManager publishes one
   * fully built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CardPayResultActivity() {
    super();
    // Registers the listener during construction, so it is already in place before the activity
    // receives its context.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Protected so a subclass can supply another manager. Only componentManager calls it, and at
   * most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so any later call to injectOnce does nothing.
      injected = true;
      ((CardPayResultActivity_GeneratedInjector) generatedComponent()).injectCardPayResultActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
