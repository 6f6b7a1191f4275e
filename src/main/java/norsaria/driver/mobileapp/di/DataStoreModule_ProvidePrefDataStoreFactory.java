/*
 * Builds the PrefDataStoreService by passing the application Context from appProvider to
 * DataStoreModule.providePrefDataStore. The constructor only stores the provider, so no context is
 * fetched and no store is built until get() runs.
 */
package norsaria.driver.mobileapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PrefDataStoreService;

/**
 * Factory for the DataStore-backed preference store, built over the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataStoreModule_ProvidePrefDataStoreFactory implements Factory<PrefDataStoreService> {
  // Not read until get(). It is read again on each call, because this class keeps no result of its
  // own.
  private final Provider<Context> appProvider;

  public DataStoreModule_ProvidePrefDataStoreFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PrefDataStoreService get() {
    // Any reuse of one store comes from the component wrapping this factory, since the code here
    // asks the module on every call.
    return providePrefDataStore(appProvider.get());
  }

  public static DataStoreModule_ProvidePrefDataStoreFactory create(Provider<Context> appProvider) {
    return new DataStoreModule_ProvidePrefDataStoreFactory(appProvider);
  }

  // If the module returns null, this throws NullPointerException, so callers never receive a null
  // store.
  public static PrefDataStoreService providePrefDataStore(Context app) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePrefDataStore(app));
  }
}
