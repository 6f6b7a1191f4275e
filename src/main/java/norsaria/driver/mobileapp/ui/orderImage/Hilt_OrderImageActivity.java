/*
 * Wires dependency injection into a BaseActivity subclass. The constructor registers a
 * context-available listener; when the activity gets its context, that listener calls inject().
 * inject() takes the component from the lazily created ActivityComponentManager and injects the
 * OrderImageActivity instance through OrderImageActivity_GeneratedInjector. The one manager is
 * shared by generatedComponent() and inject(). getDefaultViewModelProviderFactory() wraps the
 * default factory so this activity's ViewModels can come from the injection graph.
 */
package norsaria.driver.mobileapp.ui.orderImage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.driver.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_OrderImageActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the unlocked null check in componentManager() sees a manager that another thread
	 * has fully published.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Set before the injection call, so repeated calls to inject() return at once and never inject
	 * twice.
	 */
	private boolean injected = false;

	Hilt_OrderImageActivity() {
		this.registerContextListener();
	}

	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	private void registerContextListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			public void onContextAvailable(Context context) {
				Hilt_OrderImageActivity.this.inject();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		if (this.componentManager == null) {
			Object lock = this.componentManagerLock;
			synchronized(lock) {
				// Checked again under the lock because two threads can both pass the outer check;
				// only the first one to enter creates the manager.
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;
			((OrderImageActivity_GeneratedInjector)this.generatedComponent()).injectOrderImageActivity((OrderImageActivity)UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * The superclass factory stays as the fallback for ViewModels the injection graph does not
	 * provide.
	 */
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
