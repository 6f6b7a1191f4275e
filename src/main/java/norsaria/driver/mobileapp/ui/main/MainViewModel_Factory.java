/*
 * Builds MainViewModel instances for Dagger from six providers: a repository, a resource context
 * service, a preferences service and three coroutine contexts. get() asks every provider for a
 * value on each call and passes the results, in constructor order, to newInstance. The three
 * CoroutineContext providers share one type and are told apart only by the qualifiers listed on
 * the class, so their order has to match the constructor.
 */
package norsaria.driver.mobileapp.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.main.model.MainRepository;

/**
 * No scope is recorded here, and get() constructs a new MainViewModel on every call.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // Main, IO and default contexts all have type CoroutineContext, so swapping two of these
  // providers still compiles but hands MainViewModel the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried here rather than in the constructor, so each view model receives what
    // the providers yield at that moment; a provider that throws aborts construction.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new MainViewModel_Factory(repositoryProvider, resourceContextServiceProvider, preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Lets callers that already hold the dependencies build MainViewModel without providers;
  // arguments must keep this order, for example mainContext fourth and ioContext fifth.
  public static MainViewModel newInstance(MainRepository repository,
      ResourceContextService resourceContextService, PreferencesService preferenceService,
      CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultDispatcher) {
    return new MainViewModel(repository, resourceContextService, preferenceService, mainContext, ioContext, defaultDispatcher);
  }
}
