/*
 * Builds IntroViewModel instances for Dagger from eight providers, one per constructor argument.
 * The constructor and create only store the providers. get calls each provider once, in the order
 * of the view model's arguments, and passes the results to newInstance. Each get call therefore
 * yields a new view model built from whatever the providers return at that moment. newInstance can
 * also be called directly with ready values, skipping the providers.
 */
package norsaria.driver.mobileapp.ui.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.KeyStringValue;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository;

@ScopeMetadata
@QualifierMetadata({
  "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher",
  "norsaria.driver.mobileapp.di.Qualifier.OrderSort",
  "norsaria.driver.mobileapp.di.Qualifier.MapType"
})
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<IntroRepository> repositoryProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  // The main, IO and default contexts all have the type CoroutineContext. Swapping two of them in
  // the constructor, create or newInstance still compiles but hands the view model the wrong
  // context, so their positions must stay in step across all three.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  // The order-sorting list and the map-type list share the type ArrayList<KeyStringValue>. The
  // compiler cannot catch them being swapped, so only their position tells them apart.
  private final Provider<ArrayList<KeyStringValue>> orderSortingListProvider;

  private final Provider<ArrayList<KeyStringValue>> mapTypeListProvider;

  public IntroViewModel_Factory(Provider<ResourceContextService> resourcesServiceProvider,
      Provider<IntroRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<ArrayList<KeyStringValue>> mapTypeListProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
    this.orderSortingListProvider = orderSortingListProvider;
    this.mapTypeListProvider = mapTypeListProvider;
  }

  @Override
  public IntroViewModel get() {
    // Calls the providers in argument order. Whether two calls return the same service or list
    // object depends on each provider's binding, not on this factory.
    return newInstance(resourcesServiceProvider.get(), repositoryProvider.get(), preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get(), orderSortingListProvider.get(), mapTypeListProvider.get());
  }

  // Static equivalent of the constructor. No argument is checked, so a null provider only fails
  // with a NullPointerException when get calls it.
  public static IntroViewModel_Factory create(
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<IntroRepository> repositoryProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<ArrayList<KeyStringValue>> mapTypeListProvider) {
    return new IntroViewModel_Factory(resourcesServiceProvider, repositoryProvider, preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider, orderSortingListProvider, mapTypeListProvider);
  }

  // Takes plain values instead of providers. The argument order must match the IntroViewModel
  // constructor.
  public static IntroViewModel newInstance(ResourceContextService resourcesService,
      IntroRepository repository, PreferencesService preferenceService,
      CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultContext,
      ArrayList<KeyStringValue> orderSortingList, ArrayList<KeyStringValue> mapTypeList) {
    return new IntroViewModel(resourcesService, repository, preferenceService, mainContext, ioContext, defaultContext, orderSortingList, mapTypeList);
  }
}
