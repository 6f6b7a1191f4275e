/*
 * Builds the message-box repository for the view-model scope from the Retrofit service and the
 * login info. The constructor and create store the two providers. get resolves them in that order
 * and passes them to the static messageBoxRepository, which forwards them to the module and throws
 * if it returns null.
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
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository;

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
public final class RepositoryModule_MessageBoxRepositoryFactory implements Factory<MessageBoxRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_MessageBoxRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public MessageBoxRepository get() {
    // Both providers are resolved on every call. This factory keeps no built repository, so any
    // reuse comes from the scope applied around it.
    return messageBoxRepository(retrofitServiceProvider.get(), loginInfoProvider.get());
  }

  // Takes resolved values directly, for callers that already hold the service and the login info.
  public static MessageBoxRepository messageBoxRepository(RetrofitService retrofitService,
      LoginInfo loginInfo) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.messageBoxRepository(retrofitService, loginInfo));
  }

  public static RepositoryModule_MessageBoxRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_MessageBoxRepositoryFactory(retrofitServiceProvider, loginInfoProvider);
  }
}
