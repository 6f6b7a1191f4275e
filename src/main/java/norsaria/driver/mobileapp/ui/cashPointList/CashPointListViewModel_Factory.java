/*
 * Builds CashPointListViewModel instances from five providers: a PreferencesService, a
 * CashPointListRepository and three CoroutineContext values. create wraps the providers once, and
 * each later get call pulls a value from every provider and passes them to newInstance, which
 * calls the view model constructor in a fixed argument order. The three contexts share one type,
 * so only their position in that order keeps the main, io and default contexts apart.
 */
package norsaria.driver.mobileapp.ui.cashPointList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

/**
 * The qualifier names tell Dagger which dispatcher binding fills each CoroutineContext parameter;
 * without them the three same-typed bindings could not be told apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class CashPointListViewModel_Factory implements Factory<CashPointListViewModel> {
  // Providers are kept instead of values so each get resolves them at call time; whether a call
  // yields a shared or new object depends on each binding's own scope.
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<CashPointListRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public CashPointListViewModel_Factory(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CashPointListRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public CashPointListViewModel get() {
    // Every call builds a new view model, and the arguments follow constructor order, so swapping
    // two of the context providers here would compile and silently mix up dispatchers.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static CashPointListViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CashPointListRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new CashPointListViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Lets a caller that already holds the five values build the view model directly, with no
  // providers involved.
  public static CashPointListViewModel newInstance(PreferencesService preferenceService,
      CashPointListRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new CashPointListViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
