/*
 * Supplies the OkHttpClient through NetworkModule.provideOkHttpClient, which uses the application
 * Context only to place the HTTP cache in the cache directory under http_cache.
 */
package norsaria.driver.mobileapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the one OkHttpClient; the context places its cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Read only when get() runs, so the context is not needed until the client is first requested.
  private final Provider<Context> appProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(appProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> appProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(appProvider);
  }

  // The cache limit works out as 10L * 1024 * 1024 = 10,485,760 bytes. The timeouts are 15 seconds
  // to connect and 30 seconds each for reading and writing. A null result throws
  // NullPointerException.
  public static OkHttpClient provideOkHttpClient(Context app) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(app));
  }
}
