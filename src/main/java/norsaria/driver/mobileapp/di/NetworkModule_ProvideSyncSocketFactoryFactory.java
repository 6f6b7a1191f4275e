/*
 * Supplies a SyncSocketFactory by calling the provides method on the NetworkModule object; there
 * are no dependencies to fetch. Both get() and the static method reach that same module call, and
 * create() hands every caller one shared factory.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.driver.mobileapp.socket.SyncSocketFactory;

/**
 * Stateless factory for the sync socket factory object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideSyncSocketFactoryFactory implements Factory<SyncSocketFactory> {
  @Override
  public SyncSocketFactory get() {
    return provideSyncSocketFactory();
  }

  public static NetworkModule_ProvideSyncSocketFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException if the module returns null; no result is kept, so each call asks
  // the module again.
  public static SyncSocketFactory provideSyncSocketFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSyncSocketFactory());
  }

  // Holder idiom: the JVM builds INSTANCE once, on the first create(), without explicit locking.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideSyncSocketFactoryFactory INSTANCE = new NetworkModule_ProvideSyncSocketFactoryFactory();
  }
}
