/*
 * Builds RecommendationVideoViewModel from four providers. create() stores them, and get() reads
 * each one once, in order, and passes the values to newInstance, which calls the constructor.
 * Nothing is cached, so every get() returns a new view model.
 */
package norsaria.driver.mobileapp.ui.recommendation_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;

/**
 * The three dispatcher qualifiers are what keep the three CoroutineContext providers apart, since
 * they share a single type. The argument order is the one the component uses to build RecommendationVideoViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class RecommendationVideoViewModel_Factory implements Factory<RecommendationVideoViewModel> {
  private final Provider<RecommendationVideoRepository> repositoryProvider;

  // These three providers share one type, and only their qualifiers tell them apart. Swapping two
  // of them here or in create() still compiles but gives the view model the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public RecommendationVideoViewModel_Factory(Provider<RecommendationVideoRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public RecommendationVideoViewModel get() {
    // Each get() asks every provider again. Whether the repository or the contexts are reused
    // across view models depends on their bindings, not on this factory.
    return newInstance(repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static RecommendationVideoViewModel_Factory create(Provider<RecommendationVideoRepository> repositoryProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new RecommendationVideoViewModel_Factory(repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  public static RecommendationVideoViewModel newInstance(RecommendationVideoRepository repository,
      CoroutineContext mainContext,
      CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    // Static, so the component or a test can build the view model from values it already holds,
    // without going through the providers.
    return new RecommendationVideoViewModel(repository, mainContext, ioContext, defaultContext);
  }
}
