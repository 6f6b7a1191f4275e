/*
 * Registers OrderLocateOriginMapViewModel with Hilt's view model lookup in two halves that must
 * use the same string. KeyModule adds the class name to a key set in the activity-retained
 * component, which marks the view model as available. BindsModule binds the view model into a
 * string-keyed map in the view model component, where the lookup finds the instance by that name.
 * Changing one string without the other breaks the lookup.
 */
package norsaria.driver.mobileapp.ui.locate.map;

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
    topLevelClass = OrderLocateOriginMapViewModel.class
)
public final class OrderLocateOriginMapViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are ever used.
   */
  private OrderLocateOriginMapViewModel_HiltModules() {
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
      return "norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel")
    public abstract ViewModel binds(OrderLocateOriginMapViewModel vm);
  }
}
