/*
 * Builds MyInfoViewModel instances from five providers: a preferences service, three coroutine
 * contexts and a repository. The providers are stored at construction. Each get call pulls a value
 * from every provider and hands them to newInstance, so whether values are shared or fresh is
 * decided by the providers, not by this class. The static create and newInstance methods let
 * callers build either the factory or a view model directly.
 */
package norsaria.driver.mobileapp.ui.myInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

/**
 * Lists the main, IO and default dispatcher qualifiers; the three CoroutineContext providers share
 * one type, so qualifiers are what tell them apart.
 */
@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher", "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher", "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"})
@DaggerGenerated
public final class MyInfoViewModel_Factory implements Factory<MyInfoViewModel> {
    private final Provider<PreferencesService> preferenceServiceProvider;

    private final Provider<CoroutineContext> mainContextProvider;

    private final Provider<CoroutineContext> ioContextProvider;

    private final Provider<CoroutineContext> defaultContextProvider;

    private final Provider<MyInfoRepository> repositoryProvider;

    public MyInfoViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
            Provider<CoroutineContext> mainContextProvider,
            Provider<CoroutineContext> ioContextProvider,
            Provider<CoroutineContext> defaultContextProvider,
            Provider<MyInfoRepository> repositoryProvider) {
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.mainContextProvider = mainContextProvider;
        this.ioContextProvider = ioContextProvider;
        this.defaultContextProvider = defaultContextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MyInfoViewModel get() {
        // Arguments must follow newInstance's order: preferences, main, IO, default, repository.
        // Swapping two context providers would still compile but give the view model the wrong
        // context.
        return newInstance(preferenceServiceProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get(), repositoryProvider.get());
    }

    public static MyInfoViewModel_Factory create(Provider<PreferencesService> preferenceServiceProvider,
            Provider<CoroutineContext> mainContextProvider,
            Provider<CoroutineContext> ioContextProvider,
            Provider<CoroutineContext> defaultContextProvider,
            Provider<MyInfoRepository> repositoryProvider) {
        // Same as calling the constructor; the static form lets callers build the factory without
        // naming the constructor.
        return new MyInfoViewModel_Factory(preferenceServiceProvider, mainContextProvider, ioContextProvider, defaultContextProvider, repositoryProvider);
    }

    public static MyInfoViewModel newInstance(PreferencesService preferenceService,
            CoroutineContext mainContext, CoroutineContext ioContext,
            CoroutineContext defaultContext, MyInfoRepository repository) {
        // Builds a view model from ready values with no providers involved, which get uses after
        // resolving each provider.
        return new MyInfoViewModel(preferenceService, mainContext, ioContext, defaultContext, repository);
    }
}
