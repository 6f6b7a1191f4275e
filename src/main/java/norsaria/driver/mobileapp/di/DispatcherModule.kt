package norsaria.driver.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * The three coroutine contexts, told apart by the dispatcher qualifiers. Unscoped, so each
 * injection gets a fresh context; each carries the Crashlytics handler, so an uncaught coroutine
 * failure is recorded rather than lost.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @Qualifier.MainDispatcher
    @Provides
    fun provideMainContext(): CoroutineContext =
        Dispatchers.Main + CrashlyticsExceptionHandler(CoroutineExceptionHandler)

    @Qualifier.IoDispatcher
    @Provides
    fun provideIoContext(): CoroutineContext =
        Dispatchers.IO + CrashlyticsExceptionHandler(CoroutineExceptionHandler)

    @Qualifier.DefaultDispatcher
    @Provides
    fun provideDefaultContext(): CoroutineContext =
        Dispatchers.Default + CrashlyticsExceptionHandler(CoroutineExceptionHandler)
}
