package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.retrofit.ResponseAdapterFactory
import norsaria.driver.mobileapp.retrofit.converter.KotlinSerializationConverterFactory
import norsaria.driver.mobileapp.socket.RealSocketClient
import norsaria.driver.mobileapp.socket.RealSocketFactory
import norsaria.driver.mobileapp.socket.SyncSocketClient
import norsaria.driver.mobileapp.socket.SyncSocketFactory

/**
 * The HTTP client, the one shared Retrofit.Builder and the two fixed-address services: the
 * bootstrap host (which hands out every other address, see IntroRepository.setRetroBaseUrl) and
 * the KOSHA video API. Their addresses are settings, read from system properties; the defaults are
 * placeholders. Every provider that uses the shared builder sets baseUrl right before build().
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** System property holding the bootstrap host's base address (ends in "/"). */
    const val BOOTSTRAP_URL_PROPERTY = "norsaria.bootstrap.url"

    /** System property holding the KOSHA video API's base address (ends in "/"). */
    const val KOSHA_URL_PROPERTY = "norsaria.kosha.url"

    /** System property holding the order photo file host's base address (ends in "/"). */
    const val FILES_URL_PROPERTY = "norsaria.files.url"

    fun setting(name: String, default: String): String =
        System.getProperty(name)?.takeIf { it.isNotBlank() } ?: default

    /**
     * The one mutable address holder. It starts empty and is filled from the bootstrap answer, so
     * every service built after that uses the brand's servers.
     */
    @Singleton
    @Provides
    fun provideApiInfo(): WebAddress = WebAddress()

    @Singleton
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext app: Context
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(app.cacheDir, "http_cache"), 10L * 1024 * 1024))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @Singleton
    @Provides
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(
            KotlinSerializationConverterFactory.create(
                Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                    isLenient = true
                },
                "application/json".toMediaType()
            )
        )
        .addCallAdapterFactory(ResponseAdapterFactory())

    @Singleton
    @Qualifier.Base
    @Provides
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder
        .baseUrl(setting(BOOTSTRAP_URL_PROPERTY, "https://bootstrap.driverapp.example/"))
        .build()

    @Singleton
    @Provides
    fun provideBaseApiService(@Qualifier.Base retrofit: Retrofit): BaseRetrofitService =
        retrofit.create(BaseRetrofitService::class.java)

    @Singleton
    @Qualifier.Kosha
    @Provides
    fun provideKoshaRetrofit(builder: Retrofit.Builder): Retrofit = builder
        .baseUrl(setting(KOSHA_URL_PROPERTY, "https://kosha.driverapp.example/"))
        .build()

    @Singleton
    @Provides
    fun provideKoshaApiService(@Qualifier.Kosha retrofit: Retrofit): KoshaService =
        retrofit.create(KoshaService::class.java)

    @Singleton
    @Provides
    fun provideSyncSocketFactory(): SyncSocketFactory = SyncSocketClient.Factory

    @Singleton
    @Provides
    fun provideRealSocketFactory(): RealSocketFactory = RealSocketClient.Factory
}
