/*
 * Lets Dagger obtain MapRouteViewModel's key string through a Factory<String>. get calls the
 * static provide, which returns the value of KeyModule.provide after checkNotNullFromProvides
 * rules out null. No state is kept, so create returns the single instance held by InstanceHolder.
 */
package norsaria.driver.mobileapp.ui.route;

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
public final class MapRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the instance is built once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapRouteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
