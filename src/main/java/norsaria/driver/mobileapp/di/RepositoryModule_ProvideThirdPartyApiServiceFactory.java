/*
 * Produces a ThirdPartyVaccountRetrofitService by passing a WebAddress and a Retrofit.Builder to
 * RepositoryModule's provides method. get() resolves the address first, then the builder, and
 * forwards both to the static method, which rejects a null return with NullPointerException. It
 * follows the same pattern as the base and file service factories, and only the service type and
 * the module method differ.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.model.WebAddress;
import norsaria.driver.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;

/**
 * No scope is recorded, so each get() builds a new service on the current b_third.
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
public final class RepositoryModule_ProvideThirdPartyApiServiceFactory implements Factory<ThirdPartyVaccountRetrofitService> {
  private final Provider<WebAddress> apiInfoProvider;

  // Read on every get(), like the address; the factory stores only providers, never resolved
  // values.
  private final Provider<Retrofit.Builder> builderProvider;

  public RepositoryModule_ProvideThirdPartyApiServiceFactory(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    this.apiInfoProvider = apiInfoProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ThirdPartyVaccountRetrofitService get() {
    // Each call builds its service from the values the providers return at that moment.
    return provideThirdPartyApiService(apiInfoProvider.get(), builderProvider.get());
  }

  public static RepositoryModule_ProvideThirdPartyApiServiceFactory create(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    return new RepositoryModule_ProvideThirdPartyApiServiceFactory(apiInfoProvider, builderProvider);
  }

  // Fails with NullPointerException if the module returns null.
  public static ThirdPartyVaccountRetrofitService provideThirdPartyApiService(WebAddress apiInfo, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideThirdPartyApiService(apiInfo, builder));
  }
}
