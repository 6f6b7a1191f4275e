/*
 * Builds the PreferencesService by passing two dependencies to DataStoreModule.providePreferences:
 * the PrefDataStoreService and the IoDispatcher-qualified CoroutineContext. Both are fetched on
 * each get(). That qualifier matches DispatcherModule.provideIoContext, which joins Dispatchers.IO
 * with a new CrashlyticsExceptionHandler every time it runs. A null result from the module becomes
 * a NullPointerException.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PrefDataStoreService;
import norsaria.driver.mobileapp.datastore.PreferencesService;

/**
 * Factory for PreferencesService; the store is resolved before the IO context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataStoreModule_ProvidePreferencesFactory implements Factory<PreferencesService> {
  // Supplies the store that the module wraps. It is fetched on every get() and never cached here.
  private final Provider<PrefDataStoreService> preferenceServiceProvider;

  // Must resolve to the IoDispatcher context. A different qualifier would run the preferences work
  // on another dispatcher.
  private final Provider<CoroutineContext> ioContextProvider;

  public DataStoreModule_ProvidePreferencesFactory(Provider<PrefDataStoreService> preferenceServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public PreferencesService get() {
    return providePreferences(preferenceServiceProvider.get(), ioContextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesFactory create(Provider<PrefDataStoreService> preferenceServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    return new DataStoreModule_ProvidePreferencesFactory(preferenceServiceProvider, ioContextProvider);
  }

  // Takes dependencies that are already resolved, so the module can be called without a factory
  // instance. The only thing added is the null check.
  public static PreferencesService providePreferences(PrefDataStoreService preferenceService, CoroutineContext ioContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferences(preferenceService, ioContext));
  }
}
