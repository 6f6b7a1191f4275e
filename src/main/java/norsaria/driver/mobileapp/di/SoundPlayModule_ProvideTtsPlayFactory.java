/*
 * Supplies the TtsPlayService binding to Dagger from three providers held since construction: the
 * application Context, the PreferencesService and the IO-dispatcher CoroutineContext. get() draws
 * one value from each and passes them to SoundPlayModule.provideTtsPlay, and the static
 * provideTtsPlay does the same from plain values. This factory keeps no instance, and every get()
 * constructs a fresh TtsPlay, so sharing one engine app-wide relies on the holder applying the
 * Singleton scope named in the metadata.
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
import norsaria.driver.mobileapp.sound.TtsPlayService;

/**
 * Factory for the app-wide TTS engine.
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
public final class SoundPlayModule_ProvideTtsPlayFactory implements Factory<TtsPlayService> {
  private final Provider<Context> appProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public SoundPlayModule_ProvideTtsPlayFactory(Provider<Context> appProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    this.appProvider = appProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public TtsPlayService get() {
    // Each call asks every provider again, in the module method's argument order.
    return provideTtsPlay(appProvider.get(), preferencesServiceProvider.get(), ioContextProvider.get());
  }

  public static SoundPlayModule_ProvideTtsPlayFactory create(Provider<Context> appProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<CoroutineContext> ioContextProvider) {
    return new SoundPlayModule_ProvideTtsPlayFactory(appProvider, preferencesServiceProvider, ioContextProvider);
  }

  public static TtsPlayService provideTtsPlay(Context app, PreferencesService preferencesService, CoroutineContext ioContext) {
    // INSTANCE is the Kotlin object's only instance; a null returned by the module makes
    // checkNotNullFromProvides throw instead of being passed on.
    return Preconditions.checkNotNullFromProvides(SoundPlayModule.INSTANCE.provideTtsPlay(app, preferencesService, ioContext));
  }
}
