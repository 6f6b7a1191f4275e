/*
 * Builds SafetyAndHealthViewModel instances for Dagger. The five dependencies are held as
 * Providers and resolved anew on each get(), which passes them to newInstance in constructor
 * order. create builds the factory from providers, while newInstance constructs the ViewModel from
 * values that are already resolved. The three CoroutineContext inputs differ only by the main, IO
 * and default dispatcher qualifiers named in QualifierMetadata, so their positions must stay
 * aligned with the constructor's parameters.
 */
package norsaria.driver.mobileapp.ui.safety;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;

/**
 * An empty ScopeMetadata means the binding is unscoped, so each get() produces a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher", "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher", "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"})
@DaggerGenerated
public final class SafetyAndHealthViewModel_Factory implements Factory<SafetyAndHealthViewModel> {
    private final Provider<LoginInfo> loginInfoProvider;
    private final Provider<RecommendationVideoRepository> repositoryProvider;
    // The qualifier list above runs main, IO, default, matching the order of these three context
    // fields.
    private final Provider<CoroutineContext> mainContextProvider;
    private final Provider<CoroutineContext> ioContextProvider;
    private final Provider<CoroutineContext> defaultDispatcherProvider;

    public SafetyAndHealthViewModel_Factory(Provider<LoginInfo> loginInfoProvider, Provider<RecommendationVideoRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultDispatcherProvider) {
        this.loginInfoProvider = loginInfoProvider;
        this.repositoryProvider = repositoryProvider;
        this.mainContextProvider = mainContextProvider;
        this.ioContextProvider = ioContextProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public SafetyAndHealthViewModel get() {
        // Every provider is queried on each call, so whether a dependency is shared between
        // ViewModels depends only on that dependency's own binding scope.
        return newInstance(this.loginInfoProvider.get(), this.repositoryProvider.get(), this.mainContextProvider.get(), this.ioContextProvider.get(), this.defaultDispatcherProvider.get());
    }

    public static SafetyAndHealthViewModel_Factory create(Provider<LoginInfo> loginInfoProvider, Provider<RecommendationVideoRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultDispatcherProvider) {
        return new SafetyAndHealthViewModel_Factory(loginInfoProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
    }

    // The argument order here must match the ViewModel constructor. Swapping two CoroutineContext
    // arguments would still compile, but work would then run on the wrong dispatcher.
    public static SafetyAndHealthViewModel newInstance(LoginInfo loginInfo, RecommendationVideoRepository repository, CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultDispatcher) {
        return new SafetyAndHealthViewModel(loginInfo, repository, mainContext, ioContext, defaultDispatcher);
    }
}
