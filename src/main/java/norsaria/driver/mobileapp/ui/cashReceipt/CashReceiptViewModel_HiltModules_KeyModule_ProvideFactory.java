/*
 * Supplies the CashReceiptViewModel key string to Dagger's multibound view model key set by
 * delegating to KeyModule.provide.
 */
package norsaria.driver.mobileapp.ui.cashReceipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily the first time InstanceHolder is loaded. Sharing
    // is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CashReceiptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
