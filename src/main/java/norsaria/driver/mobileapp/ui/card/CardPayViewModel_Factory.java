/*
 * Builds CardPayViewModel from five inputs: a repository, a ResourceContextService, and three
 * coroutine contexts qualified as main, IO and default dispatchers. get() resolves each provider
 * once per call and hands the values to newInstance. newInstance calls the constructor in the same
 * parameter order. create is the static way to assemble the factory from providers.
 */
package norsaria.driver.mobileapp.ui.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.resources.ResourceContextService;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardPayViewModel_Factory implements Factory<CardPayViewModel> {
  private final Provider<CardPayRepository> repositoryProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  // The three CoroutineContext providers share one type and differ only in their qualifiers.
  // Swapping them in the constructor or in create would still compile but give the view model the
  // wrong dispatcher.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public CardPayViewModel_Factory(Provider<CardPayRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // Returns a new CardPayViewModel on every call. Provider values are fetched each time, so
  // repeated calls may or may not share dependencies, depending on the provider bindings.
  @Override
  public CardPayViewModel get() {
    // Arguments follow the order main, IO, default, matching the parameters of newInstance and the
    // CardPayViewModel constructor.
    return newInstance(repositoryProvider.get(), resourceContextServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  public static CardPayViewModel_Factory create(Provider<CardPayRepository> repositoryProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new CardPayViewModel_Factory(repositoryProvider, resourceContextServiceProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Builds the view model from values already resolved, with no provider lookups.
  public static CardPayViewModel newInstance(CardPayRepository repository,
      ResourceContextService resourceContextService, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultDispatcher) {
    return new CardPayViewModel(repository, resourceContextService, mainContext, ioContext, defaultDispatcher);
  }
}
