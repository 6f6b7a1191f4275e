/*
 * Supplies an OrderCompanyDao by taking the AppDatabase from databaseProvider and passing it to
 * DatabaseModule.provideOrderCompanyDao. It throws NullPointerException if the module returns
 * null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;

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
public final class DatabaseModule_ProvideOrderCompanyDaoFactory implements Factory<OrderCompanyDao> {
  // Kept unresolved until get(). With a singleton-scoped database provider, every dao from this
  // factory is built over the same database.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideOrderCompanyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // Runs the module on each call, because this factory has no scope and stores no result.
  @Override
  public OrderCompanyDao get() {
    return provideOrderCompanyDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderCompanyDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOrderCompanyDaoFactory(databaseProvider);
  }

  // Static path that is given the database directly. It performs nothing beyond the module call
  // and the null check.
  public static OrderCompanyDao provideOrderCompanyDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOrderCompanyDao(database));
  }
}
