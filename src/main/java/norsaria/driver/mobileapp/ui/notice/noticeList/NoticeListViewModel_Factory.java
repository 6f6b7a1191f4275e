/*
 * Builds NoticeListViewModel instances for the dependency graph. The constructor stores five
 * providers. Each get() asks every provider for a value in constructor order (preferences,
 * repository, then the main, IO and default coroutine contexts) and passes the values to
 * newInstance(). create() is the static way to build the factory, and newInstance() constructs the
 * ViewModel directly from values that are already available. The qualifier metadata lists the
 * three dispatcher qualifiers that tell the three CoroutineContext providers apart.
 */
package norsaria.driver.mobileapp.ui.notice.noticeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.ui.notice.NoticeRepository;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticeListViewModel_Factory implements Factory<NoticeListViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<NoticeRepository> repositoryProvider;

  // All three context providers have the same type, so only their position tells them apart here;
  // swapped arguments would still compile but would pass the wrong dispatcher context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public NoticeListViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<NoticeRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  // The providers are queried on every call, so whether two ViewModels share a dependency depends
  // on each provider's scope, not on this factory.
  @Override
  public NoticeListViewModel get() {
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static NoticeListViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<NoticeRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new NoticeListViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // The arguments go to the NoticeListViewModel constructor in the same order: preference service,
  // repository, then the main, IO and default contexts.
  public static NoticeListViewModel newInstance(PreferencesService preferenceService,
      NoticeRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new NoticeListViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
