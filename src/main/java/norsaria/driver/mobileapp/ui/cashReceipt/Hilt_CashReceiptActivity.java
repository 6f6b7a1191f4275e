/*
 * Base class for CashReceiptActivity that injects its members as soon as the activity's context
 * becomes available. A listener registered in the constructor calls inject(). inject() gets the
 * activity component from a lazily created ActivityComponentManager and passes this activity to
 * the injector interface. The default view model factory is wrapped so that view models are
 * created through Hilt.
 */
package norsaria.driver.mobileapp.ui.cashReceipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_CashReceiptActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CashReceiptActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    // Registered in the constructor so that injection runs when the context attaches, before any
    // code uses the injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the second null check inside the lock make
    // sure only one manager is created, even when threads race.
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
    // The flag makes injection run at most once, even if the context callback fires again.
    if (!injected) {
      injected = true;
      ((CashReceiptActivity_GeneratedInjector) generatedComponent()).injectCashReceiptActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
