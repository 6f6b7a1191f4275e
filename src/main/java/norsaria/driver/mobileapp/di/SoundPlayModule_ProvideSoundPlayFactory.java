/*
 * Supplies the SoundPlayService binding to Dagger. The constructor keeps three providers: the
 * application Context, the PreferencesService and the IO-dispatcher CoroutineContext. get() takes
 * one value from each and hands them to SoundPlayModule.provideSoundPlay, while the static
 * provideSoundPlay builds the service from plain values without providers. Nothing is cached here,
 * and each get() builds a new SoundPlay, so a single shared instance depends on whoever holds this
 * factory applying the Singleton scope recorded in the metadata.
 */
package norsaria.driver.mobileapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.sound.SoundPlayService;

/**
 * Factory for the app-wide sound player.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SoundPlayModule_ProvideSoundPlayFactory implements Factory<SoundPlayService> {
  private final Provider<Context> appProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public SoundPlayModule_ProvideSoundPlayFactory(Provider<Context> appProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    this.appProvider = appProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public SoundPlayService get() {
    // The providers are queried afresh on every call, in the order the module method takes its
    // arguments.
    return provideSoundPlay(appProvider.get(), preferencesServiceProvider.get(), ioContextProvider.get());
  }

  public static SoundPlayModule_ProvideSoundPlayFactory create(Provider<Context> appProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    return new SoundPlayModule_ProvideSoundPlayFactory(appProvider, preferencesServiceProvider, ioContextProvider);
  }

  public static SoundPlayService provideSoundPlay(Context app, PreferencesService preferencesService, CoroutineContext ioContext) {
    // INSTANCE is the Kotlin object's sole instance; checkNotNullFromProvides throws rather than
    // let a null result from the module enter the graph.
    return Preconditions.checkNotNullFromProvides(SoundPlayModule.INSTANCE.provideSoundPlay(app, preferencesService, ioContext));
  }
}
