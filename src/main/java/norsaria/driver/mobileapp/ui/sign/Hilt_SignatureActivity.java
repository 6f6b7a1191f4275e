/*
 * Base class for SignatureActivity that sets up dependency injection before the subclass runs its
 * own code. Its constructor adds a listener, and when the activity's context becomes available the
 * listener calls injectMembers. That method asks the lazily created ActivityComponentManager for
 * its component, casts it to SignatureActivity_GeneratedInjector and injects this activity.
 * ViewModels obtained through the default factory are routed through the same activity component.
 */
package norsaria.driver.mobileapp.ui.sign;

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
public abstract class Hilt_SignatureActivity<VB extends ViewBinding>
    extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  // Volatile so the double-checked locking in componentManager publishes the manager safely across
  // threads.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Makes injection one-shot for the lifetime of this object.
  private boolean injected = false;

  Hilt_SignatureActivity() {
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
    // The flag is flipped before injecting, so even a re-entrant call during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((SignatureActivity_GeneratedInjector) generatedComponent()).injectSignatureActivity(UnsafeCasts.<SignatureActivity>unsafeCast(this));
    }
  }
}
