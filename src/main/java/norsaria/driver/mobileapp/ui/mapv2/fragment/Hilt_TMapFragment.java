/*
 * Supplies Hilt member injection to a data-binding map fragment via a FragmentComponentManager.
 * When the fragment attaches, one wrapped context is created and members are injected once from
 * the lazily built component. getContext and inflated layouts use that wrapper so lookups reach
 * the fragment's component. View models are produced through Hilt's default fragment factory.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseBindingFragment;

public abstract class Hilt_TMapFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Filled lazily by componentManager(). Volatile so a thread that skips the lock still reads a
     * complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * If true, getContext keeps handing out the existing wrapper after the host context is
     * cleared. If false, it returns null then.
     */
    private boolean disableGetContextFix;

    /**
     * Flipped to true before injecting, so the second onAttach overload's injectMembers call does
     * nothing.
     */
    private boolean injected = false;

    Hilt_TMapFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        // The wrapper is made a single time, from the host context present at attach. Later
        // attaches keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectMembers() {
        if (!injected) {
            injected = true;
            ((TMapFragment_GeneratedInjector) generatedComponent()).injectTMapFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Until attach, the flag is false and the host context is null, so this returns null
        // rather than building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater bound to a wrapper, so views inflated for this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on every call, and the inner check stops two threads from
        // both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The check fails if a wrapper from an earlier attach points to a different activity.
        // Reusing this instance with another host would keep stale injected fields.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
