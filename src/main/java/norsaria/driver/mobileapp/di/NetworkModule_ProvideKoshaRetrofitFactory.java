/*
 * Builds the Kosha Retrofit by calling NetworkModule.provideKoshaRetrofit on the shared
 * Retrofit.Builder. That method sets the base address from norsaria.kosha.url, or from its default
 * when the property is unset or blank, and then calls build().
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the KOSHA Retrofit; told apart from the bootstrap one only by its qualifier.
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
public final class NetworkModule_ProvideKoshaRetrofitFactory implements Factory<Retrofit> {
  // Resolves to the singleton builder that the bootstrap Retrofit also uses. baseUrl is set on
  // that shared object, so any later build() without its own baseUrl inherits whichever address
  // was set last.
  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideKoshaRetrofitFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideKoshaRetrofit(builderProvider.get());
  }

  public static NetworkModule_ProvideKoshaRetrofitFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideKoshaRetrofitFactory(builderProvider);
  }

  // A null result throws NullPointerException.
  public static Retrofit provideKoshaRetrofit(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKoshaRetrofit(builder));
  }
}
