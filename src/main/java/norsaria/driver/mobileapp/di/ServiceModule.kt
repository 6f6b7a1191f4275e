/*
 * Supplies the dependencies a running Android service needs, scoped to that service's lifetime.
 * The activity PendingIntent becomes the tap target of the persistent notification builder, and
 * the REST client built from the configured address goes with the sounds, TTS and Room DAOs into
 * ServiceRepository. Hilt resolves the graph, so the order of the methods doesn't matter.
 */
package norsaria.driver.mobileapp.di

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped

import retrofit2.Retrofit

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.service.ServiceRepository
import norsaria.driver.mobileapp.sound.SoundPlayService
import norsaria.driver.mobileapp.sound.TtsPlayService
import norsaria.driver.mobileapp.ui.Empty

@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {
    @ServiceScoped
    @Provides
    fun provideBaseNotificationBuilder(
        @ApplicationContext app: Context,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // On Android 8 and later a notification posted to this channel id shows only if a channel
        // with the same id has been created. Ongoing and not auto-cancelling means the user can't
        // swipe it away and tapping it doesn't dismiss it.
        return NotificationCompat.Builder(
            app, "zen_delivery_company_user_channel"
        )
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(app.getString(R.string.app_name))
            .setContentText(app.getString(R.string.app_running))
            .setContentIntent(pendingIntent)
    }

    /**
     * Request code 0 with this intent always resolves to the same PendingIntent, and
     * FLAG_IMMUTABLE stops whoever fires it from changing the intent.
     */
    @ServiceScoped
    @Provides
    fun provideActivityPendingIntent(
        @ApplicationContext app: Context
    ): PendingIntent = PendingIntent.getActivity(
        app,
        0,
        Intent(app, Empty::class.java).also {
            it.action = "ACTION_SHOW_TRACKING_FRAGMENT"
        },
        PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * This has no scope, so every injection point that asks for this qualifier gets a newly built
     * client.
     */
    @Qualifier.ServiceRetroFit
    @Provides
    fun provideBaseApiService(
        builder: Retrofit.Builder,
        apiInfo: WebAddress
    ): RetrofitService {
        // Falls back to the default REST address when none is configured. Retrofit rejects a base
        // URL that doesn't end in "/". Adding it turns "…/rest" into "…/rest/", so relative endpoint
        // paths go under rest instead of replacing it.
        return builder
            .baseUrl(apiInfo.restBaseUrl())
            .build()
            .create(RetrofitService::class.java)
    }

    /**
     * One repository per service instance, holding the qualified REST client rather than any other
     * RetrofitService binding.
     */
    @ServiceScoped
    @Provides
    fun provideServiceRepository(
        preferencesService: PreferencesService,
        @Qualifier.ServiceRetroFit
        retrofitService: RetrofitService,
        soundPlay: SoundPlayService,
        ttsPlay: TtsPlayService,
        orderDao: OrderDao,
        orderCompanyDao: OrderCompanyDao,
        driverControlDao: DriverControlDao
    ) = ServiceRepository(
        preferencesService,
        retrofitService,
        soundPlay,
        ttsPlay,
        orderDao,
        orderCompanyDao,
        driverControlDao
    )
}
