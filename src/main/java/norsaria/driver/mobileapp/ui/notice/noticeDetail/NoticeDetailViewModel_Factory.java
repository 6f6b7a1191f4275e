/*
 * Builds NoticeDetailViewModel instances from five providers: a preferences service, a notice
 * repository and three coroutine contexts. The providers are stored at construction. Each get call
 * pulls a value from every provider and passes them to newInstance, so whether values are shared
 * or fresh depends on the providers, not this class. The static create and newInstance methods let
 * callers build either the factory or a view model directly.
 */
package norsaria.driver.mobileapp.ui.notice.noticeDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.ui.notice.NoticeRepository;

/**
 * Lists the main, IO and default dispatcher qualifiers; the three CoroutineContext providers share
 * one type, so qualifiers are what tell them apart.
 */
@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher", "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher", "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"})
@DaggerGenerated
public final class NoticeDetailViewModel_Factory implements Factory<NoticeDetailViewModel> {
    private final Provider<PreferencesService> preferenceServiceProvider;

    private final Provider<NoticeRepository> repositoryProvider;

    private final Provider<CoroutineContext> mainContextProvider;

    private final Provider<CoroutineContext> ioContextProvider;

    private final Provider<CoroutineContext> defaultContextProvider;

    public NoticeDetailViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
            Provider<NoticeRepository> repositoryProvider,
            Provider<CoroutineContext> mainContextProvider,
            Provider<CoroutineContext> ioContextProvider,
            Provider<CoroutineContext> defaultContextProvider) {
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.mainContextProvider = mainContextProvider;
        this.ioContextProvider = ioContextProvider;
        this.defaultContextProvider = defaultContextProvider;
    }

    @Override
    public NoticeDetailViewModel get() {
        // Arguments must follow newInstance's order: preferences, repository, main, IO, default.
        // Here the repository comes second, unlike MyInfoViewModel_Factory, so copying that order
        // would pass values to the wrong parameters.
        return newInstance(preferenceServiceProvider.get(), repositoryProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
    }

    public static NoticeDetailViewModel_Factory create(Provider<PreferencesService> preferenceServiceProvider,
            Provider<NoticeRepository> repositoryProvider,
            Provider<CoroutineContext> mainContextProvider,
            Provider<CoroutineContext> ioContextProvider,
            Provider<CoroutineContext> defaultContextProvider) {
        // Same as calling the constructor; the static form lets callers build the factory without
        // naming the constructor.
        return new NoticeDetailViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
    }

    public static NoticeDetailViewModel newInstance(PreferencesService preferenceService,
            NoticeRepository repository, CoroutineContext mainContext,
            CoroutineContext ioContext, CoroutineContext defaultContext) {
        // Builds a view model from ready values with no providers involved, which get uses after
        // resolving each provider.
        return new NoticeDetailViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
    }
}
