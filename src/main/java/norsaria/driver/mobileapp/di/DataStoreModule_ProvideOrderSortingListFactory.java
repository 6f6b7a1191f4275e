/*
 * Supplies the order-sorting list of key and string value pairs to the dependency graph, under the
 * singleton scope and the OrderSort qualifier. get delegates to the static
 * provideOrderSortingList, which asks the module for the list and throws if it gets null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import norsaria.driver.mobileapp.model.KeyStringValue;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.OrderSort")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataStoreModule_ProvideOrderSortingListFactory implements Factory<ArrayList<KeyStringValue>> {
  @Override
  public ArrayList<KeyStringValue> get() {
    return provideOrderSortingList();
  }

  // The factory holds no fields, so every call returns the one instance built lazily in
  // InstanceHolder.
  public static DataStoreModule_ProvideOrderSortingListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<KeyStringValue> provideOrderSortingList() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideOrderSortingList());
  }

  private static final class InstanceHolder {
    private static final DataStoreModule_ProvideOrderSortingListFactory INSTANCE = new DataStoreModule_ProvideOrderSortingListFactory();
  }
}
