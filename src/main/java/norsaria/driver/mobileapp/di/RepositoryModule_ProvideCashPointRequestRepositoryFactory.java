/*
 * Creates a CashPointRequestRepository from three inputs: LoginInfo, RetrofitService and
 * ThirdPartyVaccountRetrofitService. The constructor and create() store the three providers; get()
 * resolves them in that order and passes them to the static provideCashPointRequestRepository.
 * That method forwards to RepositoryModule.INSTANCE and refuses a null result, so provider-based
 * and direct callers behave alike.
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
import norsaria.driver.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestRepository;

/**
 * The ViewModel scope is only recorded; no instance is held between get() calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCashPointRequestRepositoryFactory implements Factory<CashPointRequestRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * This is the only factory here that takes a ThirdPartyVaccountRetrofitService, alongside the
   * usual RetrofitService.
   */
  private final Provider<ThirdPartyVaccountRetrofitService> thirdPartyVaccountRetrofitServiceProvider;

  public RepositoryModule_ProvideCashPointRequestRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyVaccountRetrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.thirdPartyVaccountRetrofitServiceProvider = thirdPartyVaccountRetrofitServiceProvider;
  }

  @Override
  public CashPointRequestRepository get() {
    // All three providers are resolved on every call, in login, service, third-party-service
    // order, matching the module signature.
    return provideCashPointRequestRepository(loginInfoProvider.get(), retrofitServiceProvider.get(), thirdPartyVaccountRetrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideCashPointRequestRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyVaccountRetrofitServiceProvider) {
    // Same result as calling the constructor with these three providers.
    return new RepositoryModule_ProvideCashPointRequestRepositoryFactory(loginInfoProvider, retrofitServiceProvider, thirdPartyVaccountRetrofitServiceProvider);
  }

  public static CashPointRequestRepository provideCashPointRequestRepository(LoginInfo loginInfo,
      RetrofitService retrofitService,
      ThirdPartyVaccountRetrofitService thirdPartyVaccountRetrofitService) {
    // A null module result throws NullPointerException here rather than reaching the ViewModel.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCashPointRequestRepository(loginInfo, retrofitService, thirdPartyVaccountRetrofitService));
  }
}
