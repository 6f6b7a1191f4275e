/*
 * Supplies a LocateDao by handing the AppDatabase from databaseProvider to
 * DatabaseModule.provideLocateDao. A null return from the module is rejected with
 * NullPointerException.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.LocateDao;

/**
 * Unscoped factory, so every get() asks the module for a dao from the current database.
 */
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
public final class DatabaseModule_ProvideLocateDaoFactory implements Factory<LocateDao> {
  // Not read until get(). Each call reads it again, so the dao always comes from whatever database
  // the provider yields at that moment.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideLocateDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // With no scope and no cache here, every request for a LocateDao reaches the module.
  @Override
  public LocateDao get() {
    return provideLocateDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocateDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocateDaoFactory(databaseProvider);
  }

  // Accepts an already-open database, so no factory object is needed. The only check is against
  // null.
  public static LocateDao provideLocateDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocateDao(database));
  }
}
