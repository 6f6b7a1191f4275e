/*
 * Supplies the view model's key string to Dagger as a Factory. create returns one shared instance
 * from a lazily loaded holder class. get delegates to the static provide, which passes the result
 * of KeyModule.provide through a null check so that a null key fails at once instead of entering
 * the key set.
 */
package norsaria.driver.mobileapp.ui.cashMisuList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashMisuListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
