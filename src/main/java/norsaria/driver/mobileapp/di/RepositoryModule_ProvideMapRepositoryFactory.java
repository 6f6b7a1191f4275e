/*
 * Builds a MapRepository on request. The four dependency providers are stored without being
 * called. Each get() asks all four for a value, then passes them to the static
 * provideMapRepository, which forwards them to RepositoryModule.INSTANCE and rejects a null
 * result. Nothing is cached in this class, so every get() runs the module method again; the
 * ViewModelScoped annotation is only metadata and adds no reuse here.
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
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  /**
   * None of the four providers is asked for a value until get() runs, so creating the factory
   * builds no service, preferences store, login info or DAO.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  public RepositoryModule_ProvideMapRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<OrderCompanyDao> orderCompanyDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
  }

  @Override
  public MapRepository get() {
    // Providers are called left to right, matching the parameter order of provideMapRepository. If
    // one throws, the ones after it are not called and no repository is built.
    return provideMapRepository(retrofitServiceProvider.get(), preferencesServiceProvider.get(), loginInfoProvider.get(), orderCompanyDaoProvider.get());
  }

  public static RepositoryModule_ProvideMapRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<OrderCompanyDao> orderCompanyDaoProvider) {
    // Static equivalent of the constructor; it adds no checks and calls no provider.
    return new RepositoryModule_ProvideMapRepositoryFactory(retrofitServiceProvider, preferencesServiceProvider, loginInfoProvider, orderCompanyDaoProvider);
  }

  public static MapRepository provideMapRepository(RetrofitService retrofitService,
      PreferencesService preferencesService, LoginInfo loginInfo, OrderCompanyDao orderCompanyDao) {
    // Can be called without a factory when the four dependencies are already in hand. If the
    // module method returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMapRepository(retrofitService, preferencesService, loginInfo, orderCompanyDao));
  }
}
