/*
 * Supplies a DriverControlDao by passing the AppDatabase from databaseProvider to
 * DatabaseModule.provideDriverControlDao. If that returns null, it throws NullPointerException.
 * The factory holds no state beyond the provider.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;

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
public final class DatabaseModule_ProvideDriverControlDaoFactory implements Factory<DriverControlDao> {
  // Read on each get(). The provider's scope decides whether successive daos come from the same
  // database object.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDriverControlDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // No caching here, so each injection site that asks for this dao triggers a new module call.
  @Override
  public DriverControlDao get() {
    return provideDriverControlDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDriverControlDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDriverControlDaoFactory(databaseProvider);
  }

  // Static form used when the database is already in hand. It only adds the null check.
  public static DriverControlDao provideDriverControlDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDriverControlDao(database));
  }
}
