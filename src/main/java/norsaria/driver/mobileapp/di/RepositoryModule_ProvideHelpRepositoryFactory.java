/*
 * Builds a HelpRepository from LoginInfo and RetrofitService. get() resolves both providers and
 * forwards them through the static provideHelpRepository, which calls RepositoryModule.INSTANCE
 * and fails on a null result.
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
import norsaria.driver.mobileapp.ui.help.HelpRepository;

/**
 * Scope is only recorded as metadata; each get() yields a new HelpRepository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHelpRepositoryFactory implements Factory<HelpRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideHelpRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public HelpRepository get() {
    // Both providers are queried per call, login info first as the module method expects.
    return provideHelpRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideHelpRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideHelpRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static HelpRepository provideHelpRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // checkNotNullFromProvides throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHelpRepository(loginInfo, retrofitService));
  }
}
