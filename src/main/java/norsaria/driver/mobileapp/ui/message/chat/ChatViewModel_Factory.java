/*
 * Builds ChatViewModel instances for Dagger. The factory keeps one provider per constructor
 * argument, and get() asks each provider for a value and passes the results to newInstance, which
 * calls the ChatViewModel constructor. create() is a static way to build the factory from the same
 * providers.
 */
package norsaria.driver.mobileapp.ui.message.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.resources.ResourceContextService;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build ChatViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  // Providers are stored instead of values, so nothing is resolved when the factory is built;
  // dependencies are fetched only when get() runs, and again on each call.
  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // These three fields share one type, so the compiler cannot catch swapped arguments; only the
  // position in the constructor and create() keeps main, IO and default dispatchers apart.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public ChatViewModel_Factory(Provider<ResourceContextService> resourcesServiceProvider,
      Provider<ChatRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each call makes a new ChatViewModel. Providers are queried left to right in constructor
    // order, resources first and the default context last.
    return newInstance(resourcesServiceProvider.get(), repositoryProvider.get(), preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Does the same as the constructor; the argument order must match it exactly.
  public static ChatViewModel_Factory create(Provider<ResourceContextService> resourcesServiceProvider,
      Provider<ChatRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new ChatViewModel_Factory(resourcesServiceProvider, repositoryProvider, preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the ViewModel straight from ready values, skipping the providers, for example when the
  // arguments are already in hand.
  public static ChatViewModel newInstance(ResourceContextService resourcesService,
      ChatRepository repository,
      PreferencesService preferenceService,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new ChatViewModel(resourcesService, repository, preferenceService, mainContext, ioContext, defaultContext);
  }
}
