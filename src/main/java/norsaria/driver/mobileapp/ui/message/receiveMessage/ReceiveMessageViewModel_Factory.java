/*
 * Dagger factory for ReceiveMessageViewModel that keeps one Provider per constructor argument and
 * builds a new view model on each get(). create() wraps the five providers, and newInstance()
 * calls the constructor with ready values. The qualifier list names the main, IO and default
 * dispatcher qualifiers that tell the three CoroutineContext bindings apart.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage;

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
public final class ReceiveMessageViewModel_Factory implements Factory<ReceiveMessageViewModel> {
  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // Three providers share the CoroutineContext type, so only their qualifiers tell them apart;
  // swapping their order in the constructor or in get() would give the view model the wrong
  // context with no type error.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public ReceiveMessageViewModel_Factory(
      Provider<MessageRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public ReceiveMessageViewModel get() {
    // Each call asks every provider for a value; whether the same instances come back depends on
    // each dependency's own binding. Arguments go in constructor order: repository, preferences,
    // main, IO, default.
    return newInstance(repositoryProvider.get(), preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static ReceiveMessageViewModel_Factory create(
      Provider<MessageRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ReceiveMessageViewModel_Factory(repositoryProvider, preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Static, so code that already holds the values can build the view model without a factory
  // instance.
  public static ReceiveMessageViewModel newInstance(MessageRepository repository,
      PreferencesService preferenceService, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new ReceiveMessageViewModel(repository, preferenceService, mainContext, ioContext, defaultContext);
  }
}
