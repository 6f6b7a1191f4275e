/*
 * Lets Dagger build PhoneNumInputViewModel from five providers: the preferences service, the
 * repository and three coroutine contexts. create only stores the providers. Each get call reads
 * every provider afresh and hands the values to newInstance, which calls the view model
 * constructor directly. The qualifier metadata lists the main, IO and default dispatcher
 * qualifiers, which tell the three CoroutineContext providers apart when they are bound.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumInputViewModel_Factory implements Factory<PhoneNumInputViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<PhoneNumInputRepository> repositoryProvider;

  // The three context providers have the same type, so only their position keeps main, IO and
  // default apart; swapping two of them still compiles but gives the view model the wrong
  // dispatcher.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public PhoneNumInputViewModel_Factory(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<PhoneNumInputRepository> repositoryProvider,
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
  public PhoneNumInputViewModel get() {
    // Every call reads all providers again, so unscoped dependencies are new on each call. The
    // argument order must follow the constructor: preferences, repository, main, IO, default.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static PhoneNumInputViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<PhoneNumInputRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new PhoneNumInputViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Static, so code that already holds the five dependencies can build the view model without
  // going through providers.
  public static PhoneNumInputViewModel newInstance(PreferencesService preferenceService,
      PhoneNumInputRepository repository, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new PhoneNumInputViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
  }
}
