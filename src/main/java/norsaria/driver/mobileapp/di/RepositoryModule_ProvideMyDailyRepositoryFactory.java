/*
 * Creates a MyDailyReportRepository from a LoginInfo and a RetrofitService. get() resolves both
 * providers and passes them to the static provideMyDailyRepository, which delegates to
 * RepositoryModule.INSTANCE and throws if the module returns null. The factory holds no repository
 * between calls.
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
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMyDailyRepositoryFactory implements Factory<MyDailyReportRepository> {
  /**
   * Kept as providers, not values, so login info and the service are resolved only when get() is
   * called, not when the factory is created.
   */
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideMyDailyRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public MyDailyReportRepository get() {
    // Login info is resolved before the service. Two get() calls run the module method twice;
    // whether they return the same object depends only on that method.
    return provideMyDailyRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideMyDailyRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideMyDailyRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It skips the providers but keeps
   * the same null check on the module result.
   */
  public static MyDailyReportRepository provideMyDailyRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMyDailyRepository(loginInfo, retrofitService));
  }
}
