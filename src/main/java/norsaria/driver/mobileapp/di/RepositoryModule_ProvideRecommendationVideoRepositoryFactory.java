/*
 * Builds a RecommendationVideoRepository from four providers: login info, KoshaService,
 * RetrofitService and FileRetrofitService. get() resolves them in that order and calls the static
 * provideRecommendationVideoRepository, which forwards them to RepositoryModule.INSTANCE and
 * throws on a null result. It is the only factory here that needs three separate service types at
 * once. Nothing is cached, so every get() creates a new request to the module.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.KoshaService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRecommendationVideoRepositoryFactory implements Factory<RecommendationVideoRepository> {
  private final Provider<LoginInfo> loginInfoProvider;

  /**
   * Holds the KoshaService provider, passed as the second argument and kept apart from the two
   * Retrofit service providers.
   */
  private final Provider<KoshaService> koshaServiceProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<FileRetrofitService> fileRetrofitServiceProvider;

  /**
   * Only references are stored, so none of the three services or the login info is resolved when
   * the factory is created.
   */
  public RepositoryModule_ProvideRecommendationVideoRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<KoshaService> koshaServiceProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileRetrofitServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.koshaServiceProvider = koshaServiceProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.fileRetrofitServiceProvider = fileRetrofitServiceProvider;
  }

  @Override
  public RecommendationVideoRepository get() {
    // Resolution order is login info, KoshaService, RetrofitService, then FileRetrofitService. An
    // exception at any step skips the remaining providers and the module call.
    return provideRecommendationVideoRepository(loginInfoProvider.get(), koshaServiceProvider.get(), retrofitServiceProvider.get(), fileRetrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideRecommendationVideoRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<KoshaService> koshaServiceProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileRetrofitServiceProvider) {
    // Static equivalent of the constructor, with no extra validation.
    return new RepositoryModule_ProvideRecommendationVideoRepositoryFactory(loginInfoProvider, koshaServiceProvider, retrofitServiceProvider, fileRetrofitServiceProvider);
  }

  public static RecommendationVideoRepository provideRecommendationVideoRepository(
      LoginInfo loginInfo, KoshaService koshaService, RetrofitService retrofitService,
      FileRetrofitService fileRetrofitService) {
    // Code that already holds all four dependencies can call this directly. A null from the module
    // still triggers NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRecommendationVideoRepository(loginInfo, koshaService, retrofitService, fileRetrofitService));
  }
}
