/*
 * Supplies the Retrofit.Builder set up in NetworkModule. It carries the given OkHttpClient, a
 * Kotlin-serialization JSON converter (ignoring unknown keys, coercing input values, lenient
 * parsing) and ResponseAdapterFactory as the call adapter. No base address is set at this stage.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the shared Retrofit.Builder over the singleton client.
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
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  // Read on each get(). With the client's singleton scope, every builder wraps the same
  // OkHttpClient and so shares its cache and timeouts.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(okHttpClientProvider);
  }

  // The returned builder is mutable. Setting baseUrl on it changes the builder for every later
  // holder of the same object.
  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient));
  }
}
