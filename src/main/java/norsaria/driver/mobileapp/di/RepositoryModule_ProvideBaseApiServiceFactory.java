/*
 * Produces a RetrofitService by passing a WebAddress and a Retrofit.Builder to RepositoryModule's
 * provides method. get() fetches the address first, then the builder, and forwards both to the
 * static method, which rejects a null result with NullPointerException. The empty qualifier
 * metadata registers it under the plain RetrofitService key, separate from ServiceModule's
 * ServiceRetroFit-qualified service.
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
import norsaria.driver.mobileapp.retrofit.RetrofitService;

/**
 * No scope is recorded, so each get() builds a new RetrofitService on the current b_rest.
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
public final class RepositoryModule_ProvideBaseApiServiceFactory implements Factory<RetrofitService> {
  private final Provider<WebAddress> apiInfoProvider;

  // Resolved on every get(), like the address, so the factory holds nothing from an earlier build.
  private final Provider<Retrofit.Builder> builderProvider;

  public RepositoryModule_ProvideBaseApiServiceFactory(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    this.apiInfoProvider = apiInfoProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public RetrofitService get() {
    return provideBaseApiService(apiInfoProvider.get(), builderProvider.get());
  }

  // Creating the factory performs no lookups; the address and the builder are fetched only in
  // get().
  public static RepositoryModule_ProvideBaseApiServiceFactory create(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    return new RepositoryModule_ProvideBaseApiServiceFactory(apiInfoProvider, builderProvider);
  }

  // Address comes before builder here; ServiceModule's counterpart takes them in the reverse
  // order.
  public static RetrofitService provideBaseApiService(WebAddress apiInfo, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBaseApiService(apiInfo, builder));
  }
}
