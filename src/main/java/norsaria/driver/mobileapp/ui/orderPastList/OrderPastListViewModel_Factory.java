/*
 * Builds OrderPastListViewModel instances for Dagger from five providers: the preferences service,
 * the repository, and three coroutine contexts qualified as main, IO and default dispatchers. The
 * constructor and create only store the providers. Nothing is resolved until get runs, which asks
 * every provider for a value and passes the results to newInstance. Each get therefore yields a
 * new view model, while whether a dependency is shared is decided by its own provider.
 */
package norsaria.driver.mobileapp.ui.orderPastList;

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
public final class OrderPastListViewModel_Factory implements Factory<OrderPastListViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<OrderPastListRepository> repositoryProvider;

  // The three CoroutineContext providers share one type, so they are told apart only by position
  // in the constructor, create and newInstance. Swapping two of them would still compile but would
  // hand the view model the wrong dispatcher context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public OrderPastListViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<OrderPastListRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public OrderPastListViewModel get() {
    // Providers are resolved here on every call, in the same order as newInstance's parameters:
    // preferences, repository, main, IO, default.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static entry point used to wire this factory. It is equivalent to calling the constructor with
  // the same five providers.
  public static OrderPastListViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<OrderPastListRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new OrderPastListViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Lets a caller that already holds all five dependencies build the view model directly, without
  // going through the providers.
  public static OrderPastListViewModel newInstance(PreferencesService preferenceService,
      OrderPastListRepository repository, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new OrderPastListViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
