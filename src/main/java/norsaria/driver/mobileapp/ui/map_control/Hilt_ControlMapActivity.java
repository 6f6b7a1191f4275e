/*
 * Abstract base that connects a ControlMapActivity to Hilt's activity component. The constructor
 * registers a listener, and that listener runs injection once the activity's Context is available.
 * The component manager is created lazily under double-checked locking, and the injected flag
 * stops a repeat callback from injecting twice. The default ViewModel factory is replaced with one
 * that can resolve view models through Hilt.
 */
package norsaria.driver.mobileapp.ui.map_control;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_ControlMapActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile is required for the double-checked locking in componentManager, so that another
   * thread never sees a manager that is only partly built.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ControlMapActivity() {
    super();
    // The listener is registered here so that it exists before the activity receives its Context;
    // registering it any later could miss the callback.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ControlMapActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models that Hilt does not provide still fall back to
    // the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * componentManager calls this hook at most once per instance, and only while holding
   * componentManagerLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // stops two threads from both creating one.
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
    // The flag is set before the injector runs, so a callback that arrives again finds it true and
    // does nothing.
    if (!injected) {
      injected = true;
      ((ControlMapActivity_GeneratedInjector) generatedComponent()).injectControlMapActivity(UnsafeCasts.<ControlMapActivity>unsafeCast(this));
    }
  }
}
