/*
 * Supplies a CardPayDao by taking the AppDatabase from databaseProvider and passing it to
 * DatabaseModule.provideCardPayDao. If the module returns null, it throws NullPointerException.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.CardPayDao;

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
public final class DatabaseModule_ProvideCardPayDaoFactory implements Factory<CardPayDao> {
  // Read on every get(). Whether all daos share one database depends on this provider's scope,
  // which for DatabaseModule's database is singleton.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCardPayDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardPayDao get() {
    return provideCardPayDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCardPayDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCardPayDaoFactory(databaseProvider);
  }

  // Usable without a factory instance when the database is already open. It adds only the null
  // check.
  public static CardPayDao provideCardPayDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCardPayDao(database));
  }
}
