/*
 * Assembles an AssignRepository from five dependencies: two Retrofit-based services, a
 * PreferencesService, an OrderDao and an OrderCompanyDao. The constructor and create() only store
 * the providers, and no dependency is resolved until get() runs. get() then pulls one value from
 * each provider and hands all five to RepositoryModule.INSTANCE.provideAssignRepository through
 * the static method, which also holds the null check. Direct callers with ready instances
 * therefore get the same non-null guarantee as the provider path.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository;

/**
 * Only metadata names the ViewModel scope; this class caches nothing, and each get() builds a new
 * repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAssignRepositoryFactory implements Factory<AssignRepository> {
  /**
   * Providers are kept rather than values, so each dependency is looked up lazily at get() time
   * and again on every later call.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocateRetrofitService> locateRetrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  public RepositoryModule_ProvideAssignRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderCompanyDao> orderCompanyDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.locateRetrofitServiceProvider = locateRetrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
  }

  @Override
  public AssignRepository get() {
    // The five providers are read left to right in the module method's parameter order; every one
    // is queried per call even when the repository is discarded.
    return provideAssignRepository(retrofitServiceProvider.get(), locateRetrofitServiceProvider.get(), preferencesServiceProvider.get(), orderDaoProvider.get(), orderCompanyDaoProvider.get());
  }

  /**
   * Equivalent to the public constructor; it exists so callers can build the factory without
   * naming the constructor.
   */
  public static RepositoryModule_ProvideAssignRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderCompanyDao> orderCompanyDaoProvider) {
    return new RepositoryModule_ProvideAssignRepositoryFactory(retrofitServiceProvider, locateRetrofitServiceProvider, preferencesServiceProvider, orderDaoProvider, orderCompanyDaoProvider);
  }

  public static AssignRepository provideAssignRepository(RetrofitService retrofitService,
      LocateRetrofitService locateRetrofitService, PreferencesService preferencesService,
      OrderDao orderDao, OrderCompanyDao orderCompanyDao) {
    // A null return from the module method becomes a NullPointerException here, not a null
    // AssignRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAssignRepository(retrofitService, locateRetrofitService, preferencesService, orderDao, orderCompanyDao));
  }
}
