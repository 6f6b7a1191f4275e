/*
 * Builds OrderLocateOriginMapViewModel for Dagger from seven providers. The constructor or create
 * stores the providers. Each get call pulls one value from every provider, in a fixed order, and
 * passes them to newInstance, which runs the view model constructor. The factory caches nothing
 * itself, so whether two view models share a repository or a context depends only on how each
 * provider is scoped.
 */
package norsaria.driver.mobileapp.ui.locate.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository;

/**
 * Records the qualifiers Dagger used to tell apart the three providers that share the
 * CoroutineContext type.
 */
@ScopeMetadata
@QualifierMetadata({
  "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class OrderLocateOriginMapViewModel_Factory implements Factory<OrderLocateOriginMapViewModel> {
  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<OrderLocateOriginBookmarkRepository> repositoryProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // LoginInfo is also read through its provider, so each new view model gets whatever the provider
  // returns at creation time rather than a value captured when the factory was built.
  private final Provider<LoginInfo> loginInfoProvider;

  // The three CoroutineContext providers have the same type, so only their position keeps them
  // apart. Swapping two of them in the constructor, create, get or newInstance would still compile
  // but would hand the view model the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public OrderLocateOriginMapViewModel_Factory(
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<OrderLocateOriginBookmarkRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public OrderLocateOriginMapViewModel get() {
    // Calls the providers on every get, in the same order as newInstance's parameters. Any
    // provider that throws stops construction before the view model exists.
    return newInstance(resourcesServiceProvider.get(), repositoryProvider.get(), preferenceServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static equivalent of the constructor that takes the same seven providers in the same order.
  public static OrderLocateOriginMapViewModel_Factory create(
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<OrderLocateOriginBookmarkRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new OrderLocateOriginMapViewModel_Factory(resourcesServiceProvider, repositoryProvider, preferenceServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the view model directly from values already in hand, skipping the providers. get
  // delegates here, so constructor changes only need updating in one place.
  public static OrderLocateOriginMapViewModel newInstance(
      ResourceContextService resourcesService, OrderLocateOriginBookmarkRepository repository,
      PreferencesService preferenceService, LoginInfo loginInfo, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new OrderLocateOriginMapViewModel(resourcesService, repository, preferenceService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
