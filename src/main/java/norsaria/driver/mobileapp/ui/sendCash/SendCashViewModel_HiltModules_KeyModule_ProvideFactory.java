/*
 * Supplies the SendCashViewModel key string to the HiltViewModelMap key set by delegating to
 * KeyModule.provide. A null result raises an exception rather than being passed on. create always
 * returns one shared instance.
 */
package norsaria.driver.mobileapp.ui.sendCash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SendCashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SendCashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SendCashViewModel_HiltModules.KeyModule.provide());
    }

    // Class initialization creates INSTANCE lazily and only once, on the first call to create.
    private abstract static class InstanceHolder {
        private static final SendCashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendCashViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
