/*
 * Creates the LocateRetrofitService from a WebAddress and a Retrofit.Builder. get() resolves both
 * providers and passes them to RepositoryModule.INSTANCE through the static
 * provideLocateApiService, which null-checks the service.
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
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService;

/**
 * Empty scope metadata: unlike the repository factories, nothing here is marked ViewModelScoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideLocateApiServiceFactory implements Factory<LocateRetrofitService> {
  private final Provider<WebAddress> apiInfoProvider;

  /**
   * The builder is taken from a provider at each get(), not captured once in the constructor.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public RepositoryModule_ProvideLocateApiServiceFactory(Provider<WebAddress> apiInfoProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.apiInfoProvider = apiInfoProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public LocateRetrofitService get() {
    // The WebAddress value is read first and the builder second, the order the module method takes
    // them.
    return provideLocateApiService(apiInfoProvider.get(), builderProvider.get());
  }

  public static RepositoryModule_ProvideLocateApiServiceFactory create(
      Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    return new RepositoryModule_ProvideLocateApiServiceFactory(apiInfoProvider, builderProvider);
  }

  public static LocateRetrofitService provideLocateApiService(WebAddress apiInfo,
      Retrofit.Builder builder) {
    // A null service from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocateApiService(apiInfo, builder));
  }
}
