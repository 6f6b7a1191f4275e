/*
 * Registers MyInfoViewModel with Hilt's view model lookup through two modules. KeyModule adds the
 * view model's class name to the key set in the activity-retained component. BindsModule maps that
 * same name to the MyInfoViewModel binding in the ViewModel component, so the two strings must
 * stay identical.
 */
package norsaria.driver.mobileapp.ui.myInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = MyInfoViewModel.class
)
public final class MyInfoViewModel_HiltModules {
    private MyInfoViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the StringKey on binds below; a mismatch would leave a key with no view
            // model behind it.
            return "norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MyInfoViewModel vm);
    }
}
