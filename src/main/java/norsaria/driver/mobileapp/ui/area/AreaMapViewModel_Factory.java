/*
 * Builds AreaMapViewModel for Dagger: get() takes one value from each of the five providers on
 * every call and hands them to newInstance, so each ViewModel receives whatever its providers
 * yield at that moment. create and newInstance are static entry points for the generated
 * component; newInstance also builds the ViewModel from plain values without any provider.
 */
package norsaria.driver.mobileapp.ui.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build AreaMapViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class AreaMapViewModel_Factory implements Factory<AreaMapViewModel> {
  private final Provider<AreaMapRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  // Only the providers are stored, so no dependency is created until get() runs.
  public AreaMapViewModel_Factory(Provider<AreaMapRepository> repositoryProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public AreaMapViewModel get() {
    // The arguments follow the ViewModel constructor's order; since the three contexts share one
    // type, putting two of them in the wrong order here would still compile and give the ViewModel
    // the wrong dispatcher.
    return newInstance(repositoryProvider.get(), resourcesServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static AreaMapViewModel_Factory create(Provider<AreaMapRepository> repositoryProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new AreaMapViewModel_Factory(repositoryProvider, resourcesServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Only calls the constructor and touches no provider, so it fits when the values are already at
  // hand.
  public static AreaMapViewModel newInstance(AreaMapRepository repository,
      ResourceContextService resourcesService,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new AreaMapViewModel(repository, resourcesService, mainContext, ioContext, defaultContext);
  }
}
