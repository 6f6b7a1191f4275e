/*
 * Builds AssignViewModel objects for Dagger from six providers held since construction. The
 * component gets an instance through create(), then calls get(), which pulls one value from each
 * provider and passes them to newInstance in the order the view model's constructor takes them.
 * Nothing is cached here, so every get() call constructs a new view model.
 */
package norsaria.driver.mobileapp.ui.assign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build AssignViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class AssignViewModel_Factory implements Factory<AssignViewModel> {
  private final Provider<AssignRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  // Only stores the providers; none is called until get(), so building the factory resolves no
  // dependencies.
  public AssignViewModel_Factory(Provider<AssignRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public AssignViewModel get() {
    // Each provider is read once per call, in constructor order; swapping the three
    // CoroutineContext arguments would still compile, since they share one type, but would hand
    // the view model the wrong dispatchers.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static entry point the component uses; it does the same as the constructor and keeps no shared
  // instance, unlike a factory without dependencies.
  public static AssignViewModel_Factory create(Provider<AssignRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new AssignViewModel_Factory(repositoryProvider, resourceContextServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the view model straight from values already in hand, for callers that skip the
  // providers.
  public static AssignViewModel newInstance(AssignRepository repository,
      ResourceContextService resourceContextService,
      LoginInfo loginInfo,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new AssignViewModel(repository, resourceContextService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
