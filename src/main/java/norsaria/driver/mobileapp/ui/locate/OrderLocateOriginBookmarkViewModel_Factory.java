/*
 * Builds OrderLocateOriginBookmarkViewModel instances for Dagger from seven providers. The
 * constructor and create only store the providers. get pulls one value from each provider and
 * passes them to newInstance, so each get call constructs a fresh view model. Apart from the
 * missing lists, it mirrors the intro factory, with one addition: a LoginInfo provider placed
 * between the preferences service and the coroutine contexts.
 */
package norsaria.driver.mobileapp.ui.locate;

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

@ScopeMetadata
@QualifierMetadata({
  "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class OrderLocateOriginBookmarkViewModel_Factory implements Factory<OrderLocateOriginBookmarkViewModel> {
  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<OrderLocateOriginBookmarkRepository> repositoryProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // Read on every get call, so a LoginInfo binding that returns a new object each time gives each
  // view model its own copy.
  private final Provider<LoginInfo> loginInfoProvider;

  // This and the next two fields share the type CoroutineContext. Their order, main then IO then
  // default, must match in the constructor, create and newInstance, because the compiler cannot
  // catch a swap.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public OrderLocateOriginBookmarkViewModel_Factory(
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<OrderLocateOriginBookmarkRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider,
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
  public OrderLocateOriginBookmarkViewModel get() {
    // The order of provider calls follows the view model's argument order. A provider that throws
    // stops construction, and no view model is returned.
    return newInstance(resourcesServiceProvider.get(), repositoryProvider.get(), preferenceServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static wrapper over the constructor with the same argument order. It does no null checks.
  public static OrderLocateOriginBookmarkViewModel_Factory create(
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<OrderLocateOriginBookmarkRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new OrderLocateOriginBookmarkViewModel_Factory(resourcesServiceProvider, repositoryProvider, preferenceServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Lets callers that already hold the values construct the view model without providers.
  public static OrderLocateOriginBookmarkViewModel newInstance(
      ResourceContextService resourcesService, OrderLocateOriginBookmarkRepository repository,
      PreferencesService preferenceService, LoginInfo loginInfo, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new OrderLocateOriginBookmarkViewModel(resourcesService, repository, preferenceService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
