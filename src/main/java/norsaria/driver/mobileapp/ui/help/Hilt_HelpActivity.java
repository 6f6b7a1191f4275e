/*
 * Base class for HelpActivity that injects its members once the activity's context is available.
 * The constructor registers a listener that calls inject(). inject() takes the activity component
 * from a lazily built ActivityComponentManager and hands this activity to the injector interface.
 * The default view model factory is wrapped so view models come from Hilt.
 */
package norsaria.driver.mobileapp.ui.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_HelpActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HelpActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    // Registered in the constructor so injection happens as the context attaches, before any
    // injected field is read.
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
    // Wraps the parent factory instead of replacing it, so view models that Hilt does not know are
    // still created by the parent.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field means only one component manager is ever
    // built, even under concurrent first calls.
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
    // The flag prevents a second injection if the context callback runs again.
    if (!injected) {
      injected = true;
      ((HelpActivity_GeneratedInjector) generatedComponent()).injectHelpActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
