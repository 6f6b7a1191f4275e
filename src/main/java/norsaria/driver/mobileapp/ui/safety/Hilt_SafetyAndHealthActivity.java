/*
 * Abstract base that Hilt-injects SafetyAndHealthActivity and makes Hilt's ViewModel factory the
 * default for it. The constructor registers a context-available listener that calls injectMembers.
 * injectMembers fetches the activity component through componentManager, which creates the
 * ActivityComponentManager on first use under a lock. It then casts that component to
 * SafetyAndHealthActivity_GeneratedInjector and injects the concrete activity. The injected flag
 * limits this to a single pass per instance.
 */
package norsaria.driver.mobileapp.ui.safety;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_SafetyAndHealthActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully constructed
     * manager written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SafetyAndHealthActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits for this callback rather than running in the constructor,
                // because the component needs the activity to have a context.
                Hilt_SafetyAndHealthActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so Hilt-annotated ViewModels come from the
        // component and all others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook; componentManager calls it at most once per activity instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectMembers() {
        // Repeat callbacks become no-ops, so fields are injected only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((SafetyAndHealthActivity_GeneratedInjector)this.generatedComponent()).injectSafetyAndHealthActivity(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test stops two racing threads from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
