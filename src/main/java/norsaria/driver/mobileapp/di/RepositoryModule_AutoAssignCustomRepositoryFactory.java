/*
 * Builds an AutoAssignCustomRepository by passing a preferences service, a LocateDao and the login
 * info to RepositoryModule's provides method. The constructor only stores the three providers.
 * get() resolves each of them when it is called and hands the values to the static method, which
 * callers that already hold the instances can also use. The factory keeps no repository, so any
 * reuse within a view model comes from the component that wraps it.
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
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository;

/**
 * Factory for AutoAssignCustomRepository in view-model scope.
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
public final class RepositoryModule_AutoAssignCustomRepositoryFactory implements Factory<AutoAssignCustomRepository> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<LocateDao> locateDaoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_AutoAssignCustomRepositoryFactory(Provider<PreferencesService> preferenceServiceProvider, Provider<LocateDao> locateDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.locateDaoProvider = locateDaoProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public AutoAssignCustomRepository get() {
    // Every call asks all three providers again, so nothing from an earlier call is reused here.
    return autoAssignCustomRepository(preferenceServiceProvider.get(), locateDaoProvider.get(), loginInfoProvider.get());
  }

  // Only wraps the providers; no dependency is looked up until get().
  public static RepositoryModule_AutoAssignCustomRepositoryFactory create(Provider<PreferencesService> preferenceServiceProvider, Provider<LocateDao> locateDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_AutoAssignCustomRepositoryFactory(preferenceServiceProvider, locateDaoProvider, loginInfoProvider);
  }

  // A null return from the module becomes a NullPointerException here instead of reaching the view
  // model.
  public static AutoAssignCustomRepository autoAssignCustomRepository(PreferencesService preferenceService, LocateDao locateDao, LoginInfo loginInfo) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.autoAssignCustomRepository(preferenceService, locateDao, loginInfo));
  }
}
