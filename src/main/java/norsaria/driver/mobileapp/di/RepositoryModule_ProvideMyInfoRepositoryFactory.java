/*
 * Produces a MyInfoRepository by resolving a LoginInfo provider and a RetrofitService provider in
 * get() and passing both to provideMyInfoRepository. That method forwards them to
 * RepositoryModule.INSTANCE and turns a null result into a NullPointerException. Nothing is
 * cached, so reuse depends only on the module method.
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
import norsaria.driver.mobileapp.ui.myInfo.MyInfoRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMyInfoRepositoryFactory implements Factory<MyInfoRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Stores the providers without calling them; creating the factory has no side effects on login
   * state or networking.
   */
  public RepositoryModule_ProvideMyInfoRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public MyInfoRepository get() {
    // Every call fetches fresh values from both providers, login info first, then builds a new
    // request to the module.
    return provideMyInfoRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideMyInfoRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideMyInfoRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static MyInfoRepository provideMyInfoRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // Null from the module method is not passed through; checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMyInfoRepository(loginInfo, retrofitService));
  }
}
