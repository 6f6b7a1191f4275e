/*
 * Performs Hilt member injection for PhoneNumInputActivity on top of BaseActivity. The constructor
 * registers a context-available listener that calls injectMembers. That method gets the activity
 * component from a lazily built ActivityComponentManager, casts it to the injector interface and
 * injects this activity. The same manager instance serves both generatedComponent and injection.
 * The default ViewModel factory is wrapped so that Hilt view models resolve through this activity.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_PhoneNumInputActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a fully constructed manager
   * once another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops injectMembers from injecting twice if the context-available callback fires more than
   * once.
   */
  private boolean injected = false;

  Hilt_PhoneNumInputActivity() {
    super();
    // Registering here, during construction, puts the listener in place before the activity's
    // context can become available.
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
    // Wraps the superclass factory so that view models registered in Hilt's view model map are
    // built from the activity component, while any other class falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
      // The flag is set before the injection call, so if injection throws, a later callback will
      // not retry it.
      injected = true;

      ((PhoneNumInputActivity_GeneratedInjector) this.generatedComponent()).injectPhoneNumInputActivity(UnsafeCasts.<PhoneNumInputActivity>unsafeCast(this));

    }
  }
}
