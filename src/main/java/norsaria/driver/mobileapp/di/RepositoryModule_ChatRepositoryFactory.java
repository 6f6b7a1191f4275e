/*
 * Builds the chat repository for the view-model scope from the login info, the Retrofit service
 * and the standard-text DAO. get resolves the three providers in that order and passes the results
 * to the static chatRepository. That method forwards them to the module and throws if it returns
 * null. The constructor and create only store the providers, so no dependency is fetched until get
 * runs.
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
import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.ui.message.chat.ChatRepository;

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
public final class RepositoryModule_ChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<StandardTextDao> standardTextDaoProvider;

  public RepositoryModule_ChatRepositoryFactory(Provider<LoginInfo> loginInfoProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<StandardTextDao> standardTextDaoProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.standardTextDaoProvider = standardTextDaoProvider;
  }

  @Override
  public ChatRepository get() {
    // The argument order here must match the chatRepository signature: login info, Retrofit
    // service, then DAO.
    return chatRepository(loginInfoProvider.get(), retrofitServiceProvider.get(), standardTextDaoProvider.get());
  }

  // Takes already resolved dependencies, so it can build a repository without any providers.
  public static ChatRepository chatRepository(LoginInfo loginInfo,
      RetrofitService retrofitService, StandardTextDao standardTextDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.chatRepository(loginInfo, retrofitService, standardTextDao));
  }

  public static RepositoryModule_ChatRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<StandardTextDao> standardTextDaoProvider) {
    return new RepositoryModule_ChatRepositoryFactory(loginInfoProvider, retrofitServiceProvider, standardTextDaoProvider);
  }
}
