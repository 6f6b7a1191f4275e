/*
 * Registers CashReceiptViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps the same name to
 * the view model in ViewModelComponent. Both strings must stay identical, since the key set entry
 * and the map entry are matched by this name.
 */
package norsaria.driver.mobileapp.ui.cashReceipt;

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
    topLevelClass = CashReceiptViewModel.class
)
public final class CashReceiptViewModel_HiltModules {
  /**
   * Private because the class only groups the two modules and is never instantiated.
   */
  private CashReceiptViewModel_HiltModules() {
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
      return "norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel";
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashReceiptViewModel vm);
  }
}
