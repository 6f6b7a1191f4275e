/*
 * Performs Hilt member injection for RecommendationVideoActivity on top of BaseActivity. A
 * context-available listener, added in the constructor, triggers injectMembers. That method takes
 * the activity component from a lazily built ActivityComponentManager, casts it to the injector
 * interface and injects this activity. The default ViewModel factory is wrapped so that Hilt view
 * models resolve through this activity component.
 */
package norsaria.driver.mobileapp.ui.recommendation_video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_RecommendationVideoActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free first read in componentManager never sees a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs at most once for this activity instance.
   */
  private boolean injected = false;

  Hilt_RecommendationVideoActivity() {
    super();
    // Adding the listener during construction means it is registered before the context can become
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
    // View models found in Hilt's view model map come from the activity component; any other class
    // is created by the wrapped superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids locking after the first creation, and the inner check under the
    // lock prevents two threads from each building a manager.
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
      // Marked before injecting, so an exception thrown during injection is not retried on a later
      // callback.
      injected = true;

      ((RecommendationVideoActivity_GeneratedInjector) this.generatedComponent()).injectRecommendationVideoActivity(UnsafeCasts.<RecommendationVideoActivity>unsafeCast(this));

    }
  }
}
