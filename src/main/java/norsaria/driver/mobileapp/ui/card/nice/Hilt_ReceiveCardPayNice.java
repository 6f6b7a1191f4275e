/*
 * Base activity that gives ReceiveCardPayNice its field injection. The constructor registers a
 * context-available listener; when it fires, injectOnce takes the activity component from the
 * lazily created ActivityComponentManager and injects through
 * ReceiveCardPayNice_GeneratedInjector. ViewModels come from a Hilt factory wrapped around the
 * superclass default.
 */
package norsaria.driver.mobileapp.ui.card.nice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_ReceiveCardPayNice<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read and written only by injectOnce, so a repeated context callback never injects twice.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; the listener exists
     * before any context does, so injection runs on the first callback.
     */
    Hilt_ReceiveCardPayNice() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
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

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ReceiveCardPayNice_GeneratedInjector) generatedComponent()).injectReceiveCardPayNice(UnsafeCasts.<ReceiveCardPayNice>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock makes createComponentManager run once even when threads
        // race.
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
