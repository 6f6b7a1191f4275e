/*
 * Registers OrderImageViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * installed in the ViewModel component, puts the ViewModel into a string-keyed map. KeyModule,
 * installed in the activity-retained component, adds the same key to a key set. The two strings
 * must stay identical, or the key set entry will not match the map entry.
 */
package norsaria.driver.mobileapp.ui.orderImage;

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
    topLevelClass = OrderImageViewModel.class
)
public final class OrderImageViewModel_HiltModules {
  private OrderImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel")
    public abstract ViewModel binds(OrderImageViewModel vm);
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
      return "norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel";
    }
  }
}
