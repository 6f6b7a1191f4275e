/*
 * Builds PermissionCheckViewModel instances for Dagger from four providers: the preferences
 * service and three coroutine contexts qualified as main, IO and default dispatchers. The
 * constructor and create just keep the providers. get resolves all four on each call and passes
 * them to newInstance, so every call creates a new view model, and any sharing of a dependency
 * depends on its provider.
 */
package norsaria.driver.mobileapp.ui.permissionChechk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionCheckViewModel_Factory implements Factory<PermissionCheckViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  // The three context providers have the same type and are matched only by argument position, main
  // then IO then default. A swap would compile yet wire the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public PermissionCheckViewModel_Factory(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public PermissionCheckViewModel get() {
    // Every provider is queried on each call, in the parameter order that newInstance expects.
    return newInstance(preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static wiring entry point, equivalent to the public constructor with the same providers.
  public static PermissionCheckViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new PermissionCheckViewModel_Factory(preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the view model straight from already resolved dependencies, bypassing the providers.
  public static PermissionCheckViewModel newInstance(PreferencesService preferenceService,
      CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new PermissionCheckViewModel(preferenceService, mainContext, ioContext, defaultContext);
  }
}
