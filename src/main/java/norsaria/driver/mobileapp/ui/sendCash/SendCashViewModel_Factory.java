/*
 * Builds SendCashViewModel instances for Dagger from five Providers: preferences, repository, and
 * main, IO and default coroutine contexts. get() resolves each provider on every call and hands
 * the values to newInstance, which calls the constructor in the same order. create wraps the
 * providers into a factory, and newInstance serves callers holding resolved values. The contexts
 * are distinguished only by the qualifiers in QualifierMetadata, so reordering the context
 * parameters would still compile but bind the wrong dispatcher.
 */
package norsaria.driver.mobileapp.ui.sendCash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;

/**
 * No scope is listed, so every get() returns a fresh SendCashViewModel.
 */
@ScopeMetadata
@QualifierMetadata({"norsaria.driver.mobileapp.di.Qualifier.MainDispatcher", "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher", "norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher"})
@DaggerGenerated
public final class SendCashViewModel_Factory implements Factory<SendCashViewModel> {
    private final Provider<PreferencesService> preferenceServiceProvider;
    private final Provider<SendCashRepository> repositoryProvider;
    // The qualifiers above are listed as main, IO, default, in the same order as these three
    // fields.
    private final Provider<CoroutineContext> mainContextProvider;
    private final Provider<CoroutineContext> ioContextProvider;
    private final Provider<CoroutineContext> defaultContextProvider;

    public SendCashViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider, Provider<SendCashRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultContextProvider) {
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.mainContextProvider = mainContextProvider;
        this.ioContextProvider = ioContextProvider;
        this.defaultContextProvider = defaultContextProvider;
    }

    @Override
    public SendCashViewModel get() {
        // Providers are asked anew per call, so sharing of preferences or repository depends on
        // their own bindings.
        return newInstance(this.preferenceServiceProvider.get(), this.repositoryProvider.get(), this.mainContextProvider.get(), this.ioContextProvider.get(), this.defaultContextProvider.get());
    }

    public static SendCashViewModel_Factory create(Provider<PreferencesService> preferenceServiceProvider, Provider<SendCashRepository> repositoryProvider, Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> defaultContextProvider) {
        return new SendCashViewModel_Factory(preferenceServiceProvider, repositoryProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
    }

    public static SendCashViewModel newInstance(PreferencesService preferenceService, SendCashRepository repository, CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultContext) {
        return new SendCashViewModel(preferenceService, repository, mainContext, ioContext, defaultContext);
    }
}
