/*
 * Registers CashPointRequestViewModel for Hilt's view model lookup in two halves that must use the
 * same class-name string. KeyModule adds that string to the key set in the activity-retained
 * component. BindsModule maps the same string to the view model in the view model component. The
 * outer class only groups the two modules and cannot be instantiated.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest;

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
    topLevelClass = CashPointRequestViewModel.class
)
public final class CashPointRequestViewModel_HiltModules {
  private CashPointRequestViewModel_HiltModules() {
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
      return "norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel";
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
    @StringKey("norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel")
    public abstract ViewModel binds(CashPointRequestViewModel vm);
  }
}
