/*
 * Hooks a data-binding map fragment into Hilt injection through a FragmentComponentManager. Each
 * attach makes sure one context wrapper exists, then injects members once through the component,
 * which is built on first use. The wrapper is returned from getContext and used for layout
 * inflation, so dependencies resolve against this fragment's component. View models come from
 * Hilt's default factory.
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

public abstract class Hilt_NaverMapFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Assigned under componentManagerLock in componentManager(). Because it is volatile, readers
     * outside the lock never see a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Taken from the host context when the wrapper is first made. It decides whether getContext
     * may return the wrapper once the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Prevents double injection, since both onAttach(Context) and onAttach(Activity) call
     * injectMembers.
     */
    private boolean injected = false;

    Hilt_NaverMapFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        // The null check makes wrapper creation happen once. It needs a non-null
        // super.getContext(), which holds during attach.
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
            ((NaverMapFragment_GeneratedInjector) generatedComponent()).injectNaverMapFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless the fix is disabled, so callers don't get a context
        // with no host behind it.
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
        // The inflater is cloned around a wrapper, so views inflated here can resolve dependencies
        // from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking: a quick unlocked test, then a recheck under the lock to
        // avoid creating two managers.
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
        // A cached wrapper from a previous attach must trace back to the same activity. Otherwise
        // the check throws, because injected state would point at the old host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
