/*
 * Supplies the view model key string from KeyModule.provide() as a Dagger Factory. One stateless
 * instance is shared through InstanceHolder, and provide() rejects a null result from the module
 * method through checkNotNullFromProvides.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashPointRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping the instance in a nested class puts off building it until create() first touches
   * InstanceHolder. Class initialization then guarantees it is built only once.
   */
  private abstract static class InstanceHolder {
    private static final CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    static CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
