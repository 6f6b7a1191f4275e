/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the module's key after a non-null check. create hands out one shared instance from a lazily
 * initialized holder.
 */
package norsaria.driver.mobileapp.ui.orderPastList;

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
public final class OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // result may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(OrderPastListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom delays building INSTANCE until create first touches this class, and JVM class
  // initialization makes that first build thread-safe.
  private static final class InstanceHolder {
    private static final OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
