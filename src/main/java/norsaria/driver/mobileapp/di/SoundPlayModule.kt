package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.sound.SoundPlayService
import norsaria.driver.mobileapp.sound.TtsPlay
import norsaria.driver.mobileapp.sound.TtsPlayService

/**
 * One sound player and one TTS engine for the whole app, bound to their interfaces. (Repositories
 * that take the concrete SoundPlay get their own through its @Inject constructor.)
 */
@Module
@InstallIn(SingletonComponent::class)
object SoundPlayModule {

    @Singleton
    @Provides
    fun provideSoundPlay(
        @ApplicationContext app: Context,
        preferencesService: PreferencesService,
        @Qualifier.IoDispatcher ioContext: CoroutineContext
    ): SoundPlayService = SoundPlay(app, preferencesService, ioContext)

    @Singleton
    @Provides
    fun provideTtsPlay(
        @ApplicationContext app: Context,
        preferencesService: PreferencesService,
        @Qualifier.IoDispatcher ioContext: CoroutineContext
    ): TtsPlayService = TtsPlay(app, preferencesService, ioContext)
}
