/*
 * Builds an IntroRepository by passing an OkHttpClient, the preferences service, a
 * BaseRetrofitService, a WebAddress, the login info and three DAOs to RepositoryModule's provides
 * method. The constructor only stores eight providers, and nothing is resolved until get(). get()
 * fetches all eight in declaration order and forwards them to the static introRepository. That
 * static method is the single path to the module for this factory and for direct callers, and it
 * turns a null result into a NullPointerException. No repository is cached in the factory.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.model.WebAddress;
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository;

/**
 * Factory for IntroRepository in view-model scope. It takes the bootstrap service, not the b_rest
 * one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_IntroRepositoryFactory implements Factory<IntroRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<BaseRetrofitService> baseRetrofitServiceProvider;

  // Named apiInfo but typed WebAddress, the same type the Retrofit service factories in this
  // package take.
  private final Provider<WebAddress> apiInfoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  // DriverControlDao is also handed to the service repository, so both read and write through the
  // same DAO type.
  private final Provider<DriverControlDao> driverControlDaoProvider;

  // All eight parameter types differ, so passing the providers in the wrong order fails to compile
  // instead of wiring the wrong dependency.
  public RepositoryModule_IntroRepositoryFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<BaseRetrofitService> baseRetrofitServiceProvider, Provider<WebAddress> apiInfoProvider, Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<DriverControlDao> driverControlDaoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.baseRetrofitServiceProvider = baseRetrofitServiceProvider;
    this.apiInfoProvider = apiInfoProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.driverControlDaoProvider = driverControlDaoProvider;
  }

  @Override
  public IntroRepository get() {
    // Each call resolves every provider afresh, so the client, services and DAOs are whatever
    // their own bindings return at that moment.
    return introRepository(okHttpClientProvider.get(), preferencesServiceProvider.get(), baseRetrofitServiceProvider.get(), apiInfoProvider.get(), loginInfoProvider.get(), orderDaoProvider.get(), orderCompanyDaoProvider.get(), driverControlDaoProvider.get());
  }

  // Static entry point; it only wraps the providers and does no lookups.
  public static RepositoryModule_IntroRepositoryFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<BaseRetrofitService> baseRetrofitServiceProvider, Provider<WebAddress> apiInfoProvider, Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<DriverControlDao> driverControlDaoProvider) {
    return new RepositoryModule_IntroRepositoryFactory(okHttpClientProvider, preferencesServiceProvider, baseRetrofitServiceProvider, apiInfoProvider, loginInfoProvider, orderDaoProvider, orderCompanyDaoProvider, driverControlDaoProvider);
  }

  // Precondition: the module method must return non-null, or checkNotNullFromProvides throws
  // NullPointerException.
  public static IntroRepository introRepository(OkHttpClient okHttpClient, PreferencesService preferencesService, BaseRetrofitService baseRetrofitService, WebAddress apiInfo, LoginInfo loginInfo, OrderDao orderDao, OrderCompanyDao orderCompanyDao, DriverControlDao driverControlDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.introRepository(okHttpClient, preferencesService, baseRetrofitService, apiInfo, loginInfo, orderDao, orderCompanyDao, driverControlDao));
  }
}
