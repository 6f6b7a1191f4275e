/*
 * Assembles an OrderImageRepository from three dependencies: login info, the general
 * RetrofitService and a separate FileRetrofitService. get() resolves them in that order and passes
 * them to provideOrderImageRepository, which calls RepositoryModule.INSTANCE and throws if the
 * result is null. The two service types are kept apart, so swapping providers is a type error
 * rather than a silent mix-up. No instance is cached in the factory.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderImageRepositoryFactory implements Factory<OrderImageRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Supplies the FileRetrofitService; it is a different type from RetrofitService and is always
   * passed as the third argument.
   */
  private final Provider<FileRetrofitService> fileServiceProvider;

  public RepositoryModule_ProvideOrderImageRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileServiceProvider) {
    // Only the providers are saved; none is called until get().
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public OrderImageRepository get() {
    // All three providers are called on every get(), left to right. A failure in an earlier
    // provider prevents the later ones from being called.
    return provideOrderImageRepository(loginInfoProvider.get(), retrofitServiceProvider.get(), fileServiceProvider.get());
  }

  public static RepositoryModule_ProvideOrderImageRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileServiceProvider) {
    // Equivalent to the constructor; it performs no checks of its own.
    return new RepositoryModule_ProvideOrderImageRepositoryFactory(loginInfoProvider, retrofitServiceProvider, fileServiceProvider);
  }

  public static OrderImageRepository provideOrderImageRepository(LoginInfo loginInfo,
      RetrofitService retrofitService, FileRetrofitService fileService) {
    // A null from the module method becomes a NullPointerException from checkNotNullFromProvides,
    // so callers can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderImageRepository(loginInfo, retrofitService, fileService));
  }
}
