/*
 * Supplies the locate-bookmark DAO to the dependency graph by taking it from the app database. On
 * each call, get pulls the database from the stored provider and passes it to
 * provideLocateBookmarkDao. That method asks the module for the DAO and throws if it is null. No
 * scope is declared, and nothing in this class caches the DAO between calls.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao;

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
public final class DatabaseModule_ProvideLocateBookmarkDaoFactory implements Factory<LocateBookmarkDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideLocateBookmarkDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocateBookmarkDao get() {
    return provideLocateBookmarkDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocateBookmarkDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocateBookmarkDaoFactory(databaseProvider);
  }

  // Callable directly when a database is already in hand, which skips the provider.
  public static LocateBookmarkDao provideLocateBookmarkDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocateBookmarkDao(database));
  }
}
