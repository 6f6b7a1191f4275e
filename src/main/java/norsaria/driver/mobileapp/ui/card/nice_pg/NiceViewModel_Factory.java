/*
 * Dagger factory for NiceViewModel. It keeps one provider per constructor argument and, on each
 * get(), asks every provider for a value and passes them to newInstance in a fixed order. create()
 * builds the factory from the providers, and newInstance builds a view model directly from ready
 * values. The factory itself caches nothing, so each get() returns a new NiceViewModel.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.card.CardPayRepository;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build NiceViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class NiceViewModel_Factory implements Factory<NiceViewModel> {
  // The providers are read on every get(), not at construction, so whether a value is shared is
  // decided by each provider.
  private final Provider<CardPayRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  // Named unlike its two siblings, but it still feeds the fifth argument, defaultDispatcher.
  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public NiceViewModel_Factory(Provider<CardPayRepository> repositoryProvider,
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
  public NiceViewModel get() {
    // The order must match NiceViewModel's constructor. Swapping two CoroutineContext providers
    // would still compile but run work on the wrong dispatcher.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  // Only stores the providers; nothing is requested from them until get().
  public static NiceViewModel_Factory create(Provider<CardPayRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new NiceViewModel_Factory(repositoryProvider, resourceContextServiceProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Bypasses the providers, for callers that already hold all five values.
  public static NiceViewModel newInstance(CardPayRepository repository,
      ResourceContextService resourceContextService,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultDispatcher) {
    return new NiceViewModel(repository, resourceContextService, mainContext, ioContext, defaultDispatcher);
  }
}
