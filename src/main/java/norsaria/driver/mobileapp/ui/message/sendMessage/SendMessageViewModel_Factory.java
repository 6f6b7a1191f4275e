/*
 * Builds SendMessageViewModel instances from five providers: preferences, the message repository,
 * and main, IO and default coroutine contexts, which the dispatcher qualifiers tell apart. The
 * constructor and create only store the providers. Each get call asks every provider for a value
 * at that moment and passes the values in order to newInstance, which calls the view model
 * constructor. The three contexts share one type, so only the argument order matches each context
 * to its parameter.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.ui.message.MessageRepository;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class SendMessageViewModel_Factory implements Factory<SendMessageViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<MessageRepository> repositoryProvider;

  // Main, IO and default contexts all have type CoroutineContext, so swapping any two of these
  // arguments in the constructor or create would still compile.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public SendMessageViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public SendMessageViewModel get() {
    // Nothing is cached here: two get calls build two view models, and each provider's own scoping
    // decides whether its value is shared between them.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static SendMessageViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new SendMessageViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Static so code that already holds all five dependencies can build the view model without a
  // factory instance.
  public static SendMessageViewModel newInstance(PreferencesService preferenceService,
      MessageRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new SendMessageViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
