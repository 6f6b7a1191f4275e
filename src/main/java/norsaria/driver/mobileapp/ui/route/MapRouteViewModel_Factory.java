/*
 * Lets Dagger build MapRouteViewModel from six providers: the route repository, the resource
 * context service, the preferences service and three coroutine contexts. create only stores the
 * providers. Each get call reads every provider afresh and passes the values through newInstance
 * into the view model constructor. The qualifier metadata names the main, IO and default
 * dispatcher qualifiers, which distinguish the three CoroutineContext bindings.
 */
package norsaria.driver.mobileapp.ui.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository;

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
public final class MapRouteViewModel_Factory implements Factory<MapRouteViewModel> {
  private final Provider<MapRouteRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // These three providers share the CoroutineContext type, so only argument position keeps main,
  // IO and default apart; a reordering still compiles but swaps dispatchers in the view model.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  // Holds a CoroutineContext even though its name says dispatcher; it is passed as the last
  // constructor argument.
  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public MapRouteViewModel_Factory(Provider<MapRouteRepository> repositoryProvider,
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
  public MapRouteViewModel get() {
    // Each call reads all six providers again, so unscoped dependencies are new per view model.
    // The order must match the constructor: repository, resource service, preferences, main, IO,
    // default.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  public static MapRouteViewModel_Factory create(
      Provider<MapRouteRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new MapRouteViewModel_Factory(repositoryProvider, resourceContextServiceProvider, preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Static, so a caller that already holds all six dependencies can build the view model without
  // providers or a factory instance.
  public static MapRouteViewModel newInstance(MapRouteRepository repository,
      ResourceContextService resourceContextService, PreferencesService preferenceService,
      CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultDispatcher) {
    return new MapRouteViewModel(repository, resourceContextService, preferenceService, mainContext, ioContext, defaultDispatcher);
  }
}
