/*
 * Builds CashPointRequestViewModel instances for Dagger from five providers: a preferences
 * service, a repository and three coroutine contexts. The constructor only stores the providers.
 * Each get() call asks every provider for a value and passes them all to newInstance, so whether
 * two view models share an object depends on how each provider is scoped. The qualifier metadata
 * names the main, IO and default dispatcher qualifiers that tell the three CoroutineContext
 * providers apart.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest;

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
public final class CashPointRequestViewModel_Factory implements Factory<CashPointRequestViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<CashPointRequestRepository> repositoryProvider;

  // The three CoroutineContext providers share one type, so only their position separates them.
  // Swapping two of them in a constructor call would still compile but would pass the wrong
  // context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public CashPointRequestViewModel_Factory(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CashPointRequestRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public CashPointRequestViewModel get() {
    // The argument order must match newInstance and the view model constructor: preferences,
    // repository, main, IO, default.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Returns a new factory on every call rather than a cached one.
  public static CashPointRequestViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CashPointRequestRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultContextProvider) {
    return new CashPointRequestViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  public static CashPointRequestViewModel newInstance(PreferencesService preferenceService,
      CashPointRequestRepository repository, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new CashPointRequestViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
