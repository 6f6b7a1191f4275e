/*
 * Registers OrderLocateOriginBookmarkViewModel with Hilt in two places. KeyModule adds its class
 * name to a string key set in the activity-retained component. BindsModule puts the view model
 * into a map, keyed by the same name, in the view-model component. Both classes have private
 * constructors because Dagger only uses their static and abstract methods.
 */
package norsaria.driver.mobileapp.ui.locate;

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
    topLevelClass = OrderLocateOriginBookmarkViewModel.class
)
public final class OrderLocateOriginBookmarkViewModel_HiltModules {
  private OrderLocateOriginBookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds below. If only one of the two is changed,
      // the key set and the map no longer name the same entry.
      return "norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel")
    public abstract ViewModel binds(OrderLocateOriginBookmarkViewModel vm);
  }
}
