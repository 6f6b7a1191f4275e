/*
 * Builds ControlMapViewModel instances by taking one value from each of five Providers and passing
 * them to the constructor in a fixed order. create only wraps the providers. get resolves every
 * provider again and constructs a new view model on each call, so this class caches nothing.
 * newInstance is the direct path for a caller that already holds resolved values. Three of the
 * arguments are CoroutineContext values that differ only in position.
 */
package norsaria.driver.mobileapp.ui.map_control;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@ScopeMetadata
@DaggerGenerated
public final class ControlMapViewModel_Factory implements Factory<ControlMapViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<ControlMapRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  // The main, io and default contexts share one type, so a wrong argument order still compiles but
  // passes the wrong context.
  public ControlMapViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<ControlMapRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public ControlMapViewModel get() {
    // The arguments follow newInstance's parameter order: preferences, repository, then the main,
    // io and default contexts.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static ControlMapViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<ControlMapRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new ControlMapViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Never touches the providers; it simply forwards its five arguments to the constructor in the
  // same order.
  public static ControlMapViewModel newInstance(PreferencesService preferenceService,
      ControlMapRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new ControlMapViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
