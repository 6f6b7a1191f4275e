/*
 * Provides a ControlMapRepository for Dagger: get() reads LoginInfo and RetrofitService from
 * providers, and the static provideControlMapRepository hands them to RepositoryModule.INSTANCE
 * and rejects a null result.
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
import norsaria.driver.mobileapp.ui.map_control.ControlMapRepository;

/**
 * ViewModelScoped is metadata here; this factory never reuses a built repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideControlMapRepositoryFactory implements Factory<ControlMapRepository> {
  /**
   * The login info is held as a provider, so its value is looked up only when get() runs.
   */
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideControlMapRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ControlMapRepository get() {
    // Login info goes first, then the service; both are re-read on each call.
    return provideControlMapRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideControlMapRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideControlMapRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static ControlMapRepository provideControlMapRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // If the module method returns null, a NullPointerException is thrown instead of a repository
    // being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideControlMapRepository(loginInfo, retrofitService));
  }
}
