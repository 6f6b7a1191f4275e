/*
 * Produces a SendCashRepository. get() pulls a LoginInfo and a RetrofitService from their
 * providers and passes both to provideSendCashRepository, which calls
 * RepositoryModule.INSTANCE.provideSendCashRepository and rejects null. The factory stores only
 * providers, never a built repository.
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
import norsaria.driver.mobileapp.ui.sendCash.SendCashRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSendCashRepositoryFactory implements Factory<SendCashRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Providers are saved as they are; login info and the service are not resolved until get() asks
   * for them.
   */
  public RepositoryModule_ProvideSendCashRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SendCashRepository get() {
    // Both providers are called on every invocation, login info first. If either throws, no
    // repository is built.
    return provideSendCashRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideSendCashRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideSendCashRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static SendCashRepository provideSendCashRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // Ensures a non-null return: checkNotNullFromProvides throws NullPointerException if the
    // module method yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSendCashRepository(loginInfo, retrofitService));
  }
}
