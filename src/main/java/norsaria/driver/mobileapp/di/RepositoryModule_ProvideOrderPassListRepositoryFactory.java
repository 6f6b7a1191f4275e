/*
 * Returns an OrderPastListRepository built from a LoginInfo and a RetrofitService. get() resolves
 * both providers and passes them to provideOrderPassListRepository, which delegates to
 * RepositoryModule.INSTANCE.provideOrderPassListRepository and guards against null. The factory
 * and method names say "PassList" while the returned type is OrderPastListRepository; any rename
 * must update both this class and the module method.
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
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderPassListRepositoryFactory implements Factory<OrderPastListRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Stores the two providers without resolving them, so login info and the service are untouched
   * until a repository is requested.
   */
  public RepositoryModule_ProvideOrderPassListRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public OrderPastListRepository get() {
    // Each call resolves login info, then the service, and builds again through the module. No
    // earlier result is returned.
    return provideOrderPassListRepository(loginInfoProvider.get(), retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideOrderPassListRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideOrderPassListRepositoryFactory(loginInfoProvider, retrofitServiceProvider);
  }

  public static OrderPastListRepository provideOrderPassListRepository(LoginInfo loginInfo,
      RetrofitService retrofitService) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderPassListRepository(loginInfo, retrofitService));
  }
}
