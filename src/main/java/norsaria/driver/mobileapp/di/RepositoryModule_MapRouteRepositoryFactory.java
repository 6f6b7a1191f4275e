/*
 * Builds a MapRouteRepository by passing a RetrofitService, the preferences service, login info,
 * three DAOs and a SoundPlay to RepositoryModule's provides method. The providers are stored at
 * construction, and get() resolves all seven at call time, in declaration order, before delegating
 * to the static method. That static method rejects a null result with a NullPointerException. The
 * factory holds no repository.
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
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.sound.SoundPlay;
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository;

/**
 * Factory for MapRouteRepository in view-model scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_MapRouteRepositoryFactory implements Factory<MapRouteRepository> {
  // Carries no qualifier, so it is the unqualified RetrofitService key, not the
  // ServiceRetroFit-qualified one that ServiceModule supplies.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LocateDao> locateDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  // Keyed on the concrete SoundPlay type, not the SoundPlayService interface that SoundPlayModule
  // binds as a singleton, so the instance that arrives here does not come from that module
  // binding.
  private final Provider<SoundPlay> soundPlayProvider;

  // The seven parameter types are all distinct, so a misordered call fails to compile.
  public RepositoryModule_MapRouteRepositoryFactory(Provider<RetrofitService> retrofitServiceProvider, Provider<PreferencesService> preferenceServiceProvider, Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider, Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<SoundPlay> soundPlayProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.locateDaoProvider = locateDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.soundPlayProvider = soundPlayProvider;
  }

  @Override
  public MapRouteRepository get() {
    // No provider is read before this call, so building the factory never touches the database or
    // the network.
    return mapRouteRepository(retrofitServiceProvider.get(), preferenceServiceProvider.get(), loginInfoProvider.get(), orderDaoProvider.get(), locateDaoProvider.get(), orderCompanyDaoProvider.get(), soundPlayProvider.get());
  }

  public static RepositoryModule_MapRouteRepositoryFactory create(Provider<RetrofitService> retrofitServiceProvider, Provider<PreferencesService> preferenceServiceProvider, Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider, Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<SoundPlay> soundPlayProvider) {
    return new RepositoryModule_MapRouteRepositoryFactory(retrofitServiceProvider, preferenceServiceProvider, loginInfoProvider, orderDaoProvider, locateDaoProvider, orderCompanyDaoProvider, soundPlayProvider);
  }

  // A null returned by the module fails here with NullPointerException.
  public static MapRouteRepository mapRouteRepository(RetrofitService retrofitService, PreferencesService preferenceService, LoginInfo loginInfo, OrderDao orderDao, LocateDao locateDao, OrderCompanyDao orderCompanyDao, SoundPlay soundPlay) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.mapRouteRepository(retrofitService, preferenceService, loginInfo, orderDao, locateDao, orderCompanyDao, soundPlay));
  }
}
