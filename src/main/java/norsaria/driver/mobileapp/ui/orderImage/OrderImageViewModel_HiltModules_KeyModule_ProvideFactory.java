/*
 * Supplies the OrderImageViewModel key string for the key set. get() and the static provide() both
 * delegate to KeyModule.provide(). create() always returns one shared instance because the factory
 * holds no state.
 */
package norsaria.driver.mobileapp.ui.orderImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(OrderImageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the shared instance only when create() first reads it, and class
  // initialization makes this thread-safe.
  private static final class InstanceHolder {
    private static final OrderImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
