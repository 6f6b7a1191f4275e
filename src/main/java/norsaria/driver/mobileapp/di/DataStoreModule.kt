/*
 * Hilt singleton-scoped bindings for preference storage, a shared LoginInfo object and two
 * KeyStringValue option lists. The PrefDataStoreService bound here is the input to
 * providePreferences, which also takes the IoDispatcher-qualified coroutine context. The two lists
 * share one type and are told apart only by their qualifiers.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PrefDataStoreService
import norsaria.driver.mobileapp.datastore.Preferences
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * Starts empty, and the provider returns this same list, so every injection site shares
     * whatever is added to it.
     */
    private val orderSortingList = arrayListOf<KeyStringValue>()

    /**
     * Codes are 1, 2, 3 and 5, not a contiguous range, so look entries up by code rather than by
     * position.
     */
    private val mapTypeList = arrayListOf<KeyStringValue>().apply {
        add(KeyStringValue(1, "아이나비 지도"))
        add(KeyStringValue(2, "T Map"))
        add(KeyStringValue(3, "카카오 지도"))
        add(KeyStringValue(5, "네이버 지도"))
    }

    @Singleton
    @Provides
    fun providePrefDataStore(
        @ApplicationContext app : Context
    ) = PrefDataStore(app) as PrefDataStoreService

    @Singleton
    @Provides
    fun providePreferences(
        preferenceService: PrefDataStoreService,
        @Qualifier.IoDispatcher ioContext : CoroutineContext

    ) : PreferencesService {
        return Preferences(
            preferenceService, ioContext
        )
    }

    @Singleton
    @Provides
    fun provideLoginInfo() : LoginInfo {
        return LoginInfo()
    }

    @Singleton
    @Qualifier.OrderSort
    @Provides
    fun provideOrderSortingList() = orderSortingList

    @Singleton
    @Qualifier.MapType
    @Provides
    fun provideMapTypeList() = mapTypeList
}
