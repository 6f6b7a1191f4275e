/*
 * Builds SignatureViewModel for Dagger. The component makes this factory through create() with
 * five providers, and each get() takes one value from every provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so whether two view models
 * share a repository or a dispatcher depends on how each provider is bound. newInstance can also
 * be called on its own when the five arguments are already at hand.
 */
package norsaria.driver.mobileapp.ui.sign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build SignatureViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<SignatureRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  // The three CoroutineContext providers differ only by position: main, then io, then default,
  // matching the constructor's parameters. Swapping two of them in create() still compiles but
  // hands the view model the wrong dispatchers.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public SignatureViewModel_Factory(Provider<SignatureRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Providers are read in constructor order, once per get(). If any provider throws, no view
    // model is built.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  public static SignatureViewModel_Factory create(Provider<SignatureRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new SignatureViewModel_Factory(repositoryProvider, resourceContextServiceProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Passes its arguments straight to the constructor and adds no null checks of its own.
  public static SignatureViewModel newInstance(SignatureRepository repository,
      ResourceContextService resourceContextService,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultDispatcher) {
    return new SignatureViewModel(repository, resourceContextService, mainContext, ioContext, defaultDispatcher);
  }
}
