/*
 * Injects OrderLocateOriginBookmarkActivity through Hilt once the activity has a context. A
 * listener added in the constructor calls injectMembers, which takes the component from a lazily
 * built ActivityComponentManager. It casts that component to
 * OrderLocateOriginBookmarkActivity_GeneratedInjector and injects this instance.
 * createComponentManager is protected and not final, so a subclass can supply its own manager, and
 * componentManager stores whichever one is returned first.
 */
package norsaria.driver.mobileapp.ui.locate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_OrderLocateOriginBookmarkActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not volatile, and checked without a lock, so it is only a guard against repeat calls on the
   * same thread.
   */
  private boolean injected = false;

  Hilt_OrderLocateOriginBookmarkActivity() {
    super();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check, under
    // componentManagerLock, stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable. An override that does not call this body leaves the activity uninjected.
   */
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((OrderLocateOriginBookmarkActivity_GeneratedInjector) generatedComponent()).injectOrderLocateOriginBookmarkActivity(UnsafeCasts.<OrderLocateOriginBookmarkActivity>unsafeCast(this));
    }
  }
}
