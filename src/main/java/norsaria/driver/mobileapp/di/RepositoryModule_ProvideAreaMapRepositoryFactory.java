/*
 * Builds an AreaMapRepository for Dagger by reading a RetrofitService and a LoginInfo from their
 * providers and passing both to RepositoryModule.INSTANCE. The instance method get() and the
 * static provideAreaMapRepository share one path, so code that already holds plain instances can
 * call the static method and skip the providers.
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
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository;

/**
 * ViewModelScoped is recorded here only as metadata: get() below calls the module again on every
 * call and keeps no instance.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAreaMapRepositoryFactory implements Factory<AreaMapRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_ProvideAreaMapRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public AreaMapRepository get() {
    // Both providers are queried on each call, so fresh dependencies come back if a provider
    // itself creates new objects.
    return provideAreaMapRepository(retrofitServiceProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_ProvideAreaMapRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_ProvideAreaMapRepositoryFactory(retrofitServiceProvider, loginInfoProvider);
  }

  public static AreaMapRepository provideAreaMapRepository(RetrofitService retrofitService,
      LoginInfo loginInfo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller of this factory ever receives a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAreaMapRepository(retrofitService, loginInfo));
  }
}
