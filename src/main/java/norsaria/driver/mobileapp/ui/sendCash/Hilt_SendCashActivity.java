/*
 * Abstract base that Hilt-injects SendCashActivity and routes default ViewModel creation through
 * Hilt. Construction registers a listener, so injectMembers runs once the activity's context
 * becomes available. That call obtains the activity component from the lazily created,
 * lock-guarded ActivityComponentManager. It then casts the component to
 * SendCashActivity_GeneratedInjector and passes in the concrete activity. A non-volatile flag
 * makes later calls do nothing.
 */
package norsaria.driver.mobileapp.ui.sendCash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_SendCashActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the lock-free read in componentManager never observes a partially built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SendCashActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The context-available callback is the earliest point where the component can be
                // built from this activity.
                Hilt_SendCashActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are resolved from the component, and everything else goes to the
        // framework's original factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectMembers() {
        // Guards against injecting twice if the callback fires more than once.
        if (!this.injected) {
            this.injected = true;
            ((SendCashActivity_GeneratedInjector)this.generatedComponent()).injectSendCashActivity(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Only the first caller to find the field null creates the manager, and the second
            // check inside the lock handles a race.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
