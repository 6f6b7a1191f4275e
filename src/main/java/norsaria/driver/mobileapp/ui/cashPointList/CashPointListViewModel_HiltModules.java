/*
 * Registers CashPointListViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a string-keyed map in the view model component, and KeyModule adds the same
 * string to a key set in the activity-retained component. Both halves use the class's full name,
 * so the two strings must stay equal for the view model to be found.
 */
package norsaria.driver.mobileapp.ui.cashPointList;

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
    topLevelClass = CashPointListViewModel.class
)
public final class CashPointListViewModel_HiltModules {
  private CashPointListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashPointListViewModel vm);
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
      return "norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel";
    }
  }
}
