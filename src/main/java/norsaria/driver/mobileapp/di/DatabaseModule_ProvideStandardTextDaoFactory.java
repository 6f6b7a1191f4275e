/*
 * Supplies the standard-text DAO to the dependency graph from the app database. Each get reads the
 * database from its provider and hands it to provideStandardTextDao. That method takes the DAO
 * from the module and throws if the module returns null. No scope is declared, and this class
 * keeps no cache; create just wraps the given provider.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.StandardTextDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideStandardTextDaoFactory implements Factory<StandardTextDao> {
  // Held as a provider so the database is fetched only when get runs.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideStandardTextDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StandardTextDao get() {
    return provideStandardTextDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStandardTextDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStandardTextDaoFactory(databaseProvider);
  }

  public static StandardTextDao provideStandardTextDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStandardTextDao(database));
  }
}
