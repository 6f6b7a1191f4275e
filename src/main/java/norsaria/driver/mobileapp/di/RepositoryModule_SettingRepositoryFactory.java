/*
 * Supplies the SettingRepository from a RetrofitService and a LoginInfo. get() resolves both
 * providers, the retrofit service first, and passes them to settingRepository. That method calls
 * the same-named method on the RepositoryModule singleton and turns a null result into an
 * exception. The constructor and create() only store the providers.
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
import norsaria.driver.mobileapp.ui.setting.SettingRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_SettingRepositoryFactory implements Factory<SettingRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_SettingRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public SettingRepository get() {
    // Nothing is kept between calls. Each get() resolves both dependencies again and builds
    // through the module anew.
    return settingRepository(retrofitServiceProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_SettingRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_SettingRepositoryFactory(retrofitServiceProvider, loginInfoProvider);
  }

  public static SettingRepository settingRepository(RetrofitService retrofitService,
      LoginInfo loginInfo) {
    // checkNotNullFromProvides throws a NullPointerException on null, so the value returned here
    // is never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.settingRepository(retrofitService, loginInfo));
  }
}
