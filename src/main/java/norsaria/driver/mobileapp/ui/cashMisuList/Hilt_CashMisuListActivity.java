/*
 * Base class for CashMisuListActivity that performs its injection. The constructor registers a
 * listener, so injection runs once the activity's context becomes available. The component manager
 * is created on first use and then reused. injectActivity reaches the activity component through
 * that manager, casts it to CashMisuListActivity_GeneratedInjector and injects this object,
 * guarded by a flag. getDefaultViewModelProviderFactory wraps the default factory so that
 * Hilt-bound view models can be resolved for this activity.
 */
package norsaria.driver.mobileapp.ui.cashMisuList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_CashMisuListActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CashMisuListActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field and the private lock means only one manager
    // is created, even if two threads race on the first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectActivity() {
    // The flag is set before injecting, so a second context callback does not inject the fields
    // again.
    if (!injected) {
      injected = true;
      ((CashMisuListActivity_GeneratedInjector) generatedComponent()).injectCashMisuListActivity(UnsafeCasts.<CashMisuListActivity>unsafeCast(this));
    }
  }
}
