/*
 * Yields a NoticeRepository through a two-step path. get() pulls a LoginInfo and a RetrofitService
 * from their providers, and the static provideNoticeRepository passes them to
 * RepositoryModule.INSTANCE, rejecting a null return. No result is stored, so each get() asks the
 * module again.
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
import norsaria.driver.mobileapp.ui.notice.NoticeRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNoticeRepositoryFactory implements Factory<NoticeRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Only provider references are kept; dependency creation waits until get() runs.
   */
  public RepositoryModule_ProvideNoticeRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NoticeRepository get() {
    // Login info is resolved before the service. If either provider throws, the repository is not
    // created.
    return provideNoticeRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoticeRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideNoticeRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  /**
   * Lets code that already has both dependencies build the repository directly, with the same
   * non-null guarantee as get().
   */
  public static NoticeRepository provideNoticeRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoticeRepository(loginInfo, retrofitService));
  }
}
