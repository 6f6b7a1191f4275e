/*
 * Performs Hilt member injection for MapRouteActivity on top of BaseActivity. The constructor
 * registers a context-available listener that calls injectMembers. That method obtains the
 * activity component through a lazily created, shared ActivityComponentManager, casts it to the
 * injector interface and injects this activity. The default ViewModel factory is wrapped so that
 * Hilt view models are resolved from the activity component.
 */
package norsaria.driver.mobileapp.ui.route;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_MapRouteActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it outside the lock see the manager only once it is fully
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injectMembers to a single injection per activity instance.
   */
  private boolean injected = false;

  Hilt_MapRouteActivity() {
    super();
    // Registered in the constructor so that the listener exists before the context becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are served by the activity component; any other class goes to the wrapped
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // recheck prevents a second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectMembers() {
    if (!injected) {
      // The flag is set before the injection call, so a failing injection is not attempted again.
      injected = true;

      ((MapRouteActivity_GeneratedInjector) this.generatedComponent()).injectMapRouteActivity(UnsafeCasts.<MapRouteActivity>unsafeCast(this));

    }
  }
}
