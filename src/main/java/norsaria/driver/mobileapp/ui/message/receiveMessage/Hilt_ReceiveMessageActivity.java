/*
 * Base for the receive-message screen that injects ReceiveMessageActivity through Hilt on the
 * first context-available callback and sets Hilt's ViewModel factory as the default.
 * generatedComponent(), componentManager() and inject() share one lazily built
 * ActivityComponentManager; the injector cast relies on the activity component implementing
 * ReceiveMessageActivity_GeneratedInjector.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_ReceiveMessageActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile publishes it safely to threads that skip
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReceiveMessageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook that componentManager() calls under the lock, only while no manager exists
   * yet, to build the manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so any later call returns at once.
      injected = true;
      ((ReceiveMessageActivity_GeneratedInjector) generatedComponent()).injectReceiveMessageActivity(UnsafeCasts.<ReceiveMessageActivity>unsafeCast(this));
    }
  }
}
