/*
 * Injects OrderLocateOriginMapActivity's dependencies through Hilt before the subclass uses them.
 * The constructor registers a context-available listener, so injectMembers runs when the activity
 * first gets its context. AndroidX delivers that callback at the start of onCreate. injectMembers
 * gets the activity component from componentManager, casts it to the injector interface and passes
 * itself to it as the subclass. The component manager is created lazily under a lock, and both
 * generatedComponent and injection use that one instance.
 */
package norsaria.driver.mobileapp.ui.locate.map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_OrderLocateOriginMapActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager sees a manager that another
   * thread has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the listener firing again never injects twice.
   */
  private boolean injected = false;

  Hilt_OrderLocateOriginMapActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OrderLocateOriginMapActivity.this.injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models come from this activity's component, and other
    // view models still go through the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      OrderLocateOriginMapActivity_GeneratedInjector injector = ((OrderLocateOriginMapActivity_GeneratedInjector) generatedComponent());
      OrderLocateOriginMapActivity orderLocateOriginMapActivity = (OrderLocateOriginMapActivity) UnsafeCasts.unsafeCast(this);
      injector.injectOrderLocateOriginMapActivity(orderLocateOriginMapActivity);
    }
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
}
