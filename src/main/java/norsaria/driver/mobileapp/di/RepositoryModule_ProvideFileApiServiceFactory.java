/*
 * Produces a FileRetrofitService by passing a WebAddress and a Retrofit.Builder to
 * RepositoryModule's provides method. get() reads the address first, then the builder, and hands
 * both to the static method, which turns a null result into a NullPointerException. It has the
 * same shape as the base and third-party service factories and differs only in the service type
 * and the module method it calls.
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
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;

/**
 * No scope is recorded, so each get() builds a new FileRetrofitService on the current b_files.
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
public final class RepositoryModule_ProvideFileApiServiceFactory implements Factory<FileRetrofitService> {
  private final Provider<WebAddress> apiInfoProvider;

  // Fetched on each get(); the factory does not keep the builder between calls.
  private final Provider<Retrofit.Builder> builderProvider;

  public RepositoryModule_ProvideFileApiServiceFactory(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    this.apiInfoProvider = apiInfoProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FileRetrofitService get() {
    // Both providers are resolved at call time, so a WebAddress that its binding returns
    // differently later is used by the next service built.
    return provideFileApiService(apiInfoProvider.get(), builderProvider.get());
  }

  public static RepositoryModule_ProvideFileApiServiceFactory create(Provider<WebAddress> apiInfoProvider, Provider<Retrofit.Builder> builderProvider) {
    return new RepositoryModule_ProvideFileApiServiceFactory(apiInfoProvider, builderProvider);
  }

  // A null result from the module throws NullPointerException here.
  public static FileRetrofitService provideFileApiService(WebAddress apiInfo, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFileApiService(apiInfo, builder));
  }
}
