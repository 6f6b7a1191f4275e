/*
 * Supplies the WebAddress holder by calling NetworkModule.provideApiInfo, which builds a new,
 * empty WebAddress on every call. The factory has no fields, so create() hands out one shared
 * instance.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.driver.mobileapp.model.WebAddress;

/**
 * Factory for the shared WebAddress; the singleton scope makes it the one address holder.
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
public final class NetworkModule_ProvideApiInfoFactory implements Factory<WebAddress> {
  @Override
  public WebAddress get() {
    return provideApiInfo();
  }

  // The JVM creates the holder's INSTANCE once, the first time this runs.
  public static NetworkModule_ProvideApiInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call returns a fresh, empty holder. Only the component's caching under the singleton
  // scope makes the later-filled holder the same object everywhere.
  public static WebAddress provideApiInfo() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiInfo());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideApiInfoFactory INSTANCE = new NetworkModule_ProvideApiInfoFactory();
  }
}
