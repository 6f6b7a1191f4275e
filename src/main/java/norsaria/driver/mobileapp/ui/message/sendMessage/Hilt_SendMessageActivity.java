/*
 * Base class for SendMessageActivity that fills the activity's injected members from its activity
 * component as soon as a context is available. The constructor registers a context listener, and
 * when it fires, injectMembers fetches the component through componentManager and hands this
 * activity to the injector interface. componentManager builds one ActivityComponentManager lazily
 * under a lock. The default view model factory is also replaced, with the superclass factory kept
 * as its delegate.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_SendMessageActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully written by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectMembers run the injector at most once per instance, even if the context listener
   * fires again.
   */
  private boolean injected = false;

  Hilt_SendMessageActivity() {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models registered with Hilt be built from the component graph, and passes any
    // others to the superclass factory given as delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook, which componentManager calls at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((SendMessageActivity_GeneratedInjector) generatedComponent()).injectSendMessageActivity(UnsafeCasts.<SendMessageActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // one stops two threads that both saw null from creating two managers.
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
