/*
 * Produces a RetrofitService under the ServiceRetroFit qualifier by passing a Retrofit.Builder and
 * a WebAddress to ServiceModule's provides method. get() resolves the builder first, then the
 * address, and forwards both to the static method, which rejects null with NullPointerException.
 * The qualifier keeps this service apart from the plain RetrofitService, and the service
 * repository factory asks for it by that same qualifier.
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
 * Unscoped; note the argument order, builder first, unlike RepositoryModule's twin.
 */
@ScopeMetadata
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.ServiceRetroFit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_ProvideBaseApiServiceFactory implements Factory<RetrofitService> {
  private final Provider<Retrofit.Builder> builderProvider;

  // Resolved after the builder on every get(); nothing is stored between calls.
  private final Provider<WebAddress> apiInfoProvider;

  public ServiceModule_ProvideBaseApiServiceFactory(Provider<Retrofit.Builder> builderProvider, Provider<WebAddress> apiInfoProvider) {
    this.builderProvider = builderProvider;
    this.apiInfoProvider = apiInfoProvider;
  }

  @Override
  public RetrofitService get() {
    // Both values are fetched at call time, so each service is built from what the providers
    // return right now.
    return provideBaseApiService(builderProvider.get(), apiInfoProvider.get());
  }

  public static ServiceModule_ProvideBaseApiServiceFactory create(Provider<Retrofit.Builder> builderProvider, Provider<WebAddress> apiInfoProvider) {
    return new ServiceModule_ProvideBaseApiServiceFactory(builderProvider, apiInfoProvider);
  }

  // Throws NullPointerException if the module yields null.
  public static RetrofitService provideBaseApiService(Retrofit.Builder builder, WebAddress apiInfo) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBaseApiService(builder, apiInfo));
  }
}
