/*
 * Creates MapViewModel instances from six Providers: a repository, a resource context service,
 * login info, and three coroutine contexts. create stores the providers. get calls each provider
 * and builds a fresh view model on every call, without caching. newInstance does the construction
 * for callers that already hold the six values. The argument order is fixed and must match the
 * MapViewModel constructor.
 */
package norsaria.driver.mobileapp.ui.mapv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository;

@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@ScopeMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  // Each field holds a Provider rather than a value, so dependencies are resolved when get runs,
  // not when the factory is built.
  private final Provider<MapRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultDispatcherProvider;

  // mainContextProvider, ioContextProvider and defaultDispatcherProvider all carry
  // CoroutineContext, so only their position separates them, and swapped arguments would still
  // compile.
  public MapViewModel_Factory(Provider<MapRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MapViewModel get() {
    // The providers are read left to right in constructor order, so any provider with side effects
    // runs in this order.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  // Equivalent to the constructor; it exists so callers can obtain a factory through a static
  // method.
  public static MapViewModel_Factory create(Provider<MapRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new MapViewModel_Factory(repositoryProvider, resourceContextServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Performs no lookups of its own; the view model receives exactly the objects passed in, in the
  // same order.
  public static MapViewModel newInstance(MapRepository repository,
      ResourceContextService resourceContextService, LoginInfo loginInfo,
      CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultDispatcher) {
    return new MapViewModel(repository, resourceContextService, loginInfo, mainContext, ioContext, defaultDispatcher);
  }
}
