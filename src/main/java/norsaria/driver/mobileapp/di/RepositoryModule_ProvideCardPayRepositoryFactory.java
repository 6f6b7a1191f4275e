/*
 * Builds a CardPayRepository by passing the login info, a RetrofitService, the preferences service
 * and a CardPayDao to RepositoryModule's provides method. The constructor stores four providers.
 * get() resolves them in that order when called and forwards the values to the static method. That
 * static method is the single route to the module, and it turns a null return into a
 * NullPointerException. The factory keeps no repository, so any reuse within a view model depends
 * on the component.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.ui.card.CardPayRepository;

/**
 * Factory for CardPayRepository in view-model scope.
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
public final class RepositoryModule_ProvideCardPayRepositoryFactory implements Factory<CardPayRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  // Unqualified, so it takes the plain RetrofitService binding, not the ServiceRetroFit one used
  // by the service repository.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  // The DAO is fetched on each get() along with the other three dependencies.
  private final Provider<CardPayDao> cardPayDaoProvider;

  // The four parameter types differ, so swapped arguments fail to compile.
  public RepositoryModule_ProvideCardPayRepositoryFactory(Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CardPayDao> cardPayDaoProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.cardPayDaoProvider = cardPayDaoProvider;
  }

  @Override
  public CardPayRepository get() {
    // Every provider is asked again on each call; nothing is shared between repositories built by
    // successive calls.
    return provideCardPayRepository(loginInfoProvider.get(), retrofitServiceProvider.get(), preferencesServiceProvider.get(), cardPayDaoProvider.get());
  }

  public static RepositoryModule_ProvideCardPayRepositoryFactory create(Provider<LoginInfo> loginInfoProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CardPayDao> cardPayDaoProvider) {
    return new RepositoryModule_ProvideCardPayRepositoryFactory(loginInfoProvider, retrofitServiceProvider, preferencesServiceProvider, cardPayDaoProvider);
  }

  // Throws NullPointerException if the module yields null.
  public static CardPayRepository provideCardPayRepository(LoginInfo loginInfo, RetrofitService retrofitService, PreferencesService preferencesService, CardPayDao cardPayDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCardPayRepository(loginInfo, retrofitService, preferencesService, cardPayDao));
  }
}
