/*
 * Supplies the KoshaService by letting NetworkModule.provideKoshaApiService create an
 * implementation of that interface from the Kosha-qualified Retrofit, which is fetched on each
 * get(). That Retrofit's address is the norsaria.kosha.url system property, or the module's
 * default when the property is missing or blank.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.retrofit.KoshaService;

/**
 * Factory for the KOSHA video service, made from the Kosha-qualified Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.Kosha")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideKoshaApiServiceFactory implements Factory<KoshaService> {
  // Must be the Kosha-qualified Retrofit. The bootstrap one shares the same builder, client and
  // converter and differs only in its base address.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideKoshaApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KoshaService get() {
    return provideKoshaApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideKoshaApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideKoshaApiServiceFactory(retrofitProvider);
  }

  // Accepts a Retrofit that is already built. Apart from the interface creation, it adds only the
  // null check.
  public static KoshaService provideKoshaApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKoshaApiService(retrofit));
  }
}
