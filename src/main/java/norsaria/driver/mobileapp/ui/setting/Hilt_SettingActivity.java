/*
 * Base class for SettingActivity that injects its fields through an activity-scoped component. The
 * constructor registers a context-available listener, so injectMembers runs as soon as the
 * activity receives a context and before subclass code reads injected fields. componentManager
 * lazily builds one ActivityComponentManager with double-checked locking. injectMembers casts that
 * manager's component to SettingActivity_GeneratedInjector and passes this instance in. The
 * default ViewModel factory is wrapped so ViewModels can come from the same dependency graph.
 */
package norsaria.driver.mobileapp.ui.setting;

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
public abstract class Hilt_SettingActivity<VB extends ViewBinding>
    extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  // Declared volatile so that a thread passing the unlocked null check in componentManager sees a
  // fully constructed manager.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Set before the inject call, so a repeated context callback skips a second injection.
  private boolean injected = false;

  Hilt_SettingActivity() {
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
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }
}
