/*
 * Supplies an OrderLocateOriginBookmarkRepository, the type this factory registers, although its
 * methods are named after a bookmark list. It needs five dependencies: RetrofitService,
 * LocateRetrofitService, PreferencesService, a LocateBookmarkDao and LoginInfo. The constructor
 * and create() only store the providers. get() resolves all five on each call and passes them
 * through the static provideLocateBookmarkListRepository to RepositoryModule.INSTANCE, which must
 * not return null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao;
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository;

/**
 * ViewModelScoped is metadata only; the factory itself returns a new repository every time get()
 * is called.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideLocateBookmarkListRepositoryFactory implements Factory<OrderLocateOriginBookmarkRepository> {
  /**
   * Each of the five providers is stored unresolved, so no network service, preference store or
   * DAO is touched until get() runs.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocateRetrofitService> locateRetrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * Provider of the DAO that backs the repository's locally stored bookmarks.
   */
  private final Provider<LocateBookmarkDao> locateBookmarkDaoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_ProvideLocateBookmarkListRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LocateBookmarkDao> locateBookmarkDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.locateRetrofitServiceProvider = locateRetrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.locateBookmarkDaoProvider = locateBookmarkDaoProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public OrderLocateOriginBookmarkRepository get() {
    // All five dependencies are fetched per call in module parameter order, ending with LoginInfo;
    // the LoginInfo is therefore whatever the provider holds at call time.
    return provideLocateBookmarkListRepository(retrofitServiceProvider.get(), locateRetrofitServiceProvider.get(), preferencesServiceProvider.get(), locateBookmarkDaoProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_ProvideLocateBookmarkListRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LocateBookmarkDao> locateBookmarkDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    // Same as the constructor; the argument order here must match it, since the two service types
    // would otherwise be confused only by name, not by type.
    return new RepositoryModule_ProvideLocateBookmarkListRepositoryFactory(retrofitServiceProvider, locateRetrofitServiceProvider, preferencesServiceProvider, locateBookmarkDaoProvider, loginInfoProvider);
  }

  /**
   * The method is named for a bookmark list but returns OrderLocateOriginBookmarkRepository, so
   * injection sites must ask for that type.
   */
  public static OrderLocateOriginBookmarkRepository provideLocateBookmarkListRepository(
      RetrofitService retrofitService, LocateRetrofitService locateRetrofitService,
      PreferencesService preferencesService, LocateBookmarkDao locateBookmarkDao,
      LoginInfo loginInfo) {
    // checkNotNullFromProvides turns a null module return into a NullPointerException, giving
    // direct and provider-based callers the same guarantee.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocateBookmarkListRepository(retrofitService, locateRetrofitService, preferencesService, locateBookmarkDao, loginInfo));
  }
}
