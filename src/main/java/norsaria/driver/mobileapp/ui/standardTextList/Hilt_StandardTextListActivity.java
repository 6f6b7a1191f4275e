/*
 * Base class for StandardTextListActivity that injects its fields once a context exists. The
 * constructor registers an OnContextAvailableListener that calls injectMembers. componentManager
 * creates a single ActivityComponentManager on first use, guarded by a lock object. injectMembers
 * casts the manager's component to StandardTextListActivity_GeneratedInjector and injects this
 * activity through it. getDefaultViewModelProviderFactory wraps the superclass factory so
 * ViewModels can be built from the injection graph.
 */
package norsaria.driver.mobileapp.ui.standardTextList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

@SuppressWarnings({"unchecked", "ConstantConditions", "deprecation"})
public abstract class Hilt_StandardTextListActivity<VB extends ViewBinding>
    extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  // Stays null until the first componentManager call. It is volatile so that the outer null check
  // can run without taking the lock.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Tracks whether injection already happened, so injectMembers does its work once.
  private boolean injected = false;

  Hilt_StandardTextListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // On the first check, the lock is skipped once the manager exists. The second check inside the
    // lock stops two racing threads from each creating a manager.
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
   * Injects members once, when the OnContextAvailableListener reports an available context.
   */
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((StandardTextListActivity_GeneratedInjector) generatedComponent()).injectStandardTextListActivity(UnsafeCasts.<StandardTextListActivity>unsafeCast(this));
    }
  }
}
