/*
 * Supplies a CashReceiptRepository built from LoginInfo, RetrofitService and a CardPayDao. get()
 * resolves the three providers on each call and passes them to the static
 * provideCashReceiptRepository, which delegates to RepositoryModule.INSTANCE and null-checks the
 * return.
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
import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptRepository;

/**
 * Scope metadata only; get() creates a new repository each time it runs.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCashReceiptRepositoryFactory implements Factory<CashReceiptRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Provider of the card-payment DAO, the one local-storage dependency of this repository.
   */
  private final Provider<CardPayDao> cardPayDaoProvider;

  public RepositoryModule_ProvideCashReceiptRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<CardPayDao> cardPayDaoProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.cardPayDaoProvider = cardPayDaoProvider;
  }

  @Override
  public CashReceiptRepository get() {
    // Arguments go login info, then service, then DAO; every provider is queried per call.
    return provideCashReceiptRepository(loginInfoProvider.get(), retrofitServiceProvider.get(), cardPayDaoProvider.get());
  }

  public static RepositoryModule_ProvideCashReceiptRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<CardPayDao> cardPayDaoProvider) {
    return new RepositoryModule_ProvideCashReceiptRepositoryFactory(loginInfoProvider, retrofitServiceProvider, cardPayDaoProvider);
  }

  public static CashReceiptRepository provideCashReceiptRepository(LoginInfo loginInfo,
      RetrofitService retrofitService, CardPayDao cardPayDao) {
    // checkNotNullFromProvides makes a null module return fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCashReceiptRepository(loginInfo, retrofitService, cardPayDao));
  }
}
