/*
 * Builds a ServiceRepository by passing the preferences service, a RetrofitService, sound and TTS
 * players and three DAOs to ServiceModule's provides method. The constructor stores seven
 * providers. get() resolves them in declaration order and forwards the values to the static
 * method, which turns a null result into a NullPointerException. The ServiceRetroFit qualifier
 * recorded above applies to the RetrofitService, so this repository talks through the service-side
 * Retrofit instance, not the plain one the view-model repositories take.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.service.ServiceRepository;
import norsaria.driver.mobileapp.sound.SoundPlayService;
import norsaria.driver.mobileapp.sound.TtsPlayService;

/**
 * Factory for ServiceRepository, once per service component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.ServiceRetroFit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_ProvideServiceRepositoryFactory implements Factory<ServiceRepository> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  // Injected under the ServiceRetroFit qualifier, as the metadata records, so it matches
  // ServiceModule_ProvideBaseApiServiceFactory rather than the unqualified service.
  private final Provider<RetrofitService> retrofitServiceProvider;

  // Typed as the SoundPlayService interface, which SoundPlayModule binds as a singleton; this
  // differs from MapRouteRepository, which takes the concrete SoundPlay.
  private final Provider<SoundPlayService> soundPlayProvider;

  // Also bound in SoundPlayModule as a singleton TtsPlay behind this interface.
  private final Provider<TtsPlayService> ttsPlayProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  private final Provider<DriverControlDao> driverControlDaoProvider;

  // All seven parameter types differ, so a reordered call fails to compile instead of miswiring.
  public ServiceModule_ProvideServiceRepositoryFactory(Provider<PreferencesService> preferencesServiceProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<SoundPlayService> soundPlayProvider, Provider<TtsPlayService> ttsPlayProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<DriverControlDao> driverControlDaoProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.soundPlayProvider = soundPlayProvider;
    this.ttsPlayProvider = ttsPlayProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.driverControlDaoProvider = driverControlDaoProvider;
  }

  @Override
  public ServiceRepository get() {
    // No provider is read until this call, so building the factory does no work beyond storing
    // references.
    return provideServiceRepository(preferencesServiceProvider.get(), retrofitServiceProvider.get(), soundPlayProvider.get(), ttsPlayProvider.get(), orderDaoProvider.get(), orderCompanyDaoProvider.get(), driverControlDaoProvider.get());
  }

  public static ServiceModule_ProvideServiceRepositoryFactory create(Provider<PreferencesService> preferencesServiceProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<SoundPlayService> soundPlayProvider, Provider<TtsPlayService> ttsPlayProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider, Provider<DriverControlDao> driverControlDaoProvider) {
    return new ServiceModule_ProvideServiceRepositoryFactory(preferencesServiceProvider, retrofitServiceProvider, soundPlayProvider, ttsPlayProvider, orderDaoProvider, orderCompanyDaoProvider, driverControlDaoProvider);
  }

  // Throws NullPointerException if the module returns null, before the repository can reach the
  // service.
  public static ServiceRepository provideServiceRepository(PreferencesService preferencesService, RetrofitService retrofitService, SoundPlayService soundPlay, TtsPlayService ttsPlay, OrderDao orderDao, OrderCompanyDao orderCompanyDao, DriverControlDao driverControlDao) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideServiceRepository(preferencesService, retrofitService, soundPlay, ttsPlay, orderDao, orderCompanyDao, driverControlDao));
  }
}
