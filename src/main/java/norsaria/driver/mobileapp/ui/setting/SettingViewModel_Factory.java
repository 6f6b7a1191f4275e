/*
 * Builds SettingViewModel instances for the dependency graph from seven providers: preferences,
 * the setting repository, three coroutine contexts and two key-value lists. Each get call pulls a
 * fresh value from every provider and hands them to newInstance, which calls the constructor in
 * the same argument order. create is the static entry point used to wire the providers.
 * newInstance lets a caller that already holds the values skip providers entirely. The factory
 * caches nothing itself, so whether instances are shared depends only on the scopes bound to the
 * providers.
 */
package norsaria.driver.mobileapp.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.KeyStringValue;

@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher","norsaria.driver.mobileapp.di.Qualifier.IoDispatcher","norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher","norsaria.driver.mobileapp.di.Qualifier.OrderSort","norsaria.driver.mobileapp.di.Qualifier.MapType"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<SettingRepository> repositoryProvider;

  // Three providers share the CoroutineContext type and differ only by qualifier, so swapping two
  // of them would still compile while passing the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  private final Provider<ArrayList<KeyStringValue>> orderSortingListProvider;

  private final Provider<ArrayList<KeyStringValue>> mapTypeListProvider;

  public SettingViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<SettingRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<ArrayList<KeyStringValue>> mapTypeListProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
    this.orderSortingListProvider = orderSortingListProvider;
    this.mapTypeListProvider = mapTypeListProvider;
  }

  @Override
  public SettingViewModel get() {
    // The provider order here must match the SettingViewModel constructor order, because position
    // alone separates the same-typed contexts and lists.
    return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get(), orderSortingListProvider.get(), mapTypeListProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<SettingRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<ArrayList<KeyStringValue>> mapTypeListProvider) {
    return new SettingViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider, orderSortingListProvider, mapTypeListProvider);
  }

  public static SettingViewModel newInstance(PreferencesService preferenceService,
      SettingRepository repository, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext, ArrayList<KeyStringValue> orderSortingList,
      ArrayList<KeyStringValue> mapTypeList) {
    return new SettingViewModel(preferenceService, repository, mainContext, ioContext, defaultContext, orderSortingList, mapTypeList);
  }
}
