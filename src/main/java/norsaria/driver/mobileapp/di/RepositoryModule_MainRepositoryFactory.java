/*
 * Builds the main repository for the view-model scope from ten dependencies. These are the
 * Retrofit service, the preferences service, the login info, the sound player, and six DAOs for
 * orders, locations, order companies, card payments, standard texts and location bookmarks. Each
 * dependency is kept as a provider field set by the constructor or by create, so nothing is
 * resolved until get runs. get then resolves every provider once, in field order, and passes the
 * results to the static mainRepository. That method hands them to the module and throws if the
 * module returns null.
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
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao;
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.sound.SoundPlay;
import norsaria.driver.mobileapp.ui.main.model.MainRepository;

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
public final class RepositoryModule_MainRepositoryFactory implements Factory<MainRepository> {
  // The ten provider fields follow the parameter order of the constructor, create and
  // mainRepository, which get relies on when it passes the resolved values positionally.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LocateDao> locateDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  private final Provider<CardPayDao> cardPayDaoProvider;

  private final Provider<SoundPlay> soundPlayProvider;

  private final Provider<StandardTextDao> standardTextDaoProvider;

  private final Provider<LocateBookmarkDao> locateBookmarkDaoProvider;

  public RepositoryModule_MainRepositoryFactory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<CardPayDao> cardPayDaoProvider, Provider<SoundPlay> soundPlayProvider,
      Provider<StandardTextDao> standardTextDaoProvider,
      Provider<LocateBookmarkDao> locateBookmarkDaoProvider) {
    // These are plain assignments. A provider passed here as null fails with a
    // NullPointerException only later, when get calls it.
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.locateDaoProvider = locateDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.cardPayDaoProvider = cardPayDaoProvider;
    this.soundPlayProvider = soundPlayProvider;
    this.standardTextDaoProvider = standardTextDaoProvider;
    this.locateBookmarkDaoProvider = locateBookmarkDaoProvider;
  }

  @Override
  public MainRepository get() {
    // Each call resolves all ten providers afresh. Whether a DAO or service instance is shared
    // therefore depends on how each provider is scoped, not on this factory.
    return mainRepository(retrofitServiceProvider.get(), preferenceServiceProvider.get(), loginInfoProvider.get(), orderDaoProvider.get(), locateDaoProvider.get(), orderCompanyDaoProvider.get(), cardPayDaoProvider.get(), soundPlayProvider.get(), standardTextDaoProvider.get(), locateBookmarkDaoProvider.get());
  }

  // Usable without providers when every dependency is already resolved. The module's result is
  // checked for null before it is returned.
  public static MainRepository mainRepository(RetrofitService retrofitService,
      PreferencesService preferenceService, LoginInfo loginInfo, OrderDao orderDao,
      LocateDao locateDao, OrderCompanyDao orderCompanyDao, CardPayDao cardPayDao,
      SoundPlay soundPlay, StandardTextDao standardTextDao, LocateBookmarkDao locateBookmarkDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.mainRepository(retrofitService, preferenceService, loginInfo, orderDao, locateDao, orderCompanyDao, cardPayDao, soundPlay, standardTextDao, locateBookmarkDao));
  }

  // Equivalent to the constructor: it only stores the providers and resolves nothing.
  public static RepositoryModule_MainRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<CardPayDao> cardPayDaoProvider, Provider<SoundPlay> soundPlayProvider,
      Provider<StandardTextDao> standardTextDaoProvider,
      Provider<LocateBookmarkDao> locateBookmarkDaoProvider) {
    return new RepositoryModule_MainRepositoryFactory(retrofitServiceProvider, preferenceServiceProvider, loginInfoProvider, orderDaoProvider, locateDaoProvider, orderCompanyDaoProvider, cardPayDaoProvider, soundPlayProvider, standardTextDaoProvider, locateBookmarkDaoProvider);
  }
}
