/*
 * Supplies the StandardTextListViewModel key string to the graph as a Factory<String>. create
 * returns one shared stateless instance held in InstanceHolder, which the JVM initializes on first
 * access. Both get and the static provide delegate to KeyModule.provide, and
 * checkNotNullFromProvides throws if that method returns null.
 */
package norsaria.driver.mobileapp.ui.standardTextList;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StandardTextListViewModel_HiltModules.KeyModule.provide());
  }

  private abstract static class InstanceHolder {
    private static final StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
