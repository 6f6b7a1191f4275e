/*
 * Supplies a StandardTextListRepository backed by a StandardTextDao. get() resolves the DAO from
 * its provider and passes it to provideStandardTextListRepository. That method asks the
 * RepositoryModule singleton for the repository and throws instead of returning null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideStandardTextListRepositoryFactory implements Factory<StandardTextListRepository> {
  private final Provider<StandardTextDao> standardTextDaoProvider;

  public RepositoryModule_ProvideStandardTextListRepositoryFactory(
      Provider<StandardTextDao> standardTextDaoProvider) {
    this.standardTextDaoProvider = standardTextDaoProvider;
  }

  @Override
  public StandardTextListRepository get() {
    // The DAO provider is consulted on every call, and each call returns whatever the module
    // method builds. No instance is cached here.
    return provideStandardTextListRepository(standardTextDaoProvider.get());
  }

  public static RepositoryModule_ProvideStandardTextListRepositoryFactory create(
      Provider<StandardTextDao> standardTextDaoProvider) {
    return new RepositoryModule_ProvideStandardTextListRepositoryFactory(standardTextDaoProvider);
  }

  public static StandardTextListRepository provideStandardTextListRepository(
      StandardTextDao standardTextDao) {
    // A null from the module method becomes a NullPointerException here, so a direct caller of
    // this static method needs no null check of its own.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStandardTextListRepository(standardTextDao));
  }
}
