/*
 * Builds HelpViewModel instances for Dagger from five providers: preferences, the help repository
 * and three coroutine contexts. get() asks each provider for its value and passes the values to
 * newInstance, which calls the view model constructor in the same order. The qualifier metadata
 * lists the Main, Io and Default dispatcher qualifiers that distinguish the three CoroutineContext
 * providers.
 */
package norsaria.driver.mobileapp.ui.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public HelpViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<HelpRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  // Here the repository comes second, unlike in the cash receipt factory. The three contexts share
  // one type and must stay in main, io, default order, or the wrong dispatcher is injected without
  // a compile error.
  @Override
  public HelpViewModel get() {
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static creation hook for the component; it is equivalent to calling the constructor.
  public static HelpViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<HelpRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new HelpViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the view model from values that are already resolved, without going through the
  // providers.
  public static HelpViewModel newInstance(PreferencesService preferenceService,
      HelpRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new HelpViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
