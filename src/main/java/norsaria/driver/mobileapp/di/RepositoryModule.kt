/*
 * Builds the Retrofit API clients and the per-screen repositories that ViewModels receive through
 * Hilt. Four provider methods turn the injected WebAddress and Retrofit.Builder into service
 * interfaces, each with its own base URL. The repository providers then pass those services,
 * together with LoginInfo, PreferencesService, Room DAOs and SoundPlay, straight into
 * constructors. The service providers carry no scope, so Dagger runs them again for every
 * injection point. Every repository provider is ViewModelScoped, so one ViewModel and everything
 * it injects share a single repository instance. The providers hold no state of their own; any
 * sharing comes only from these scopes.
 */
package norsaria.driver.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.ThirdPartyVaccountRetrofitService
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.dao.StandardTextDao
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository
import norsaria.driver.mobileapp.ui.card.CardPayRepository
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListRepository
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListRepository
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestRepository
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptRepository
import norsaria.driver.mobileapp.ui.help.HelpRepository
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository
import norsaria.driver.mobileapp.ui.main.model.MainRepository
import norsaria.driver.mobileapp.ui.map_control.ControlMapRepository
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository
import norsaria.driver.mobileapp.ui.message.MessageRepository
import norsaria.driver.mobileapp.ui.message.chat.ChatRepository
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportRepository
import norsaria.driver.mobileapp.ui.myInfo.MyInfoRepository
import norsaria.driver.mobileapp.ui.notice.NoticeRepository
import norsaria.driver.mobileapp.ui.orderImage.OrderImageRepository
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListRepository
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputRepository
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository
import norsaria.driver.mobileapp.ui.sendCash.SendCashRepository
import norsaria.driver.mobileapp.ui.setting.SettingRepository
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListRepository

/**
 * Bindings installed in ViewModelComponent are visible only to ViewModel graphs, so an Activity,
 * Fragment or Service cannot inject these repositories or services through this module.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * Unscoped, so each repository that asks for ThirdPartyVaccountRetrofitService gets a freshly
     * built client rather than a shared one.
     */
    @Provides
    fun provideThirdPartyApiService(apiInfo: WebAddress, builder: Retrofit.Builder): ThirdPartyVaccountRetrofitService {
        return builder
            .baseUrl("${apiInfo.b_third?.ifBlank { null } ?: "https://thirdparty.driverapi.example"}/")
            .build()
            .create(ThirdPartyVaccountRetrofitService::class.java)
    }

    /**
     * Unlike the other three services, this client takes its whole base URL from restBaseUrl()
     * with no fallback and no added slash. Whatever that method returns must already be a valid
     * URL ending in "/", or build() will throw.
     */
    @Provides
    fun provideBaseApiService(apiInfo: WebAddress, builder: Retrofit.Builder): RetrofitService {
        // Dagger binds by return type, not by method name. Every repository below that declares
        // RetrofitService is therefore served by this method.
        return builder
            .baseUrl(apiInfo.restBaseUrl())
            .build()
            .create(RetrofitService::class.java)
    }

    /**
     * Reads the same b_rest field as an input, but builds a client for the separate
     * LocateRetrofitService interface, so location endpoints stay apart from RetrofitService.
     */
    @Provides
    fun provideLocateApiService(apiInfo: WebAddress, builder: Retrofit.Builder): LocateRetrofitService {
        // Same blank-to-default rule as the third-party client: a null or whitespace b_rest yields
        // the fixed rest host, and a "/" is always appended.
        return builder
            .baseUrl("${apiInfo.b_rest?.ifBlank { null } ?: "https://rest.driverapp.example"}/")
            .build()
            .create(LocateRetrofitService::class.java)
    }

    /**
     * Used by OrderImageRepository, RecommendationVideoRepository and SignatureRepository for file
     * traffic.
     */
    @Provides
    fun provideFileApiService(apiInfo: WebAddress, builder: Retrofit.Builder): FileRetrofitService {
        return builder
            .baseUrl("${apiInfo.b_files?.ifBlank { null } ?: "https://files.driverapp.example"}/upload/")
            .build()
            .create(FileRetrofitService::class.java)
    }

    /**
     * Arguments are passed by position, so their order must follow the ChatRepository constructor.
     * The return type is inferred from the expression, and that inferred type is the key Dagger
     * binds.
     */
    @Provides
    @ViewModelScoped
    fun chatRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        standardTextDao: StandardTextDao
    ) = ChatRepository(loginInfo, retrofitService, standardTextDao)

    /**
     * The only provider that takes OkHttpClient, BaseRetrofitService and the WebAddress object
     * itself rather than a client built here. IntroRepository therefore gets its network setup
     * from those bindings, not from provideBaseApiService.
     */
    @Provides
    @ViewModelScoped
    fun introRepository(
        okHttpClient: OkHttpClient,
        preferencesService: PreferencesService,
        baseRetrofitService: BaseRetrofitService,
        apiInfo: WebAddress,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        orderCompanyDao: OrderCompanyDao,
        driverControlDao: DriverControlDao
    ) = IntroRepository(
        okHttpClient,
        preferencesService,
        baseRetrofitService,
        apiInfo,
        loginInfo,
        orderDao,
        orderCompanyDao,
        driverControlDao
    )

    /**
     * Has the widest dependency set in this module, with ten collaborators. Adding a constructor
     * parameter to MainRepository means adding it both to this signature and to the call, in the
     * same position.
     */
    @Provides
    @ViewModelScoped
    fun mainRepository(
        retrofitService: RetrofitService,
        preferenceService: PreferencesService,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        locateDao: LocateDao,
        orderCompanyDao: OrderCompanyDao,
        cardPayDao: CardPayDao,
        soundPlay: SoundPlay,
        standardTextDao: StandardTextDao,
        locateBookmarkDao: LocateBookmarkDao

    ) = MainRepository(
        retrofitService,
        preferenceService,
        loginInfo,
        orderDao,
        locateDao,
        orderCompanyDao,
        cardPayDao,
        soundPlay,
        standardTextDao,
        locateBookmarkDao
    )

    /**
     * Shares most of MainRepository's inputs, including SoundPlay, but without CardPayDao,
     * StandardTextDao or LocateBookmarkDao.
     */
    @Provides
    @ViewModelScoped
    fun mapRouteRepository(
        retrofitService: RetrofitService,
        preferenceService: PreferencesService,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        locateDao: LocateDao,
        orderCompanyDao: OrderCompanyDao,
        soundPlay: SoundPlay
    ) = MapRouteRepository(
        retrofitService,
        preferenceService,
        loginInfo,
        orderDao,
        locateDao,
        orderCompanyDao,
        soundPlay
    )

    /**
     * Parameter order differs from most providers here, with retrofitService first, matching the
     * MessageBoxRepository constructor.
     */
    @Provides
    @ViewModelScoped
    fun messageBoxRepository(
        retrofitService: RetrofitService,
        loginInfo: LoginInfo
    ) = MessageBoxRepository(retrofitService, loginInfo)


    /**
     * Needs only the network client and LoginInfo, and touches no local DAO.
     */
    @Provides
    @ViewModelScoped
    fun provideAreaMapRepository(
        retrofitService: RetrofitService,
        loginInfo: LoginInfo,
    ) = AreaMapRepository(
        retrofitService,
        loginInfo,
    )

    /**
     * One of two repositories that receive both RetrofitService and LocateRetrofitService. These
     * are separate clients, since their base URLs are derived differently above.
     */
    @Provides
    @ViewModelScoped
    fun provideAssignRepository(
        retrofitService: RetrofitService,
        locateRetrofitService: LocateRetrofitService,
        preferencesService: PreferencesService,
        orderDao: OrderDao,
        orderCompanyDao: OrderCompanyDao,
    ) = AssignRepository(
        retrofitService,
        locateRetrofitService,
        preferencesService,
        orderDao,
        orderCompanyDao,
    )

    /**
     * Needs no network client at all; it works from preferences, LocateDao and LoginInfo.
     */
    @Provides
    @ViewModelScoped
    fun autoAssignCustomRepository(
        preferenceService: PreferencesService,
        locateDao: LocateDao,
        loginInfo: LoginInfo,
    ) = AutoAssignCustomRepository(
        preferenceService,
        locateDao,
        loginInfo,
    )

    /**
     * Shares CardPayDao with MainRepository and CashReceiptRepository; each gets whatever instance
     * the DAO binding supplies.
     */
    @Provides
    @ViewModelScoped
    fun provideCardPayRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        cardPayDao: CardPayDao,
    ) = CardPayRepository(
        loginInfo,
        retrofitService,
        preferencesService,
        cardPayDao,
    )

    /**
     * Read-only pairing of LoginInfo and RetrofitService, the same shape as several providers
     * below.
     */
    @Provides
    @ViewModelScoped
    fun provideCashMisuListRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService
    ) = CashMisuListRepository(
        loginInfo,
        retrofitService
    )

    /**
     * Same two inputs as the provider above; the repositories differ only by the class
     * constructed.
     */
    @Provides
    @ViewModelScoped
    fun provideCashPointListRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService
    ) = CashPointListRepository(
        loginInfo,
        retrofitService
    )

    /**
     * The only consumer of the third-party client, so a blank b_third affects only this
     * repository.
     */
    @Provides
    @ViewModelScoped
    fun provideCashPointRequestRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        thirdPartyVaccountRetrofitService: ThirdPartyVaccountRetrofitService
    ) = CashPointRequestRepository(
        loginInfo,
        retrofitService,
        thirdPartyVaccountRetrofitService
    )

    /**
     * Combines RetrofitService with the local CardPayDao.
     */
    @Provides
    @ViewModelScoped
    fun provideCashReceiptRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        cardPayDao: CardPayDao,
    ) = CashReceiptRepository(
        loginInfo,
        retrofitService,
        cardPayDao,
    )

    /**
     * Takes LoginInfo and RetrofitService only.
     */
    @Provides
    @ViewModelScoped
    fun provideControlMapRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
    ) = ControlMapRepository(
        loginInfo,
        retrofitService,
    )

    /**
     * Takes LoginInfo and RetrofitService only.
     */
    @Provides
    @ViewModelScoped
    fun provideHelpRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
    ) = HelpRepository(
        loginInfo,
        retrofitService,
    )

    /**
     * The method name does not match the type it returns. Injection sites must ask for
     * OrderLocateOriginBookmarkRepository, because Dagger ignores the method name.
     */
    @Provides
    @ViewModelScoped
    fun provideLocateBookmarkListRepository(
        retrofitService: RetrofitService,
        locateRetrofitService: LocateRetrofitService,
        preferencesService: PreferencesService,
        locateBookmarkDao: LocateBookmarkDao,
        loginInfo: LoginInfo
    ) = OrderLocateOriginBookmarkRepository(
        retrofitService,
        locateRetrofitService,
        preferencesService,
        locateBookmarkDao,
        loginInfo
    )

    /**
     * Reads OrderCompanyDao alongside the network client and preferences.
     */
    @Provides
    @ViewModelScoped
    fun provideMapRepository(
        retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        loginInfo: LoginInfo,
        orderCompanyDao: OrderCompanyDao
    ) = MapRepository(
        retrofitService,
        preferencesService,
        loginInfo,
        orderCompanyDao
    )

    /**
     * Uses StandardTextDao like ChatRepository does, but is a separate instance with its own
     * ViewModel scope.
     */
    @Provides
    @ViewModelScoped
    fun provideMessageRepository(
        loginInfo: LoginInfo,
        orderCompanyDao: OrderCompanyDao,
        retrofitService: RetrofitService,
        standardTextDao: StandardTextDao
    ) = MessageRepository(
       loginInfo,
       orderCompanyDao,
       retrofitService,
       standardTextDao
    )

    /**
     * Returns MyDailyReportRepository, which is the type injection sites must request.
     */
    @Provides
    @ViewModelScoped
    fun provideMyDailyRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService
    ) = MyDailyReportRepository(
        loginInfo,
        retrofitService
    )

    /**
     * Takes LoginInfo and RetrofitService only.
     */
    @Provides
    @ViewModelScoped
    fun provideMyInfoRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService
    ) = MyInfoRepository(
        loginInfo,
        retrofitService
    )

    /**
     * Takes LoginInfo and RetrofitService only.
     */
    @Provides
    @ViewModelScoped
    fun provideNoticeRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService
    ) = NoticeRepository(
        loginInfo,
        retrofitService
    )

    /**
     * Receives the upload-based FileRetrofitService, so file calls here resolve under the
     * "/upload/" path.
     */
    @Provides
    @ViewModelScoped
    fun provideOrderImageRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        fileService: FileRetrofitService
    ) = OrderImageRepository(
        loginInfo,
        retrofitService,
        fileService,
    )

    /**
     * Returns OrderPastListRepository, which is the key injection sites must use regardless of
     * this method's spelling.
     */
    @Provides
    @ViewModelScoped
    fun provideOrderPassListRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
    ) = OrderPastListRepository(
        loginInfo,
        retrofitService,
    )

    /**
     * The only repository built without LoginInfo or any DAO; it depends on RetrofitService alone.
     */
    @Provides
    @ViewModelScoped
    fun providePhoneNumInputRepository(
        retrofitService: RetrofitService
    ) = PhoneNumInputRepository(
        retrofitService
    )

    /**
     * KoshaService is not built in this module, so its base URL is set by whichever binding
     * provides it.
     */
    @Provides
    @ViewModelScoped
    fun provideRecommendationVideoRepository(
        loginInfo: LoginInfo,
        koshaService: KoshaService,
        retrofitService: RetrofitService,
        fileRetrofitService: FileRetrofitService
    ) = RecommendationVideoRepository(
        loginInfo,
        koshaService,
        retrofitService,
        fileRetrofitService
    )

    /**
     * Takes LoginInfo and RetrofitService only.
     */
    @Provides
    @ViewModelScoped
    fun provideSendCashRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
    ) = SendCashRepository(
        loginInfo,
        retrofitService,
    )

    /**
     * Pairs the general client with the upload client, so its calls can target both base URLs.
     */
    @Provides
    @ViewModelScoped
    fun provideSignatureRepository(
        retrofitService: RetrofitService,
        fileService: FileRetrofitService,
        preferencesService: PreferencesService,
        loginInfo: LoginInfo,
    ) = SignatureRepository(
        retrofitService,
        fileService,
        preferencesService,
        loginInfo,
    )

    /**
     * Purely local: it depends on StandardTextDao alone and makes no network calls.
     */
    @Provides
    @ViewModelScoped
    fun provideStandardTextListRepository(
        standardTextDao: StandardTextDao,
    ) = StandardTextListRepository(
        standardTextDao,
    )

    /**
     * Argument order is retrofitService then loginInfo, matching SettingRepository's constructor
     * rather than the loginInfo-first order used by most providers above.
     */
    @Provides
    @ViewModelScoped
    fun settingRepository(
        retrofitService: RetrofitService,
        loginInfo: LoginInfo
    ) = SettingRepository(retrofitService, loginInfo)
}
