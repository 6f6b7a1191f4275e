/*
 * Registers SendCashViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 * BindsModule puts the ViewModel into the ViewModelComponent's map under that string key.
 * KeyModule contributes the same string to the activity-retained key set. Both strings must be
 * identical, or the factory cannot match a requested key to a map entry.
 */
package norsaria.driver.mobileapp.ui.sendCash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = SendCashViewModel.class
)
public final class SendCashViewModel_HiltModules {
   /**
    * Only a holder for the nested modules, so it is never instantiated.
    */
   private SendCashViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @HiltViewModelMap
      @StringKey("norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel")
      public abstract ViewModel binds(SendCashViewModel viewModel);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         // Must equal the StringKey on BindsModule.binds.
         return "norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel";
      }
   }
}
