/*
 * Injects MyInfoActivity's dependencies, sitting as an abstract layer between it and BaseActivity.
 * The constructor registers a context listener. When the activity first gets a context, that
 * listener calls injectMembers, which asks the activity component for the injector and fills the
 * activity's fields once. The component comes from an ActivityComponentManager that is created
 * lazily under a lock and shared by generatedComponent and componentManager. The default ViewModel
 * factory is also wrapped, so view models can be built from the same graph.
 */
package norsaria.driver.mobileapp.ui.myInfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_MyInfoActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully constructed
     * manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes injectMembers run its injection at most once, even if the context listener is
     * dispatched again.
     */
    private boolean injected = false;

    /**
     * Registering here, before any context exists, means injection happens when the context
     * becomes available, ahead of code that reads injected fields.
     */
    Hilt_MyInfoActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MyInfoActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models bound in the component are created from it
        // and any others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Marks the flag before injecting, so a repeat call after a successful injection does nothing.
     */
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((MyInfoActivity_GeneratedInjector)this.generatedComponent()).injectMyInfoActivity((MyInfoActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating a manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
