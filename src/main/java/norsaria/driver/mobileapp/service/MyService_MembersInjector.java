/*
 * Fills the injected fields of MyService from eight Providers. Hilt's generated code builds it
 * through create, passing one provider per field, and then calls injectMembers for a service
 * instance. injectMembers calls get on each provider and hands the value to a static inject method
 * that assigns the field directly. The static methods are public and can also fill a single field
 * on their own, and each method's InjectedFieldSignature names the field it writes. Whether a get
 * returns a new or a shared object depends on how that binding is scoped, not on this class.
 */
package norsaria.driver.mobileapp.service;

import androidx.core.app.NotificationCompat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.di.Qualifier;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.socket.GetSocketContractUseCase;

/**
 * Lists the qualifier annotations this class refers to, so Dagger can tell apart the three
 * dependencies that share the CoroutineContext type.
 */
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyService_MembersInjector implements MembersInjector<MyService> {
  // Providers are stored, not values: nothing is fetched until injectMembers runs, and each run
  // fetches again.
  private final Provider<NotificationCompat.Builder> baseNotificationBuilderProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  // This field and the two below it share one type, so only their constructor position and the
  // qualifier on the matching inject method decide which dispatcher binding each one carries.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<ServiceRepository> repositoryProvider;

  // Stores the providers without calling them; the argument order must match create, because the
  // three CoroutineContext arguments are told apart only by position.
  public MyService_MembersInjector(
      Provider<NotificationCompat.Builder> baseNotificationBuilderProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<ServiceRepository> repositoryProvider) {
    this.baseNotificationBuilderProvider = baseNotificationBuilderProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
    this.mainContextProvider = mainContextProvider;
    this.getSocketContractUseCaseProvider = getSocketContractUseCaseProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Static factory with the same argument order as the constructor, which it calls directly.
  public static MembersInjector<MyService> create(
      Provider<NotificationCompat.Builder> baseNotificationBuilderProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<ServiceRepository> repositoryProvider) {
    return new MyService_MembersInjector(baseNotificationBuilderProvider, preferencesServiceProvider, ioContextProvider, defaultContextProvider, mainContextProvider, getSocketContractUseCaseProvider, loginInfoProvider, repositoryProvider);
  }

  // Every field listed in this class is written only by this method or by the static inject
  // methods below.
  @Override
  public void injectMembers(MyService instance) {
    // Fields are filled in this order, so if a provider throws, the fields after it stay unset.
    injectBaseNotificationBuilder(instance, baseNotificationBuilderProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectIoContext(instance, ioContextProvider.get());
    injectDefaultContext(instance, defaultContextProvider.get());
    injectMainContext(instance, mainContextProvider.get());
    injectGetSocketContractUseCase(instance, getSocketContractUseCaseProvider.get());
    injectLoginInfo(instance, loginInfoProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.baseNotificationBuilder")
  public static void injectBaseNotificationBuilder(MyService instance,
      NotificationCompat.Builder baseNotificationBuilder) {
    // A direct field write, so each injected field of MyService must be visible from this package.
    instance.baseNotificationBuilder = baseNotificationBuilder;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.preferencesService")
  public static void injectPreferencesService(MyService instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  // The qualifiers pick which of the three CoroutineContext bindings fills each field.
  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.ioContext")
  @Qualifier.IoDispatcher
  public static void injectIoContext(MyService instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.defaultContext")
  @Qualifier.DefaultDispatcher
  public static void injectDefaultContext(MyService instance, CoroutineContext defaultContext) {
    instance.defaultContext = defaultContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.mainContext")
  @Qualifier.MainDispatcher
  public static void injectMainContext(MyService instance, CoroutineContext mainContext) {
    instance.mainContext = mainContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.getSocketContractUseCase")
  public static void injectGetSocketContractUseCase(MyService instance,
      GetSocketContractUseCase getSocketContractUseCase) {
    instance.getSocketContractUseCase = getSocketContractUseCase;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.loginInfo")
  public static void injectLoginInfo(MyService instance, LoginInfo loginInfo) {
    // LoginInfo comes from its own provider; whether other classes see the same object depends on
    // the scope of its binding.
    instance.loginInfo = loginInfo;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.service.MyService.repository")
  public static void injectRepository(MyService instance, ServiceRepository repository) {
    instance.repository = repository;
  }
}
