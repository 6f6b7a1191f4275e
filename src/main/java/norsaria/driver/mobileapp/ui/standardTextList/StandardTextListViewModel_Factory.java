/*
 * Builds StandardTextListViewModel instances from five providers: preferences, the standard-text
 * repository and three coroutine contexts. get draws a value from every provider on each call and
 * passes them to newInstance, which calls the constructor directly. create builds the factory from
 * the providers. Nothing is cached here, so sharing depends on the scopes bound to each provider.
 */
package norsaria.driver.mobileapp.ui.standardTextList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher","norsaria.driver.mobileapp.di.Qualifier.IoDispatcher","norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandardTextListViewModel_Factory implements Factory<StandardTextListViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<StandardTextListRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public StandardTextListViewModel_Factory(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<StandardTextListRepository> repositoryProvider,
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
  public StandardTextListViewModel get() {
    // The argument order must follow the StandardTextListViewModel constructor, because the three
    // contexts are told apart only by position.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static StandardTextListViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<StandardTextListRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new StandardTextListViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  public static StandardTextListViewModel newInstance(PreferencesService preferenceService,
      StandardTextListRepository repository, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new StandardTextListViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
