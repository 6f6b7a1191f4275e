/*
 * Dagger factory for the key string that KeyModule contributes. get and provide both return
 * KeyModule.provide, wrapped in a null check that fails if that method returns null. create always
 * returns one shared instance, held lazily in InstanceHolder, because the factory has no state.
 */
package norsaria.driver.mobileapp.ui.locate.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderLocateOriginMapViewModel_HiltModules.KeyModule.provide());
  }

  private static abstract class InstanceHolder {
    private static final OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
