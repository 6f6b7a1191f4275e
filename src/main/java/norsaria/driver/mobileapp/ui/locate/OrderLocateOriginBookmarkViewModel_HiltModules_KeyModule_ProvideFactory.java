/*
 * Supplies the OrderLocateOriginBookmarkViewModel key string to Dagger through one shared factory
 * instance that holds no state.
 */
package norsaria.driver.mobileapp.ui.locate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the single instance until create first runs, relying on
    // Java's thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null. Its constant string return means that check
    // always passes.
    return Preconditions.checkNotNullFromProvides(OrderLocateOriginBookmarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
