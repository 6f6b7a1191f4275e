/*
 * Gives the service Hilt dependency injection: a ServiceComponentManager is built lazily on first
 * use, and onCreate asks it to inject the MyService fields once, before the LifecycleService
 * start-up runs.
 */
package norsaria.driver.mobileapp.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked null test in componentManager sees a manager that another
   * thread has fully built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MyService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are ready for any lifecycle work;
    // the injected flag keeps a second call from injecting twice.
    injectIfNeeded();
    super.onCreate();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MyService_GeneratedInjector) generatedComponent()).injectMyService(UnsafeCasts.<MyService>unsafeCast(this));
    }
  }
}
