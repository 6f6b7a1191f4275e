/*
 * Registers OrderPastListViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class's fully qualified name to the key set in the activity-retained component.
 * BindsModule maps that same name to the view model in the ViewModel component. The two string
 * literals must match so that a key found in the set resolves to this binding.
 */
package norsaria.driver.mobileapp.ui.orderPastList;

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
    topLevelClass = OrderPastListViewModel.class
)
public final class OrderPastListViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules and is never
   * instantiated.
   */
  private OrderPastListViewModel_HiltModules() {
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
      // This name is what the key set contributes. It must equal the StringKey on
      // BindsModule.binds below.
      return "norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPastListViewModel vm);
  }
}
