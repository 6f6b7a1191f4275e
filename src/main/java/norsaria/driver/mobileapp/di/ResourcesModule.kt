package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.resources.ResourceContextServiceImpl

/**
 * Gives view models and repositories string lookup without holding a Context of their own.
 */
@Module
@InstallIn(SingletonComponent::class)
object ResourcesModule {

    @Singleton
    @Provides
    fun provideResourcesContext(
        @ApplicationContext app: Context
    ): ResourceContextService = ResourceContextServiceImpl(app)
}
