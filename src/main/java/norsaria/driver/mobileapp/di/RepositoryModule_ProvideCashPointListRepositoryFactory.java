/*
 * Produces a CashPointListRepository from a LoginInfo and a RetrofitService: get() resolves both
 * providers and the static provideCashPointListRepository passes them to RepositoryModule.INSTANCE
 * and null-checks the result.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListRepository;

/**
 * Scope appears only as metadata; repeated get() calls each invoke the module method afresh.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCashPointListRepositoryFactory implements Factory<CashPointListRepository> {
  /**
   * Stored providers defer lookup of login info and the network service until get() is called.
   */
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideCashPointListRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public CashPointListRepository get() {
    // Each call re-reads both providers, so the repository sees whatever LoginInfo the provider
    // holds at that moment.
    return provideCashPointListRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideCashPointListRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideCashPointListRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static CashPointListRepository provideCashPointListRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCashPointListRepository(loginInfo, retrofitService));
  }
}
