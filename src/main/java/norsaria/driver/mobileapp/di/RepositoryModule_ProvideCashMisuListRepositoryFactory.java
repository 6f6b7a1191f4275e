/*
 * Supplies a CashMisuListRepository by reading LoginInfo and RetrofitService from providers in
 * get() and forwarding them to RepositoryModule.INSTANCE. Unlike the area-map factory, login info
 * comes first here, and the static method keeps that order.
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
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListRepository;

/**
 * The ViewModelScoped value is metadata; the factory itself returns a new repository on each
 * get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCashMisuListRepositoryFactory implements Factory<CashMisuListRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideCashMisuListRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public CashMisuListRepository get() {
    // LoginInfo is read before RetrofitService at each call, matching the module method's
    // parameter order.
    return provideCashMisuListRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideCashMisuListRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideCashMisuListRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static CashMisuListRepository provideCashMisuListRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // Null from the module is rejected with a NullPointerException before the repository reaches
    // any caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCashMisuListRepository(loginInfo, retrofitService));
  }
}
