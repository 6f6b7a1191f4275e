/*
 * Builds CashReceiptViewModel instances for Dagger from six providers: preferences, resource
 * context, three coroutine contexts and the repository. The constructor only stores the providers.
 * Each get() asks every provider for its current value and passes them to newInstance, which calls
 * the view model constructor in the same order. The qualifier metadata names the Main, Io and
 * Default dispatcher qualifiers that tell the three CoroutineContext providers apart.
 */
package norsaria.driver.mobileapp.ui.cashReceipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.resources.ResourceContextService;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class CashReceiptViewModel_Factory implements Factory<CashReceiptViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  private final Provider<CashReceiptRepository> repositoryProvider;

  public CashReceiptViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CashReceiptRepository> repositoryProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a new view model. The argument order must match newInstance, because the
  // three CoroutineContext values share one type, so swapping them would still compile but inject
  // the wrong dispatcher.
  @Override
  public CashReceiptViewModel get() {
    return newInstance(preferenceServiceProvider.get(), resourceContextServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get(), repositoryProvider.get());
  }

  // Static creation hook for the component; it does nothing beyond the constructor.
  public static CashReceiptViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CashReceiptRepository> repositoryProvider) {
    return new CashReceiptViewModel_Factory(preferenceServiceProvider, resourceContextServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider, repositoryProvider);
  }

  // Builds the view model from values that are already resolved, without going through the
  // providers.
  public static CashReceiptViewModel newInstance(PreferencesService preferenceService,
      ResourceContextService resourceContextService, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext,
      CashReceiptRepository repository) {
    return new CashReceiptViewModel(preferenceService, resourceContextService, mainContext, ioContext, defaultContext, repository);
  }
}
