/*
 * Supplies the BaseRetrofitService by letting NetworkModule.provideBaseApiService create an
 * implementation of that interface from the Base-qualified Retrofit, which is fetched on each
 * get(). That Retrofit's base address comes from the norsaria.bootstrap.url system property, or
 * from the module's default when the property is unset or blank.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.retrofit.BaseRetrofitService;

/**
 * Factory for the bootstrap service, made from the Base-qualified Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.Base")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideBaseApiServiceFactory implements Factory<BaseRetrofitService> {
  // Must resolve to the Base-qualified Retrofit. A Retrofit built with another base address would
  // send these calls to that host.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRetrofitService get() {
    return provideBaseApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBaseApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseApiServiceFactory(retrofitProvider);
  }

  // Creating the service issues no request. Calls go out only when its methods are invoked. A null
  // return throws NullPointerException.
  public static BaseRetrofitService provideBaseApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseApiService(retrofit));
  }
}
