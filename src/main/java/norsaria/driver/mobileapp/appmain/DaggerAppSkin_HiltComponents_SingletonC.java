/*
 * Builds the app's object graph as a tree of nested components: a root created from the
 * application context, an activity-retained child, activity, fragment and view components below
 * that, view model components under the retained one, and service components under the root. Each
 * component keeps references to its ancestors, and builders pass those references down. Objects
 * are produced on demand by per-component SwitchingProvider classes that choose a construction
 * branch by integer id. Most are wrapped in DoubleCheck, so a component builds them once and then
 * returns the same object. Activities, fragments and the service get their fields through
 * member-injection methods, while view models are looked up by class-name string.
 */
package norsaria.driver.mobileapp.appmain;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.datastore.PrefDataStoreService;
import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.di.DataStoreModule;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvideLoginInfoFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvideMapTypeListFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvideOrderSortingListFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvidePrefDataStoreFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvidePreferencesFactory;
import norsaria.driver.mobileapp.di.DatabaseModule;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideCardPayDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideDatabaseFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideDriverControlDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideLocateBookmarkDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideLocateDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideOrderCompanyDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideOrderDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideStandardTextDaoFactory;
import norsaria.driver.mobileapp.di.DispatcherModule;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideDefaultContextFactory;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideIoContextFactory;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideMainContextFactory;
import norsaria.driver.mobileapp.di.NetworkModule;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideApiInfoFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideKoshaApiServiceFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideKoshaRetrofitFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideOkHttpClientFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRealSocketFactoryFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRetrofitBuilderFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRetrofitFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideSyncSocketFactoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_AutoAssignCustomRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ChatRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_IntroRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MainRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MapRouteRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MessageBoxRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideAreaMapRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideAssignRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCardPayRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCashMisuListRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCashPointListRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCashPointRequestRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCashReceiptRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideControlMapRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideFileApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideHelpRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideLocateApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideLocateBookmarkListRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideMapRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideMessageRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideMyDailyRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideMyInfoRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideOrderImageRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideOrderPassListRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvidePhoneNumInputRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideRecommendationVideoRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideSendCashRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideSignatureRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideStandardTextListRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideThirdPartyApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_SettingRepositoryFactory;
import norsaria.driver.mobileapp.di.ResourcesModule;
import norsaria.driver.mobileapp.di.ResourcesModule_ProvideResourcesContextFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideActivityPendingIntentFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideBaseNotificationBuilderFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideServiceRepositoryFactory;
import norsaria.driver.mobileapp.di.SoundPlayModule;
import norsaria.driver.mobileapp.di.SoundPlayModule_ProvideSoundPlayFactory;
import norsaria.driver.mobileapp.di.SoundPlayModule_ProvideTtsPlayFactory;
import norsaria.driver.mobileapp.model.KeyStringValue;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.model.WebAddress;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.KoshaService;
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;
import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao;
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.service.MyService;
import norsaria.driver.mobileapp.service.MyService_MembersInjector;
import norsaria.driver.mobileapp.service.ServiceRepository;
import norsaria.driver.mobileapp.socket.GetSocketContractUseCase;
import norsaria.driver.mobileapp.socket.RealSocketFactory;
import norsaria.driver.mobileapp.socket.SyncSocketFactory;
import norsaria.driver.mobileapp.sound.SoundPlay;
import norsaria.driver.mobileapp.sound.SoundPlayService;
import norsaria.driver.mobileapp.sound.TtsPlayService;
import norsaria.driver.mobileapp.ui.Empty;
import norsaria.driver.mobileapp.ui.area.AreaMapActivity;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment;
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment;
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository;
import norsaria.driver.mobileapp.ui.base.BaseActivity_MembersInjector;
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment_MembersInjector;
import norsaria.driver.mobileapp.ui.card.CardPayRepository;
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity;
import norsaria.driver.mobileapp.ui.card.CardPayViewModel;
import norsaria.driver.mobileapp.ui.card.CardPayViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListActivity;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListRepository;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListActivity;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListRepository;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestRepository;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestListFragment;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptRepository;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.help.HelpActivity;
import norsaria.driver.mobileapp.ui.help.HelpRepository;
import norsaria.driver.mobileapp.ui.help.HelpViewModel;
import norsaria.driver.mobileapp.ui.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.intro.Intro;
import norsaria.driver.mobileapp.ui.intro.IntroViewModel;
import norsaria.driver.mobileapp.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.locate.map.fragment.INaviMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.KakaoMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.NaverMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.TMapFragment;
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository;
import norsaria.driver.mobileapp.ui.main.MainActivity;
import norsaria.driver.mobileapp.ui.main.MainViewModel;
import norsaria.driver.mobileapp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment;
import norsaria.driver.mobileapp.ui.main.model.MainRepository;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity_MembersInjector;
import norsaria.driver.mobileapp.ui.map_control.ControlMapRepository;
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel;
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity;
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel;
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository;
import norsaria.driver.mobileapp.ui.message.MessageRepository;
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity;
import norsaria.driver.mobileapp.ui.message.chat.ChatRepository;
import norsaria.driver.mobileapp.ui.message.chat.ChatViewModel;
import norsaria.driver.mobileapp.ui.message.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageActivity;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportActivity;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportRepository;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportViewModel;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoRepository;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.notice.NoticeRepository;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailActivity;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageRepository;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListActivity;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListRepository;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckViewModel;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputActivity;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputRepository;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity;
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel;
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.sendCash.SendCashActivity;
import norsaria.driver.mobileapp.ui.sendCash.SendCashRepository;
import norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel;
import norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingRepository;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListRepository;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.term.TermActivity;
import norsaria.driver.mobileapp.ui.web.WebViewActivity;

/**
 * The suppressed warnings cover the unchecked and raw Provider casts used throughout this class,
 * such as the (T) casts in every SwitchingProvider switch and the raw Provider casts in
 * getHiltViewModelMap.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppSkin_HiltComponents_SingletonC {
  // The private, empty constructor means this outer class is never instantiated. The only entry
  // point is the static builder() method, and every component lives in the nested classes below.
  private DaggerAppSkin_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder with no module set. The caller must still supply an
  // ApplicationContextModule, or build() will throw.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for the root component. Only the application context module is kept.
  // Every other setter accepts a module purely to reject null and returns the same builder, so
  // passing those modules changes nothing in the finished graph.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called. build() refuses to continue while it
     * is null, because several root cases read the application context from it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException on null, so a bad argument fails here at the
      // call site rather than inside build(). A second call simply replaces the module stored by
      // the first.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The argument is only null-checked and then dropped. Every network binding in this class is
      // reached through static NetworkModule factory methods, so no instance of this module is
      // ever stored or consulted.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      // Same pattern as networkModule: a null argument still throws, but a non-null one is
      // discarded, because the data store bindings are all called statically.
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      // Discarded after the null check. The resources binding in case 5 of the root switch calls a
      // static method that needs only the application context.
      Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Discarded after the null check. The main, IO and default dispatcher contexts are requested
      // through static factory calls wherever they are used, with no module instance involved.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Discarded after the null check. The database and all seven DAOs come from static
      // DatabaseModule factory methods.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // This wrapper module is likewise only null-checked. Nothing in the graph holds an instance
      // of it, and getDisableFragmentGetContextFix on the root returns an empty set regardless.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder soundPlayModule(SoundPlayModule soundPlayModule) {
      // Discarded after the null check. Both sound services are built by static SoundPlayModule
      // methods in cases 17 and 18 of the root switch.
      Preconditions.checkNotNull(soundPlayModule);
      return this;
    }

    public AppSkin_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws an IllegalStateException that names
      // ApplicationContextModule when the module was never set. Building without a context
      // therefore fails at once, instead of at the first binding that needs one.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new SingletonCImpl becomes the root that every other component keeps a reference to.
      // Its constructor fills the provider table, but no binding is actually computed until
      // something calls get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Makes activity-retained components. It carries only the root, because that is the only
  // ancestor a retained component has. Each build() makes an independent retained component with
  // its own cached lifecycle provider.
  private static final class ActivityRetainedCBuilder implements AppSkin_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppSkin_HiltComponents.ActivityRetainedC build() {
      // Nothing has to be supplied first, so this build() cannot fail a requirement check. Two
      // calls give two retained components that share no cached values except through the common
      // root.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Makes activity components. The activity must be given through activity() before build(). The
  // two ancestor references are fixed at construction, so the new component can reach root and
  // retained bindings.
  private static final class ActivityCBuilder implements AppSkin_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Starts null and is filled by activity(). build() checks it, so a builder used without an
     * activity throws instead of producing a component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected with a NullPointerException. The builder is returned so calls can be
      // chained, and a second call overwrites the first activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called. The check runs before
      // construction, so no half-made ActivityCImpl exists after a failure.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Makes fragment components under an activity component. It needs all three ancestors: the
  // fragment component passes them on to view-with-fragment builders and delegates view model
  // factory requests to the activity component.
  private static final class FragmentCBuilder implements AppSkin_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Filled by fragment() and required by build(). It stays null on a fresh builder.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws a NullPointerException here. A non-null one replaces any earlier
      // value, and the builder is returned for chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.FragmentC build() {
      // IllegalStateException if fragment() was skipped. Otherwise the fragment component is built
      // beneath the stored activity component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Makes view components that belong to a fragment's view. As the deepest builder, it carries the
  // whole chain of four ancestor components so the result can reach any of them.
  private static final class ViewWithFragmentCBuilder implements AppSkin_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once. The view is then required by build() below.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException if view() was never called. The view is passed to the constructor
      // together with the four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Makes view components attached directly to an activity rather than to a fragment, so it
  // carries one ancestor fewer than ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements AppSkin_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws a NullPointerException. A second call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Makes one view model component. Both a SavedStateHandle and a ViewModelLifecycle must be
  // supplied before build(). The parent is the retained component, not an activity, so a view
  // model component has no path to activity or fragment bindings.
  private static final class ViewModelCBuilder implements AppSkin_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required by build(). It stays null until savedStateHandle() is called.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Also required by build(). Like the handle, it is checked only when build() runs, not at
     * construction.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws a NullPointerException at once. The builder is returned for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewModelC build() {
      // Both requirement checks run before construction, and the handle is checked first. A
      // builder missing both values therefore reports SavedStateHandle as the missing piece.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() yields a fresh ViewModelCImpl with its own repository caches. Repositories
      // are shared only between view models obtained from the same component object.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Makes service components directly under the root. A service component therefore sees root
  // bindings but nothing tied to an activity, fragment or view model.
  private static final class ServiceCBuilder implements AppSkin_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws a NullPointerException. The builder is returned so the caller can go
      // straight on to build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // IllegalStateException if service() was not called. The new component then sets up its own
      // cached pending intent, notification builder and repository providers.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It keeps references to its four ancestors and to
  // itself, and adds no bindings or injection methods of its own.
  private static final class ViewWithFragmentCImpl extends AppSkin_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one fragment. It delegates view model creation to its activity component and
  // writes dispatcher contexts into each fragment type it knows. The public inject methods are
  // typed overloads that forward to private helpers, which do the field writes.
  private static final class FragmentCImpl extends AppSkin_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder, so a nested view component can name this
     * fragment component as its parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity component's factory path, so a fragment sees the same set of
      // allowed view model keys as its activity. The activity method builds a new factory object
      // on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder tied to this fragment component. The view passed later
      // through view() is what tells the resulting components apart.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAreaINaviMapFragment(AreaINaviMapFragment areaINaviMapFragment) {
      // The helper writes the fields and returns the same instance, and that return value is
      // ignored here. The other forwarding methods in this class follow the same pattern.
      injectAreaINaviMapFragment2(areaINaviMapFragment);
    }

    @Override
    public void injectAreaKakaoMapFragment(AreaKakaoMapFragment areaKakaoMapFragment) {
      injectAreaKakaoMapFragment2(areaKakaoMapFragment);
    }

    @Override
    public void injectAreaNaverMapFragment(AreaNaverMapFragment areaNaverMapFragment) {
      injectAreaNaverMapFragment2(areaNaverMapFragment);
    }

    @Override
    public void injectAssignINaviMapFragment(AssignINaviMapFragment assignINaviMapFragment) {
      injectAssignINaviMapFragment2(assignINaviMapFragment);
    }

    @Override
    public void injectAssignKakaoFragment(AssignKakaoFragment assignKakaoFragment) {
      injectAssignKakaoFragment2(assignKakaoFragment);
    }

    @Override
    public void injectAssignNaverMapFragment(AssignNaverMapFragment assignNaverMapFragment) {
      injectAssignNaverMapFragment2(assignNaverMapFragment);
    }

    @Override
    public void injectAssignTMapFragment(AssignTMapFragment assignTMapFragment) {
      injectAssignTMapFragment2(assignTMapFragment);
    }

    /**
     * This body is empty, as are the next three control fragment methods, so these four fragment
     * types receive no fields at all from this component.
     */
    @Override
    public void injectControlDriverInaviFragment(
        ControlDriverInaviFragment controlDriverInaviFragment) {
    }

    @Override
    public void injectControlDriverKakaoMapFragment(
        ControlDriverKakaoMapFragment controlDriverKakaoMapFragment) {
    }

    @Override
    public void injectControlDriverNaverFragment(
        ControlDriverNaverFragment controlDriverNaverFragment) {
    }

    @Override
    public void injectControlDriverTMApFragment(
        ControlDriverTMApFragment controlDriverTMApFragment) {
    }

    /**
     * Cash point request fragments are handled exactly like the map fragments: they forward to a
     * helper that writes the two dispatcher contexts.
     */
    @Override
    public void injectCashPointRequestFragment(CashPointRequestFragment cashPointRequestFragment) {
      injectCashPointRequestFragment2(cashPointRequestFragment);
    }

    @Override
    public void injectCashPointRequestListFragment(
        CashPointRequestListFragment cashPointRequestListFragment) {
      injectCashPointRequestListFragment2(cashPointRequestListFragment);
    }

    @Override
    public void injectINaviMapFragment(INaviMapFragment iNaviMapFragment) {
      injectINaviMapFragment2(iNaviMapFragment);
    }

    @Override
    public void injectKakaoMapFragment(KakaoMapFragment kakaoMapFragment) {
      injectKakaoMapFragment2(kakaoMapFragment);
    }

    @Override
    public void injectTMapFragment(TMapFragment tMapFragment) {
      injectTMapFragment2(tMapFragment);
    }

    /**
     * Overload for the fragment of the same simple name in the mapv2 package. The fully qualified
     * parameter type keeps it apart from the imported locate.map fragment handled by the earlier
     * overload, and it forwards to the helper suffixed 3 rather than 2.
     */
    @Override
    public void injectINaviMapFragment(
        norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment iNaviMapFragment) {
      injectINaviMapFragment3(iNaviMapFragment);
    }

    @Override
    public void injectKakaoMapFragment(
        norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment kakaoMapFragment) {
      injectKakaoMapFragment3(kakaoMapFragment);
    }

    @Override
    public void injectNaverMapFragment(
        norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment naverMapFragment) {
      injectNaverMapFragment3(naverMapFragment);
    }

    @Override
    public void injectTMapFragment(
        norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment tMapFragment) {
      injectTMapFragment3(tMapFragment);
    }

    /**
     * Route fragments forward to helpers suffixed 2, the same numbering used by the locate.map
     * fragments. Only the mapv2 fragments use suffix 3.
     */
    @Override
    public void injectINaviMapRouteFragment(INaviMapRouteFragment iNaviMapRouteFragment) {
      injectINaviMapRouteFragment2(iNaviMapRouteFragment);
    }

    @Override
    public void injectKakaoMapRouteFragment(KakaoMapRouteFragment kakaoMapRouteFragment) {
      injectKakaoMapRouteFragment2(kakaoMapRouteFragment);
    }

    @Override
    public void injectNaverMapRouteFragment(NaverMapRouteFragment naverMapRouteFragment) {
      injectNaverMapRouteFragment2(naverMapRouteFragment);
    }

    @Override
    public void injectTMapRouteFragment(TMapRouteFragment tMapRouteFragment) {
      injectTMapRouteFragment2(tMapRouteFragment);
    }

    @Override
    public void injectMainChatListTabFragment(MainChatListTabFragment mainChatListTabFragment) {
      injectMainChatListTabFragment2(mainChatListTabFragment);
    }

    @Override
    public void injectMainDoneListTabFragment(MainDoneListTabFragment mainDoneListTabFragment) {
      injectMainDoneListTabFragment2(mainDoneListTabFragment);
    }

    @Override
    public void injectMainOrderListTabFragment(MainOrderListTabFragment mainOrderListTabFragment) {
      injectMainOrderListTabFragment2(mainOrderListTabFragment);
    }

    @Override
    public void injectMainRunListTabFragment(MainRunListTabFragment mainRunListTabFragment) {
      injectMainRunListTabFragment2(mainRunListTabFragment);
    }

    /**
     * This locate.map overload appears after the main tab fragments but still forwards to
     * injectNaverMapFragment2. The mapv2 NaverMapFragment goes to injectNaverMapFragment3 instead.
     */
    @Override
    public void injectNaverMapFragment(NaverMapFragment naverMapFragment) {
      injectNaverMapFragment2(naverMapFragment);
    }

    /**
     * Writes the two dispatcher contexts declared on the shared binding-fragment base: main first,
     * then IO. Both values come from static factory calls on every injection, not from a field
     * cached in this component.
     */
    private AreaINaviMapFragment injectAreaINaviMapFragment2(AreaINaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private AreaKakaoMapFragment injectAreaKakaoMapFragment2(AreaKakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private AreaNaverMapFragment injectAreaNaverMapFragment2(AreaNaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * Assign fragments receive the same two writes as the area map fragments. Nothing specific to
     * the assign screen is injected at this level.
     */
    private AssignINaviMapFragment injectAssignINaviMapFragment2(AssignINaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private AssignKakaoFragment injectAssignKakaoFragment2(AssignKakaoFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private AssignNaverMapFragment injectAssignNaverMapFragment2(AssignNaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private AssignTMapFragment injectAssignTMapFragment2(AssignTMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * The cash point fragments get exactly the two base writes. Any other state they use must come
     * from elsewhere, such as a view model resolved through the activity's factory.
     */
    private CashPointRequestFragment injectCashPointRequestFragment2(
        CashPointRequestFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private CashPointRequestListFragment injectCashPointRequestListFragment2(
        CashPointRequestListFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * Each main tab fragment has its own helper even though the bodies are identical. A new field
     * on the binding-fragment base would need a matching write in every helper of this class,
     * because each helper lists its writes explicitly.
     */
    private MainChatListTabFragment injectMainChatListTabFragment2(
        MainChatListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private MainDoneListTabFragment injectMainDoneListTabFragment2(
        MainDoneListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private MainOrderListTabFragment injectMainOrderListTabFragment2(
        MainOrderListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private MainRunListTabFragment injectMainRunListTabFragment2(MainRunListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * locate.map fragment helper. Its return and parameter type is the imported NaverMapFragment,
     * not the mapv2 class of the same name.
     */
    private NaverMapFragment injectNaverMapFragment2(NaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private INaviMapFragment injectINaviMapFragment2(INaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private KakaoMapFragment injectKakaoMapFragment2(KakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private TMapFragment injectTMapFragment2(TMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * The mapv2 helper spells out the package in both the return and parameter types, because the
     * simple name INaviMapFragment already refers to the imported locate.map class.
     */
    private norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment injectINaviMapFragment3(
        norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment injectKakaoMapFragment3(
        norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment injectNaverMapFragment3(
        norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment injectTMapFragment3(
        norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    /**
     * Route fragment helpers close the list. Like every helper above, they make one main-context
     * write and one IO-context write, in that order.
     */
    private INaviMapRouteFragment injectINaviMapRouteFragment2(INaviMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private KakaoMapRouteFragment injectKakaoMapRouteFragment2(KakaoMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private NaverMapRouteFragment injectNaverMapRouteFragment2(NaverMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }

    private TMapRouteFragment injectTMapRouteFragment2(TMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      return instance;
    }
  }

  // Component for a view attached to an activity. It records its three ancestors and offers no
  // injection methods or bindings of its own.
  private static final class ViewCImpl extends AppSkin_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component for one activity. It answers three kinds of request: which view model classes may be
  // created (the key set), how to create them (a factory wired to a view model builder), and how
  // to fill the fields of each known activity type. Fragment and view builders are made from it on
  // demand.
  private static final class ActivityCImpl extends AppSkin_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new InternalFactoryFactory is put together on every call from the current key set and a
      // fresh ViewModelCBuilder. The builder is only handed over here, not built, so a view model
      // component comes into being only when a view model is actually requested.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a set of 35 keys, one add per view model. The size hint 35 equals the number of add
      // calls. These 35 keys pair with the 35 entries of getHiltViewModelMap in ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(35).add(AreaMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AssignViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AutoAssignCustomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CardPayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashPointListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashPointRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ControlMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyDailyReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderImageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderLocateOriginBookmarkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderLocateOriginMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderPastListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PermissionCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumInputViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecommendationVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SafetyAndHealthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendCashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StandardTextListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, parented on the same retained component as the factory
      // above. View models built either way see the same root and retained bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the parent, so fragment components can send view model factory
      // requests back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from this builder attach straight to the activity component, with no fragment
      // in their ancestor chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAreaMapActivity(AreaMapActivity areaMapActivity) {
      injectAreaMapActivity2(areaMapActivity);
    }

    @Override
    public void injectAssignActivity(AssignActivity assignActivity) {
      injectAssignActivity2(assignActivity);
    }

    @Override
    public void injectAutoAssignCustomActivity(AutoAssignCustomActivity autoAssignCustomActivity) {
      injectAutoAssignCustomActivity2(autoAssignCustomActivity);
    }

    /**
     * Empty body: Empty receives no fields. Every other activity type handled here gets at least
     * the IO context and the order sorting list.
     */
    @Override
    public void injectEmpty(Empty empty) {
    }

    @Override
    public void injectCardPayResultActivity(CardPayResultActivity cardPayResultActivity) {
      injectCardPayResultActivity2(cardPayResultActivity);
    }

    /**
     * Both receiver types under the card package, here and in injectReceiveNicePG below, are
     * filled like ordinary screens, with the base IO context and order sorting list only.
     */
    @Override
    public void injectReceiveCardPayNice(ReceiveCardPayNice receiveCardPayNice) {
      injectReceiveCardPayNice2(receiveCardPayNice);
    }

    @Override
    public void injectReceiveNicePG(ReceiveNicePG receiveNicePG) {
      injectReceiveNicePG2(receiveNicePG);
    }

    @Override
    public void injectCashMisuListActivity(CashMisuListActivity cashMisuListActivity) {
      injectCashMisuListActivity2(cashMisuListActivity);
    }

    @Override
    public void injectCashPointListActivity(CashPointListActivity cashPointListActivity) {
      injectCashPointListActivity2(cashPointListActivity);
    }

    @Override
    public void injectCashPointRequestActivity(CashPointRequestActivity cashPointRequestActivity) {
      injectCashPointRequestActivity2(cashPointRequestActivity);
    }

    @Override
    public void injectCashReceiptActivity(CashReceiptActivity cashReceiptActivity) {
      injectCashReceiptActivity2(cashReceiptActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public void injectControlMapActivity(ControlMapActivity controlMapActivity) {
      // ControlMapActivity is the one activity whose helper writes a third field; see
      // injectControlMapActivity2 below.
      injectControlMapActivity2(controlMapActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectIntro(Intro intro) {
      injectIntro2(intro);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMapRouteActivity(MapRouteActivity mapRouteActivity) {
      injectMapRouteActivity2(mapRouteActivity);
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public void injectMessageBoxActivity(MessageBoxActivity messageBoxActivity) {
      injectMessageBoxActivity2(messageBoxActivity);
    }

    @Override
    public void injectMyDailyReportActivity(MyDailyReportActivity myDailyReportActivity) {
      injectMyDailyReportActivity2(myDailyReportActivity);
    }

    @Override
    public void injectMyInfoActivity(MyInfoActivity myInfoActivity) {
      injectMyInfoActivity2(myInfoActivity);
    }

    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity) {
      injectNoticeDetailActivity2(noticeDetailActivity);
    }

    @Override
    public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
      injectNoticeListActivity2(noticeListActivity);
    }

    @Override
    public void injectOrderImageActivity(OrderImageActivity orderImageActivity) {
      injectOrderImageActivity2(orderImageActivity);
    }

    @Override
    public void injectOrderLocateOriginBookmarkActivity(
        OrderLocateOriginBookmarkActivity orderLocateOriginBookmarkActivity) {
      injectOrderLocateOriginBookmarkActivity2(orderLocateOriginBookmarkActivity);
    }

    @Override
    public void injectOrderLocateOriginMapActivity(
        OrderLocateOriginMapActivity orderLocateOriginMapActivity) {
      injectOrderLocateOriginMapActivity2(orderLocateOriginMapActivity);
    }

    @Override
    public void injectOrderPastListActivity(OrderPastListActivity orderPastListActivity) {
      injectOrderPastListActivity2(orderPastListActivity);
    }

    @Override
    public void injectPermissionCheckActivity(PermissionCheckActivity permissionCheckActivity) {
      injectPermissionCheckActivity2(permissionCheckActivity);
    }

    @Override
    public void injectPhoneNumInputActivity(PhoneNumInputActivity phoneNumInputActivity) {
      injectPhoneNumInputActivity2(phoneNumInputActivity);
    }

    @Override
    public void injectReceiveMessageActivity(ReceiveMessageActivity receiveMessageActivity) {
      injectReceiveMessageActivity2(receiveMessageActivity);
    }

    @Override
    public void injectRecommendationVideoActivity(
        RecommendationVideoActivity recommendationVideoActivity) {
      injectRecommendationVideoActivity2(recommendationVideoActivity);
    }

    @Override
    public void injectSafetyAndHealthActivity(SafetyAndHealthActivity safetyAndHealthActivity) {
      injectSafetyAndHealthActivity2(safetyAndHealthActivity);
    }

    @Override
    public void injectSendCashActivity(SendCashActivity sendCashActivity) {
      injectSendCashActivity2(sendCashActivity);
    }

    @Override
    public void injectSendMessageActivity(SendMessageActivity sendMessageActivity) {
      injectSendMessageActivity2(sendMessageActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectSignatureActivity(SignatureActivity signatureActivity) {
      injectSignatureActivity2(signatureActivity);
    }

    @Override
    public void injectStandardTextListActivity(StandardTextListActivity standardTextListActivity) {
      injectStandardTextListActivity2(standardTextListActivity);
    }

    @Override
    public void injectTermActivity(TermActivity termActivity) {
      injectTermActivity2(termActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * Writes the IO context and then the order sorting list through the base activity injector.
     * The list comes from a DoubleCheck provider on the root, so every activity receives the very
     * same ArrayList object. A change made through one activity is visible to all the others and
     * to the two view models that also take it.
     */
    private AreaMapActivity injectAreaMapActivity2(AreaMapActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private AssignActivity injectAssignActivity2(AssignActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private AutoAssignCustomActivity injectAutoAssignCustomActivity2(
        AutoAssignCustomActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private CardPayResultActivity injectCardPayResultActivity2(CardPayResultActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two writes as every plain activity. The order sorting list is resolved through the root
     * accessor at injection time, so the first activity injected creates the list if it does not
     * exist yet.
     */
    private ReceiveCardPayNice injectReceiveCardPayNice2(ReceiveCardPayNice instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private ReceiveNicePG injectReceiveNicePG2(ReceiveNicePG instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private CashMisuListActivity injectCashMisuListActivity2(CashMisuListActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private CashPointListActivity injectCashPointListActivity2(CashPointListActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private CashPointRequestActivity injectCashPointRequestActivity2(
        CashPointRequestActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private CashReceiptActivity injectCashReceiptActivity2(CashReceiptActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private ChatActivity injectChatActivity2(ChatActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The two base fields are written first, then the extra field.
     */
    private ControlMapActivity injectControlMapActivity2(ControlMapActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      // The extra write is the main dispatcher context, into a field declared on
      // ControlMapActivity itself rather than on the base activity.
      ControlMapActivity_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Intro receives only the two base fields. The wider set of start-up dependencies in this
     * graph, such as the OkHttp client, the API address and three DAOs, goes to IntroRepository
     * instead.
     */
    private Intro injectIntro2(Intro instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * MainActivity gets no more than the base fields, even though MainRepository uses the most
     * inputs of any repository in the graph.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private MapRouteActivity injectMapRouteActivity2(MapRouteActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private MapActivity injectMapActivity2(MapActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private MessageBoxActivity injectMessageBoxActivity2(MessageBoxActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private MyDailyReportActivity injectMyDailyReportActivity2(MyDailyReportActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private MyInfoActivity injectMyInfoActivity2(MyInfoActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private NoticeDetailActivity injectNoticeDetailActivity2(NoticeDetailActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private NoticeListActivity injectNoticeListActivity2(NoticeListActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private OrderImageActivity injectOrderImageActivity2(OrderImageActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private OrderLocateOriginBookmarkActivity injectOrderLocateOriginBookmarkActivity2(
        OrderLocateOriginBookmarkActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private OrderLocateOriginMapActivity injectOrderLocateOriginMapActivity2(
        OrderLocateOriginMapActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private OrderPastListActivity injectOrderPastListActivity2(OrderPastListActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private PermissionCheckActivity injectPermissionCheckActivity2(PermissionCheckActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private PhoneNumInputActivity injectPhoneNumInputActivity2(PhoneNumInputActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private ReceiveMessageActivity injectReceiveMessageActivity2(ReceiveMessageActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private RecommendationVideoActivity injectRecommendationVideoActivity2(
        RecommendationVideoActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private SafetyAndHealthActivity injectSafetyAndHealthActivity2(SafetyAndHealthActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private SendCashActivity injectSendCashActivity2(SendCashActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private SendMessageActivity injectSendMessageActivity2(SendMessageActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private SignatureActivity injectSignatureActivity2(SignatureActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private StandardTextListActivity injectStandardTextListActivity2(
        StandardTextListActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    private TermActivity injectTermActivity2(TermActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Last activity helper. Like the others, it reads the provider through SingletonCImpl's static
     * accessor and calls get() on the spot.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseActivity_MembersInjector.injectOrderSortingList(instance, SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get());
      return instance;
    }
  }

  // Component that creates view models and the repositories they use. View model providers are
  // plain SwitchingProviders, so each get() builds a new view model. Repository providers are
  // wrapped in DoubleCheck, so within one component each repository is built once and shared by
  // every view model that asks for it.
  private static final class ViewModelCImpl extends AppSkin_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into every SwitchingProvider, so the switch can reach the repository
     * providers and helper methods of this exact component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View model providers, one per entry in getHiltViewModelMap. None is wrapped in DoubleCheck,
     * so repeated get() calls give distinct view model objects.
     */
    private Provider<AreaMapViewModel> areaMapViewModelProvider;

    private Provider<AssignViewModel> assignViewModelProvider;

    private Provider<AutoAssignCustomViewModel> autoAssignCustomViewModelProvider;

    private Provider<CardPayViewModel> cardPayViewModelProvider;

    private Provider<CashMisuListViewModel> cashMisuListViewModelProvider;

    private Provider<CashPointListViewModel> cashPointListViewModelProvider;

    private Provider<CashPointRequestViewModel> cashPointRequestViewModelProvider;

    private Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ControlMapViewModel> controlMapViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapRouteViewModel> mapRouteViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MessageBoxViewModel> messageBoxViewModelProvider;

    private Provider<MyDailyReportViewModel> myDailyReportViewModelProvider;

    private Provider<MyInfoViewModel> myInfoViewModelProvider;

    private Provider<NiceViewModel> niceViewModelProvider;

    private Provider<NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<NoticeListViewModel> noticeListViewModelProvider;

    private Provider<OrderImageViewModel> orderImageViewModelProvider;

    private Provider<OrderLocateOriginBookmarkViewModel> orderLocateOriginBookmarkViewModelProvider;

    private Provider<OrderLocateOriginMapViewModel> orderLocateOriginMapViewModelProvider;

    private Provider<OrderPastListViewModel> orderPastListViewModelProvider;

    private Provider<PermissionCheckViewModel> permissionCheckViewModelProvider;

    private Provider<PhoneNumInputViewModel> phoneNumInputViewModelProvider;

    private Provider<ReceiveMessageViewModel> receiveMessageViewModelProvider;

    private Provider<RecommendationVideoViewModel> recommendationVideoViewModelProvider;

    private Provider<SafetyAndHealthViewModel> safetyAndHealthViewModelProvider;

    private Provider<SendCashViewModel> sendCashViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignatureViewModel> signatureViewModelProvider;

    private Provider<StandardTextListViewModel> standardTextListViewModelProvider;

    /**
     * Repository providers, all wrapped in DoubleCheck by initialize(). Each keeps its first
     * result for the life of this component. The fields from here on are typed by repository class
     * and named after the module method that supplies them.
     */
    private Provider<AreaMapRepository> provideAreaMapRepositoryProvider;

    private Provider<AssignRepository> provideAssignRepositoryProvider;

    private Provider<AutoAssignCustomRepository> autoAssignCustomRepositoryProvider;

    private Provider<CardPayRepository> provideCardPayRepositoryProvider;

    private Provider<CashMisuListRepository> provideCashMisuListRepositoryProvider;

    private Provider<CashPointListRepository> provideCashPointListRepositoryProvider;

    private Provider<CashPointRequestRepository> provideCashPointRequestRepositoryProvider;

    private Provider<CashReceiptRepository> provideCashReceiptRepositoryProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ControlMapRepository> provideControlMapRepositoryProvider;

    private Provider<HelpRepository> provideHelpRepositoryProvider;

    private Provider<IntroRepository> introRepositoryProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MapRouteRepository> mapRouteRepositoryProvider;

    private Provider<MapRepository> provideMapRepositoryProvider;

    private Provider<MessageBoxRepository> messageBoxRepositoryProvider;

    private Provider<MyDailyReportRepository> provideMyDailyRepositoryProvider;

    private Provider<MyInfoRepository> provideMyInfoRepositoryProvider;

    private Provider<NoticeRepository> provideNoticeRepositoryProvider;

    private Provider<OrderImageRepository> provideOrderImageRepositoryProvider;

    /**
     * Named after the bookmark list module method but typed OrderLocateOriginBookmarkRepository.
     * Both the bookmark view model (case 42) and the origin map view model (case 44) read it, so
     * within one component they share one repository.
     */
    private Provider<OrderLocateOriginBookmarkRepository> provideLocateBookmarkListRepositoryProvider;

    /**
     * The field name follows the module method provideOrderPassListRepository, while the type is
     * OrderPastListRepository.
     */
    private Provider<OrderPastListRepository> provideOrderPassListRepositoryProvider;

    private Provider<PhoneNumInputRepository> providePhoneNumInputRepositoryProvider;

    /**
     * Shared by ReceiveMessageViewModel and SendMessageViewModel, ids 50 and 57 of the switch.
     * Within one component both get the same MessageRepository.
     */
    private Provider<MessageRepository> provideMessageRepositoryProvider;

    private Provider<RecommendationVideoRepository> provideRecommendationVideoRepositoryProvider;

    private Provider<SendCashRepository> provideSendCashRepositoryProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<SignatureRepository> provideSignatureRepositoryProvider;

    private Provider<StandardTextListRepository> provideStandardTextListRepositoryProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize() must run in the constructor, before the component is handed out. Every
      // SwitchingProvider reads these fields only when get() is called and would meet null if they
      // were unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private AreaMapRepository areaMapRepository() {
      // Creates its own RetrofitService through createRetrofitService(). The cached repository
      // lives only in provideAreaMapRepositoryProvider, which calls this helper once per
      // component.
      return RepositoryModule_ProvideAreaMapRepositoryFactory.provideAreaMapRepository(createRetrofitService(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private RetrofitService createRetrofitService() {
      // Calls the module factory each time, with the cached API address and the shared
      // Retrofit.Builder. Nothing here caches the result, so any reuse between repositories
      // depends on that factory.
      return RepositoryModule_ProvideBaseApiServiceFactory.provideBaseApiService(SingletonCImpl.getApiInfoProvider(singletonCImpl).get(), SingletonCImpl.getRetrofitBuilderProvider(singletonCImpl).get());
    }

    private AssignRepository assignRepository() {
      // Takes the base service and the locate service, both made per call, the preferences service
      // and two DAOs. The DAOs are fetched through root accessors that ask the cached database for
      // them at this moment.
      return RepositoryModule_ProvideAssignRepositoryFactory.provideAssignRepository(createRetrofitService(), createLocateRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getOrderDao(singletonCImpl), SingletonCImpl.getOrderCompanyDao(singletonCImpl));
    }

    private LocateRetrofitService createLocateRetrofitService() {
      // Same inputs as createRetrofitService, but passed to the locate factory. As in the other
      // RepositoryModule helpers, the address comes first and the builder second.
      return RepositoryModule_ProvideLocateApiServiceFactory.provideLocateApiService(SingletonCImpl.getApiInfoProvider(singletonCImpl).get(), SingletonCImpl.getRetrofitBuilderProvider(singletonCImpl).get());
    }

    private AutoAssignCustomRepository autoAssignCustomRepository() {
      // Takes no network service at all: preferences, the locate DAO and the login info are its
      // only inputs.
      return RepositoryModule_AutoAssignCustomRepositoryFactory.autoAssignCustomRepository(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLocateDao(singletonCImpl), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private CardPayRepository cardPayRepository() {
      // Argument order follows the module method, with login info first. The card pay DAO also
      // feeds cashReceiptRepository and mainRepository, so all three work against the same table
      // access object type.
      return RepositoryModule_ProvideCardPayRepositoryFactory.provideCardPayRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getCardPayDao(singletonCImpl));
    }

    private CashMisuListRepository cashMisuListRepository() {
      return RepositoryModule_ProvideCashMisuListRepositoryFactory.provideCashMisuListRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private CashPointListRepository cashPointListRepository() {
      return RepositoryModule_ProvideCashPointListRepositoryFactory.provideCashPointListRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private CashPointRequestRepository cashPointRequestRepository() {
      // The only repository here that also takes the third-party Vaccount service, built by
      // createThirdPartyVaccountRetrofitService at the end of this group.
      return RepositoryModule_ProvideCashPointRequestRepositoryFactory.provideCashPointRequestRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService(), createThirdPartyVaccountRetrofitService());
    }

    private SoundPlay soundPlay() {
      // Builds a new SoundPlay directly from the application context, the shared preferences
      // service and the IO dispatcher context. Nothing caches it, so mainRepository and
      // mapRouteRepository each get their own SoundPlay. Neither is the root's SoundPlayService
      // given to the service repository.
      return new SoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());
    }

    private CashReceiptRepository cashReceiptRepository() {
      // Combines login info, a per-call RetrofitService and the card pay DAO. It reads local card
      // pay records as well as the network.
      return RepositoryModule_ProvideCashReceiptRepositoryFactory.provideCashReceiptRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService(), SingletonCImpl.getCardPayDao(singletonCImpl));
    }

    private ChatRepository chatRepository() {
      // Besides the network service and login info, it receives the standard text DAO, which
      // messageRepository, mainRepository and standardTextListRepository also use.
      return RepositoryModule_ChatRepositoryFactory.chatRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService(), SingletonCImpl.getStandardTextDao(singletonCImpl));
    }

    private ControlMapRepository controlMapRepository() {
      return RepositoryModule_ProvideControlMapRepositoryFactory.provideControlMapRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private HelpRepository helpRepository() {
      return RepositoryModule_ProvideHelpRepositoryFactory.provideHelpRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private IntroRepository introRepository() {
      // Unlike every other repository in this component, it receives the root's cached
      // BaseRetrofitService and OkHttp client instead of a per-call RetrofitService. It also gets
      // the API address, preferences, login info and three DAOs.
      return RepositoryModule_IntroRepositoryFactory.introRepository(SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getBaseApiServiceProvider(singletonCImpl).get(), SingletonCImpl.getApiInfoProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getOrderDao(singletonCImpl), SingletonCImpl.getOrderCompanyDao(singletonCImpl), SingletonCImpl.getDriverControlDao(singletonCImpl));
    }

    private MainRepository mainRepository() {
      // Ten inputs, in the order the module method expects: the per-call RetrofitService,
      // preferences, login info, four DAOs, a freshly made SoundPlay, then the standard text and
      // bookmark DAOs.
      return RepositoryModule_MainRepositoryFactory.mainRepository(createRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getOrderDao(singletonCImpl), SingletonCImpl.getLocateDao(singletonCImpl), SingletonCImpl.getOrderCompanyDao(singletonCImpl), SingletonCImpl.getCardPayDao(singletonCImpl), soundPlay(), SingletonCImpl.getStandardTextDao(singletonCImpl), SingletonCImpl.getLocateBookmarkDao(singletonCImpl));
    }

    private MapRouteRepository mapRouteRepository() {
      // Like mainRepository but without the card pay, standard text and bookmark DAOs. It also
      // calls soundPlay(), so it holds a SoundPlay distinct from the one in MainRepository.
      return RepositoryModule_MapRouteRepositoryFactory.mapRouteRepository(createRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getOrderDao(singletonCImpl), SingletonCImpl.getLocateDao(singletonCImpl), SingletonCImpl.getOrderCompanyDao(singletonCImpl), soundPlay());
    }

    private MapRepository mapRepository() {
      return RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(createRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getOrderCompanyDao(singletonCImpl));
    }

    private MessageBoxRepository messageBoxRepository() {
      // Needs only the network service and login info. Note the argument order, service before
      // login info, which differs from the cash and notice helpers.
      return RepositoryModule_MessageBoxRepositoryFactory.messageBoxRepository(createRetrofitService(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private MyDailyReportRepository myDailyReportRepository() {
      return RepositoryModule_ProvideMyDailyRepositoryFactory.provideMyDailyRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private MyInfoRepository myInfoRepository() {
      return RepositoryModule_ProvideMyInfoRepositoryFactory.provideMyInfoRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private NoticeRepository noticeRepository() {
      return RepositoryModule_ProvideNoticeRepositoryFactory.provideNoticeRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private OrderImageRepository orderImageRepository() {
      // Gets two network services built against the same API address and builder: the per-call
      // RetrofitService and a FileRetrofitService.
      return RepositoryModule_ProvideOrderImageRepositoryFactory.provideOrderImageRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService(), createFileRetrofitService());
    }

    private FileRetrofitService createFileRetrofitService() {
      // Called by orderImageRepository, recommendationVideoRepository and signatureRepository.
      // Each call asks the file factory again.
      return RepositoryModule_ProvideFileApiServiceFactory.provideFileApiService(SingletonCImpl.getApiInfoProvider(singletonCImpl).get(), SingletonCImpl.getRetrofitBuilderProvider(singletonCImpl).get());
    }

    private OrderLocateOriginBookmarkRepository orderLocateOriginBookmarkRepository() {
      // Builds its repository from both the base and locate services, preferences, the bookmark
      // DAO and login info. The result is shared by the two locate view models within one
      // component.
      return RepositoryModule_ProvideLocateBookmarkListRepositoryFactory.provideLocateBookmarkListRepository(createRetrofitService(), createLocateRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLocateBookmarkDao(singletonCImpl), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private OrderPastListRepository orderPastListRepository() {
      return RepositoryModule_ProvideOrderPassListRepositoryFactory.provideOrderPassListRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private PhoneNumInputRepository phoneNumInputRepository() {
      // The only repository helper whose sole input is a network service, with no login info,
      // preferences or DAO.
      return RepositoryModule_ProvidePhoneNumInputRepositoryFactory.providePhoneNumInputRepository(createRetrofitService());
    }

    private MessageRepository messageRepository() {
      return RepositoryModule_ProvideMessageRepositoryFactory.provideMessageRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getOrderCompanyDao(singletonCImpl), createRetrofitService(), SingletonCImpl.getStandardTextDao(singletonCImpl));
    }

    private RecommendationVideoRepository recommendationVideoRepository() {
      // Mixes the root's cached KoshaService with two per-call services. It is the only reader of
      // getKoshaApiServiceProvider in this class.
      return RepositoryModule_ProvideRecommendationVideoRepositoryFactory.provideRecommendationVideoRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), SingletonCImpl.getKoshaApiServiceProvider(singletonCImpl).get(), createRetrofitService(), createFileRetrofitService());
    }

    private SendCashRepository sendCashRepository() {
      return RepositoryModule_ProvideSendCashRepositoryFactory.provideSendCashRepository(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), createRetrofitService());
    }

    private SettingRepository settingRepository() {
      return RepositoryModule_SettingRepositoryFactory.settingRepository(createRetrofitService(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private SignatureRepository signatureRepository() {
      // The network, file and preferences inputs come before login info, which is last here, while
      // most helpers put it first.
      return RepositoryModule_ProvideSignatureRepositoryFactory.provideSignatureRepository(createRetrofitService(), createFileRetrofitService(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
    }

    private StandardTextListRepository standardTextListRepository() {
      // Works purely from local storage: the standard text DAO is its only input, and no network
      // service is created.
      return RepositoryModule_ProvideStandardTextListRepositoryFactory.provideStandardTextListRepository(SingletonCImpl.getStandardTextDao(singletonCImpl));
    }

    private ThirdPartyVaccountRetrofitService createThirdPartyVaccountRetrofitService() {
      // Same address-then-builder inputs as the other RepositoryModule service helpers, passed to
      // the third-party factory. It is used only by cashPointRequestRepository.
      return RepositoryModule_ProvideThirdPartyApiServiceFactory.provideThirdPartyApiService(SingletonCImpl.getApiInfoProvider(singletonCImpl).get(), SingletonCImpl.getRetrofitBuilderProvider(singletonCImpl).get());
    }

    /**
     * Fills the 64 provider fields, ids 0 to 63. Each repository provider is assigned just before
     * the view model provider that reads it. Completeness matters more than order, because the
     * switch reads the fields only when get() runs.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The repository provider gets the odd id 1 and is cached; the view model provider on the
      // next line gets id 0 and is not. This even-view-model, odd-repository pairing holds up to
      // ids 34 and 35.
      this.provideAreaMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AreaMapRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.areaMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideAssignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AssignRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.assignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.autoAssignCustomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoAssignCustomRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.autoAssignCustomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.provideCardPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardPayRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.cardPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.provideCashMisuListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashMisuListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.cashMisuListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.provideCashPointListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashPointListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.cashPointListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.provideCashPointRequestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashPointRequestRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.cashPointRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.provideCashReceiptRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashReceiptRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.cashReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.provideControlMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ControlMapRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.controlMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.provideHelpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HelpRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.introRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntroRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mapRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRouteRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.mapRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.messageBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageBoxRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.messageBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.provideMyDailyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyDailyReportRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.myDailyReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.provideMyInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyInfoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.myInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      // NiceViewModel has no repository id of its own. Case 36 reads
      // provideCardPayRepositoryProvider, id 7, which is set earlier in this method.
      this.niceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.provideNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoticeRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      // The detail and list notice view models, ids 37 and 39, both read
      // provideNoticeRepositoryProvider, id 38, which is created on the line above.
      this.noticeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.noticeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.provideOrderImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderImageRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.orderImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.provideLocateBookmarkListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderLocateOriginBookmarkRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.orderLocateOriginBookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Id 44 has no repository entry. It reads the bookmark repository created for id 43.
      this.orderLocateOriginMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.provideOrderPassListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderPastListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.orderPastListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Id 47 needs no repository, so there is no matching repository provider.
      this.permissionCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.providePhoneNumInputRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumInputRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.phoneNumInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.provideMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.receiveMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.provideRecommendationVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationVideoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.recommendationVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // SafetyAndHealthViewModel likewise has no repository id. Case 54 reuses
      // provideRecommendationVideoRepositoryProvider, id 53.
      this.safetyAndHealthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.provideSendCashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SendCashRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.sendCashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      // Id 57 reuses provideMessageRepositoryProvider, id 51, assigned a few lines above for the
      // receive view model.
      this.sendMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.provideSignatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignatureRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
      this.signatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.provideStandardTextListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StandardTextListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.standardTextListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider: 35 entries, matching
      // the 35 keys in getViewModelKeys. The raw Provider casts widen each typed provider to
      // Provider<ViewModel>. Because the keys are plain string literals, moving or renaming a view
      // model class leaves its entry under the old name until this string is changed as well.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(35).put("norsaria.driver.mobileapp.ui.area.AreaMapViewModel", ((Provider) areaMapViewModelProvider)).put("norsaria.driver.mobileapp.ui.assign.AssignViewModel", ((Provider) assignViewModelProvider)).put("norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel", ((Provider) autoAssignCustomViewModelProvider)).put("norsaria.driver.mobileapp.ui.card.CardPayViewModel", ((Provider) cardPayViewModelProvider)).put("norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel", ((Provider) cashMisuListViewModelProvider)).put("norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel", ((Provider) cashPointListViewModelProvider)).put("norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel", ((Provider) cashPointRequestViewModelProvider)).put("norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel", ((Provider) cashReceiptViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel", ((Provider) controlMapViewModelProvider)).put("norsaria.driver.mobileapp.ui.help.HelpViewModel", ((Provider) helpViewModelProvider)).put("norsaria.driver.mobileapp.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("norsaria.driver.mobileapp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("norsaria.driver.mobileapp.ui.route.MapRouteViewModel", ((Provider) mapRouteViewModelProvider)).put("norsaria.driver.mobileapp.ui.mapv2.MapViewModel", ((Provider) mapViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel", ((Provider) messageBoxViewModelProvider)).put("norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportViewModel", ((Provider) myDailyReportViewModelProvider)).put("norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel", ((Provider) myInfoViewModelProvider)).put("norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel", ((Provider) niceViewModelProvider)).put("norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel", ((Provider) noticeDetailViewModelProvider)).put("norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel", ((Provider) noticeListViewModelProvider)).put("norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel", ((Provider) orderImageViewModelProvider)).put("norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel", ((Provider) orderLocateOriginBookmarkViewModelProvider)).put("norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel", ((Provider) orderLocateOriginMapViewModelProvider)).put("norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel", ((Provider) orderPastListViewModelProvider)).put("norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckViewModel", ((Provider) permissionCheckViewModelProvider)).put("norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel", ((Provider) phoneNumInputViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel", ((Provider) receiveMessageViewModelProvider)).put("norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel", ((Provider) recommendationVideoViewModelProvider)).put("norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel", ((Provider) safetyAndHealthViewModelProvider)).put("norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel", ((Provider) sendCashViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel", ((Provider) sendMessageViewModelProvider)).put("norsaria.driver.mobileapp.ui.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("norsaria.driver.mobileapp.ui.sign.SignatureViewModel", ((Provider) signatureViewModelProvider)).put("norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel", ((Provider) standardTextListViewModelProvider)).build();
    }

    /**
     * Resolves one binding of this component by id. Holding all three component references lets
     * one class serve every case: view model cases call constructors directly, and repository
     * cases call the helper methods above. The unchecked cast means a field declared with the
     * wrong type for its id would fail with ClassCastException at the caller, not here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given provider always takes the same branch
       * of the switch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Even ids up to 34 are view models, each followed by its repository at the next odd id.
        // From 36 on the pairing breaks, because some view models share a repository or need none.
        switch (id) {
          case 0: // norsaria.driver.mobileapp.ui.area.AreaMapViewModel 
          // Each call builds a new AreaMapViewModel. The repository comes from the cached
          // provider, while the main, IO and default dispatcher contexts come from static factory
          // calls each time.
          return (T) new AreaMapViewModel(viewModelCImpl.provideAreaMapRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 1: // norsaria.driver.mobileapp.ui.area.model.AreaMapRepository 
          // Runs only once per component, because provideAreaMapRepositoryProvider wraps this case
          // in DoubleCheck. Every repository case below behaves the same way.
          return (T) viewModelCImpl.areaMapRepository();

          case 2: // norsaria.driver.mobileapp.ui.assign.AssignViewModel 
          // Besides its repository and resources service, AssignViewModel takes the root's shared
          // login info.
          return (T) new AssignViewModel(viewModelCImpl.provideAssignRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 3: // norsaria.driver.mobileapp.ui.assign.model.AssignRepository 
          return (T) viewModelCImpl.assignRepository();

          case 4: // norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel 
          // Argument order differs from case 0: the resources service comes first and the
          // repository second. Each case follows its own constructor's signature.
          return (T) new AutoAssignCustomViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.autoAssignCustomRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 5: // norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository 
          return (T) viewModelCImpl.autoAssignCustomRepository();

          case 6: // norsaria.driver.mobileapp.ui.card.CardPayViewModel 
          return (T) new CardPayViewModel(viewModelCImpl.provideCardPayRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 7: // norsaria.driver.mobileapp.ui.card.CardPayRepository 
          return (T) viewModelCImpl.cardPayRepository();

          case 8: // norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel 
          return (T) new CashMisuListViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideCashMisuListRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 9: // norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListRepository 
          return (T) viewModelCImpl.cashMisuListRepository();

          case 10: // norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel 
          return (T) new CashPointListViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideCashPointListRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 11: // norsaria.driver.mobileapp.ui.cashPointList.CashPointListRepository 
          return (T) viewModelCImpl.cashPointListRepository();

          case 12: // norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel 
          return (T) new CashPointRequestViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideCashPointRequestRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 13: // norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestRepository 
          return (T) viewModelCImpl.cashPointRequestRepository();

          case 14: // norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel 
          // Here the repository is the last argument, after the three dispatcher contexts.
          return (T) new CashReceiptViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), viewModelCImpl.provideCashReceiptRepositoryProvider.get());

          case 15: // norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptRepository 
          return (T) viewModelCImpl.cashReceiptRepository();

          case 16: // norsaria.driver.mobileapp.ui.message.chat.ChatViewModel 
          return (T) new ChatViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.chatRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 17: // norsaria.driver.mobileapp.ui.message.chat.ChatRepository 
          return (T) viewModelCImpl.chatRepository();

          case 18: // norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel 
          return (T) new ControlMapViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideControlMapRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 19: // norsaria.driver.mobileapp.ui.map_control.ControlMapRepository 
          return (T) viewModelCImpl.controlMapRepository();

          case 20: // norsaria.driver.mobileapp.ui.help.HelpViewModel 
          return (T) new HelpViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideHelpRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 21: // norsaria.driver.mobileapp.ui.help.HelpRepository 
          return (T) viewModelCImpl.helpRepository();

          case 22: // norsaria.driver.mobileapp.ui.intro.IntroViewModel 
          // IntroViewModel also receives both shared KeyStringValue lists from the root, the order
          // sorting list and the map type list. SettingViewModel in case 58 is the only other view
          // model that takes both.
          return (T) new IntroViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.introRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get(), SingletonCImpl.getMapTypeListProvider(singletonCImpl).get());

          case 23: // norsaria.driver.mobileapp.ui.intro.model.IntroRepository 
          return (T) viewModelCImpl.introRepository();

          case 24: // norsaria.driver.mobileapp.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 25: // norsaria.driver.mobileapp.ui.main.model.MainRepository 
          return (T) viewModelCImpl.mainRepository();

          case 26: // norsaria.driver.mobileapp.ui.route.MapRouteViewModel 
          return (T) new MapRouteViewModel(viewModelCImpl.mapRouteRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 27: // norsaria.driver.mobileapp.ui.route.model.MapRouteRepository 
          return (T) viewModelCImpl.mapRouteRepository();

          case 28: // norsaria.driver.mobileapp.ui.mapv2.MapViewModel 
          return (T) new MapViewModel(viewModelCImpl.provideMapRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 29: // norsaria.driver.mobileapp.ui.mapv2.model.MapRepository 
          return (T) viewModelCImpl.mapRepository();

          case 30: // norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel 
          return (T) new MessageBoxViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.messageBoxRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 31: // norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository 
          return (T) viewModelCImpl.messageBoxRepository();

          case 32: // norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportViewModel 
          return (T) new MyDailyReportViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideMyDailyRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 33: // norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportRepository 
          return (T) viewModelCImpl.myDailyReportRepository();

          case 34: // norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel 
          // As in case 14, the repository comes last, after preferences and the three dispatcher
          // contexts.
          return (T) new MyInfoViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), viewModelCImpl.provideMyInfoRepositoryProvider.get());

          case 35: // norsaria.driver.mobileapp.ui.myInfo.MyInfoRepository 
          return (T) viewModelCImpl.myInfoRepository();

          case 36: // norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel 
          // Reads the card pay repository provider that CardPayViewModel uses in case 6, so within
          // one component both view models get the same repository object.
          return (T) new NiceViewModel(viewModelCImpl.provideCardPayRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 37: // norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel 
          return (T) new NoticeDetailViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideNoticeRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 38: // norsaria.driver.mobileapp.ui.notice.NoticeRepository 
          return (T) viewModelCImpl.noticeRepository();

          case 39: // norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel 
          // The same notice repository provider as case 37, so a detail and a list view model from
          // one component share a NoticeRepository.
          return (T) new NoticeListViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideNoticeRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 40: // norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel 
          return (T) new OrderImageViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideOrderImageRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 41: // norsaria.driver.mobileapp.ui.orderImage.OrderImageRepository 
          return (T) viewModelCImpl.orderImageRepository();

          case 42: // norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel 
          return (T) new OrderLocateOriginBookmarkViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.provideLocateBookmarkListRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 43: // norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository 
          return (T) viewModelCImpl.orderLocateOriginBookmarkRepository();

          case 44: // norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel 
          // Same constructor shape and same repository provider as case 42, so the bookmark and
          // map view models of one component share the repository.
          return (T) new OrderLocateOriginMapViewModel(SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), viewModelCImpl.provideLocateBookmarkListRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 45: // norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel 
          return (T) new OrderPastListViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideOrderPassListRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 46: // norsaria.driver.mobileapp.ui.orderPastList.OrderPastListRepository 
          return (T) viewModelCImpl.orderPastListRepository();

          case 47: // norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckViewModel 
          // The only view model built without any repository: preferences and the three dispatcher
          // contexts are all it takes.
          return (T) new PermissionCheckViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 48: // norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel 
          return (T) new PhoneNumInputViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.providePhoneNumInputRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 49: // norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputRepository 
          return (T) viewModelCImpl.phoneNumInputRepository();

          case 50: // norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel 
          return (T) new ReceiveMessageViewModel(viewModelCImpl.provideMessageRepositoryProvider.get(), SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 51: // norsaria.driver.mobileapp.ui.message.MessageRepository 
          return (T) viewModelCImpl.messageRepository();

          case 52: // norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel 
          return (T) new RecommendationVideoViewModel(viewModelCImpl.provideRecommendationVideoRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 53: // norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository 
          return (T) viewModelCImpl.recommendationVideoRepository();

          case 54: // norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel 
          // Reuses the recommendation video repository from case 53 and takes the login info where
          // most view models take the preferences service.
          return (T) new SafetyAndHealthViewModel(SingletonCImpl.getLoginInfoProvider(singletonCImpl).get(), viewModelCImpl.provideRecommendationVideoRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 55: // norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel 
          return (T) new SendCashViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideSendCashRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 56: // norsaria.driver.mobileapp.ui.sendCash.SendCashRepository 
          return (T) viewModelCImpl.sendCashRepository();

          case 57: // norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel 
          // Reads the same message repository provider as case 50.
          return (T) new SendMessageViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideMessageRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 58: // norsaria.driver.mobileapp.ui.setting.SettingViewModel 
          // Like case 22, it takes both root lists after the dispatcher contexts, and they are the
          // same list objects the intro view model and every activity receive.
          return (T) new SettingViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.settingRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), SingletonCImpl.getOrderSortingListProvider(singletonCImpl).get(), SingletonCImpl.getMapTypeListProvider(singletonCImpl).get());

          case 59: // norsaria.driver.mobileapp.ui.setting.SettingRepository 
          return (T) viewModelCImpl.settingRepository();

          case 60: // norsaria.driver.mobileapp.ui.sign.SignatureViewModel 
          return (T) new SignatureViewModel(viewModelCImpl.provideSignatureRepositoryProvider.get(), SingletonCImpl.getResourcesContextProvider(singletonCImpl).get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 61: // norsaria.driver.mobileapp.ui.sign.model.SignatureRepository 
          return (T) viewModelCImpl.signatureRepository();

          case 62: // norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel 
          return (T) new StandardTextListViewModel(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), viewModelCImpl.provideStandardTextListRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 63: // norsaria.driver.mobileapp.ui.standardTextList.StandardTextListRepository 
          return (T) viewModelCImpl.standardTextListRepository();

          // Reached only if a provider was created with an id outside 0 to 63. The id is put into
          // the error so the bad value can be seen.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives configuration changes of an activity and parents both activity and
  // view model components. Its only binding is the ActivityRetainedLifecycle, cached so the same
  // lifecycle object is returned for as long as this component lives.
  private static final class ActivityRetainedCImpl extends AppSkin_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object on every
     * call for this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // initialize runs before the component can be handed out, so getActivityRetainedLifecycle
      // never reads a null provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component and therefore its
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 asks the library for an ActivityRetainedLifecycle, and the
     * DoubleCheck wrapper keeps that first object. Any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for a service. It caches three objects per service component: the pending intent,
  // the notification builder that uses it, and the service repository. injectMyService writes
  // these into MyService, together with root singletons and dispatcher contexts.
  private static final class ServiceCImpl extends AppSkin_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private Provider<PendingIntent> provideActivityPendingIntentProvider;

    private Provider<NotificationCompat.Builder> provideBaseNotificationBuilderProvider;

    private Provider<ServiceRepository> provideServiceRepositoryProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      initialize(serviceParam);

    }

    /**
     * Builds the base RetrofitService through ServiceModule rather than RepositoryModule. The
     * arguments here are builder first and API address second, the reverse of the view model
     * helpers, following that module's method. It is called only from case 2, which is cached, so
     * it runs at most once per service component.
     */
    private RetrofitService createRetrofitService() {
      return ServiceModule_ProvideBaseApiServiceFactory.provideBaseApiService(SingletonCImpl.getRetrofitBuilderProvider(singletonCImpl).get(), SingletonCImpl.getApiInfoProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // The pending intent (id 1) is set before the notification builder (id 0) that depends on
      // it, though either order would work, since both resolve only on get().
      this.provideActivityPendingIntentProvider = DoubleCheck.provider(new SwitchingProvider<PendingIntent>(singletonCImpl, serviceCImpl, 1));
      this.provideBaseNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCompat.Builder>(singletonCImpl, serviceCImpl, 0));
      this.provideServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepository>(singletonCImpl, serviceCImpl, 2));
    }

    @Override
    public void injectMyService(MyService myService) {
      // Forwards to the helper and ignores its return value, like the forwarding methods in the
      // activity and fragment components.
      injectMyService2(myService);
    }

    private MyService injectMyService2(MyService instance) {
      // Reading the notification builder first makes case 0 resolve the pending intent provider as
      // well. Both are then cached in this component.
      MyService_MembersInjector.injectBaseNotificationBuilder(instance, provideBaseNotificationBuilderProvider.get());
      // The preferences service is a root singleton, the same object given to the view models and
      // sound services.
      MyService_MembersInjector.injectPreferencesService(instance, SingletonCImpl.getPreferencesProvider(singletonCImpl).get());
      MyService_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      MyService_MembersInjector.injectDefaultContext(instance, DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());
      MyService_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      // The socket contract use case is a root singleton, so every service component shares one
      // GetSocketContractUseCase and, through it, the same two socket factories.
      MyService_MembersInjector.injectGetSocketContractUseCase(instance, SingletonCImpl.getSocketContractUseCaseProvider(singletonCImpl).get());
      MyService_MembersInjector.injectLoginInfo(instance, SingletonCImpl.getLoginInfoProvider(singletonCImpl).get());
      // Last write. Resolving the repository is what first triggers createRetrofitService for this
      // component and, if they do not exist yet, the root's sound and TTS services.
      MyService_MembersInjector.injectRepository(instance, provideServiceRepositoryProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.core.app.NotificationCompat.Builder 
          // Needs the application context and the cached pending intent, which it reaches through
          // serviceCImpl. The builder therefore uses the one PendingIntent this component keeps.
          return (T) ServiceModule_ProvideBaseNotificationBuilderFactory.provideBaseNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), serviceCImpl.provideActivityPendingIntentProvider.get());

          case 1: // android.app.PendingIntent 
          // Needs only the application context. This is the innermost service dependency, with
          // nothing else to resolve first.
          return (T) ServiceModule_ProvideActivityPendingIntentFactory.provideActivityPendingIntent(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 2: // norsaria.driver.mobileapp.service.ServiceRepository 
          // Seven inputs: preferences, the per-service RetrofitService, the root SoundPlayService
          // and TtsPlayService, and the order, order company and driver control DAOs.
          return (T) ServiceModule_ProvideServiceRepositoryFactory.provideServiceRepository(SingletonCImpl.getPreferencesProvider(singletonCImpl).get(), serviceCImpl.createRetrofitService(), SingletonCImpl.getSoundPlayProvider(singletonCImpl).get(), SingletonCImpl.getTtsPlayProvider(singletonCImpl).get(), SingletonCImpl.getOrderDao(singletonCImpl), SingletonCImpl.getOrderCompanyDao(singletonCImpl), SingletonCImpl.getDriverControlDao(singletonCImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component holding the application-wide bindings: network stack, preferences and data
  // store, database, login info, shared option lists, socket factories and sound services. All
  // nineteen provider fields are wrapped in DoubleCheck, so each value is made once for the life
  // of this component. DAOs are the exception: they are requested from the cached database on each
  // access.
  private static final class SingletonCImpl extends AppSkin_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared list of KeyStringValue entries used for order sorting. One ArrayList object goes to
     * every activity and to the intro and setting view models.
     */
    private Provider<ArrayList<KeyStringValue>> provideOrderSortingListProvider;

    /**
     * API address object. Every per-call service factory in the child components reads it through
     * getApiInfoProvider.
     */
    private Provider<WebAddress> provideApiInfoProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * One Retrofit.Builder shared across the graph. The base Retrofit, the Kosha Retrofit and
     * every per-call service factory in the view model and service components all receive this
     * same builder object.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * Login info shared by the service, many view models and most repositories. Because it is
     * cached, all of them see the same object.
     */
    private Provider<LoginInfo> provideLoginInfoProvider;

    private Provider<ResourceContextService> provideResourcesContextProvider;

    private Provider<PreferencesService> providePreferencesProvider;

    /**
     * Reached only from case 6, which feeds it to the preferences service. No accessor exposes it
     * to child components.
     */
    private Provider<PrefDataStoreService> providePrefDataStoreProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<BaseRetrofitService> provideBaseApiServiceProvider;

    /**
     * Read only by case 9 to build the BaseRetrofitService. No child component accesses it
     * directly.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ArrayList<KeyStringValue>> provideMapTypeListProvider;

    /**
     * Read only by case 12, which wraps it as the KoshaService.
     */
    private Provider<Retrofit> provideKoshaRetrofitProvider;

    private Provider<KoshaService> provideKoshaApiServiceProvider;

    /**
     * Both socket factory fields are read only by case 14 when it builds GetSocketContractUseCase.
     */
    private Provider<SyncSocketFactory> provideSyncSocketFactoryProvider;

    private Provider<RealSocketFactory> provideRealSocketFactoryProvider;

    private Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

    private Provider<SoundPlayService> provideSoundPlayProvider;

    private Provider<TtsPlayService> provideTtsPlayProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs initialize with the module before returning, so every provider field is set before
      // any child component exists.
      initialize(applicationContextModuleParam);

    }

    private OrderDao orderDao() {
      // Not cached here: each call asks DatabaseModule for an OrderDao from the cached database.
      // Whether the same DAO object comes back each time depends on that module and the database
      // class. The six helpers that follow work the same way.
      return DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(provideDatabaseProvider.get());
    }

    private OrderCompanyDao orderCompanyDao() {
      return DatabaseModule_ProvideOrderCompanyDaoFactory.provideOrderCompanyDao(provideDatabaseProvider.get());
    }

    private DriverControlDao driverControlDao() {
      return DatabaseModule_ProvideDriverControlDaoFactory.provideDriverControlDao(provideDatabaseProvider.get());
    }

    private StandardTextDao standardTextDao() {
      return DatabaseModule_ProvideStandardTextDaoFactory.provideStandardTextDao(provideDatabaseProvider.get());
    }

    private CardPayDao cardPayDao() {
      return DatabaseModule_ProvideCardPayDaoFactory.provideCardPayDao(provideDatabaseProvider.get());
    }

    private LocateDao locateDao() {
      return DatabaseModule_ProvideLocateDaoFactory.provideLocateDao(provideDatabaseProvider.get());
    }

    private LocateBookmarkDao locateBookmarkDao() {
      return DatabaseModule_ProvideLocateBookmarkDaoFactory.provideLocateBookmarkDao(provideDatabaseProvider.get());
    }

    /**
     * Static accessors like this one let child components and their SwitchingProviders reach the
     * root's state through a method call. The provider accessors return the provider, not its
     * value, so callers decide when to resolve.
     */
    static ApplicationContextModule getApplicationContextModule(SingletonCImpl instance) {
      return instance.applicationContextModule;
    }

    /**
     * Read only by the service component, when it injects MyService.
     */
    static Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider(SingletonCImpl instance) {
      return instance.getSocketContractUseCaseProvider;
    }

    static Provider<WebAddress> getApiInfoProvider(SingletonCImpl instance) {
      return instance.provideApiInfoProvider;
    }

    static Provider<BaseRetrofitService> getBaseApiServiceProvider(SingletonCImpl instance) {
      return instance.provideBaseApiServiceProvider;
    }

    static Provider<KoshaService> getKoshaApiServiceProvider(SingletonCImpl instance) {
      return instance.provideKoshaApiServiceProvider;
    }

    static Provider<LoginInfo> getLoginInfoProvider(SingletonCImpl instance) {
      return instance.provideLoginInfoProvider;
    }

    static Provider<ArrayList<KeyStringValue>> getMapTypeListProvider(SingletonCImpl instance) {
      return instance.provideMapTypeListProvider;
    }

    /**
     * Read only by introRepository; no other repository takes the OkHttp client directly.
     */
    static Provider<OkHttpClient> getOkHttpClientProvider(SingletonCImpl instance) {
      return instance.provideOkHttpClientProvider;
    }

    static Provider<ArrayList<KeyStringValue>> getOrderSortingListProvider(SingletonCImpl instance) {
      return instance.provideOrderSortingListProvider;
    }

    static Provider<PreferencesService> getPreferencesProvider(SingletonCImpl instance) {
      return instance.providePreferencesProvider;
    }

    static Provider<ResourceContextService> getResourcesContextProvider(SingletonCImpl instance) {
      return instance.provideResourcesContextProvider;
    }

    static Provider<Retrofit.Builder> getRetrofitBuilderProvider(SingletonCImpl instance) {
      return instance.provideRetrofitBuilderProvider;
    }

    static Provider<SoundPlayService> getSoundPlayProvider(SingletonCImpl instance) {
      return instance.provideSoundPlayProvider;
    }

    static Provider<TtsPlayService> getTtsPlayProvider(SingletonCImpl instance) {
      return instance.provideTtsPlayProvider;
    }

    /**
     * The DAO accessors return a DAO rather than a provider, fetched from the database at call
     * time through the private helper above.
     */
    static CardPayDao getCardPayDao(SingletonCImpl instance) {
      return instance.cardPayDao();
    }

    static DriverControlDao getDriverControlDao(SingletonCImpl instance) {
      return instance.driverControlDao();
    }

    static LocateBookmarkDao getLocateBookmarkDao(SingletonCImpl instance) {
      return instance.locateBookmarkDao();
    }

    static LocateDao getLocateDao(SingletonCImpl instance) {
      return instance.locateDao();
    }

    static OrderCompanyDao getOrderCompanyDao(SingletonCImpl instance) {
      return instance.orderCompanyDao();
    }

    static OrderDao getOrderDao(SingletonCImpl instance) {
      return instance.orderDao();
    }

    static StandardTextDao getStandardTextDao(SingletonCImpl instance) {
      return instance.standardTextDao();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are assigned out of field order in places: OkHttp is id 3 and the builder id 2, the
      // Kosha service id 12 and its Retrofit id 13. This is harmless, because each case reads the
      // provider fields only when get() runs, by which time initialize has filled them all.
      this.provideOrderSortingListProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<KeyStringValue>>(singletonCImpl, 0));
      this.provideApiInfoProvider = DoubleCheck.provider(new SwitchingProvider<WebAddress>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 2));
      this.provideLoginInfoProvider = DoubleCheck.provider(new SwitchingProvider<LoginInfo>(singletonCImpl, 4));
      this.provideResourcesContextProvider = DoubleCheck.provider(new SwitchingProvider<ResourceContextService>(singletonCImpl, 5));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 6));
      this.providePrefDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefDataStoreService>(singletonCImpl, 7));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      this.provideBaseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofitService>(singletonCImpl, 9));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideMapTypeListProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<KeyStringValue>>(singletonCImpl, 11));
      this.provideKoshaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KoshaService>(singletonCImpl, 12));
      this.provideKoshaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.getSocketContractUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSocketContractUseCase>(singletonCImpl, 14));
      this.provideSyncSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncSocketFactory>(singletonCImpl, 15));
      this.provideRealSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RealSocketFactory>(singletonCImpl, 16));
      this.provideSoundPlayProvider = DoubleCheck.provider(new SwitchingProvider<SoundPlayService>(singletonCImpl, 17));
      this.provideTtsPlayProvider = DoubleCheck.provider(new SwitchingProvider<TtsPlayService>(singletonCImpl, 18));
    }

    @Override
    public void injectAppSkin(AppSkin appSkin) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no flag value is contributed and the library's default fragment
      // context behaviour applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new retained component builder. Every component built from it shares
      // this root and its cached singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components get only the root as parent; see ServiceCBuilder.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-level switch. Cases resolve their inputs through the other DoubleCheck fields, which
     * forms chains such as OkHttpClient to Retrofit.Builder to Retrofit to BaseRetrofitService,
     * and data store to preferences service to the two sound services.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // java.util.ArrayList<norsaria.driver.mobileapp.model.KeyStringValue> 
          // Takes no arguments. The first request creates the list, and DoubleCheck keeps that
          // same list from then on.
          return (T) DataStoreModule_ProvideOrderSortingListFactory.provideOrderSortingList();

          case 1: // norsaria.driver.mobileapp.model.WebAddress 
          return (T) NetworkModule_ProvideApiInfoFactory.provideApiInfo();

          case 2: // retrofit2.Retrofit.Builder 
          // The builder is created from the cached OkHttp client, which resolves id 3 first if it
          // has not been made yet.
          return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Built from the application context taken from the stored module, the same module the
          // Builder required.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // norsaria.driver.mobileapp.model.LoginInfo 
          return (T) DataStoreModule_ProvideLoginInfoFactory.provideLoginInfo();

          case 5: // norsaria.driver.mobileapp.resources.ResourceContextService 
          return (T) ResourcesModule_ProvideResourcesContextFactory.provideResourcesContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // norsaria.driver.mobileapp.datastore.PreferencesService 
          // Wraps the cached data store service and the IO context, so the first request for
          // preferences also forces id 7.
          return (T) DataStoreModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.providePrefDataStoreProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 7: // norsaria.driver.mobileapp.datastore.PrefDataStoreService 
          return (T) DataStoreModule_ProvidePrefDataStoreFactory.providePrefDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // norsaria.driver.mobileapp.room.AppDatabase 
          // The database is created from the application context the first time any DAO or
          // repository needs it, then kept for the life of this component.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // norsaria.driver.mobileapp.retrofit.BaseRetrofitService 
          return (T) NetworkModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // Built from the shared builder. Case 13 reads that same builder for the Kosha Retrofit.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 11: // java.util.ArrayList<norsaria.driver.mobileapp.model.KeyStringValue> 
          return (T) DataStoreModule_ProvideMapTypeListFactory.provideMapTypeList();

          case 12: // norsaria.driver.mobileapp.retrofit.KoshaService 
          // Resolving the KoshaService pulls in id 13, and through it the shared builder and the
          // OkHttp client.
          return (T) NetworkModule_ProvideKoshaApiServiceFactory.provideKoshaApiService(singletonCImpl.provideKoshaRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideKoshaRetrofitFactory.provideKoshaRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 14: // norsaria.driver.mobileapp.socket.GetSocketContractUseCase 
          // The only binding at this level built with new rather than a module method. It takes
          // both socket factories, resolving ids 15 and 16 on first use.
          return (T) new GetSocketContractUseCase(singletonCImpl.provideSyncSocketFactoryProvider.get(), singletonCImpl.provideRealSocketFactoryProvider.get());

          case 15: // norsaria.driver.mobileapp.socket.SyncSocketFactory 
          return (T) NetworkModule_ProvideSyncSocketFactoryFactory.provideSyncSocketFactory();

          case 16: // norsaria.driver.mobileapp.socket.RealSocketFactory 
          return (T) NetworkModule_ProvideRealSocketFactoryFactory.provideRealSocketFactory();

          case 17: // norsaria.driver.mobileapp.sound.SoundPlayService 
          // Both sound services depend on the preferences service, so the first request for either
          // one also builds the data store and preferences chain if it does not exist yet.
          return (T) SoundPlayModule_ProvideSoundPlayFactory.provideSoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 18: // norsaria.driver.mobileapp.sound.TtsPlayService 
          return (T) SoundPlayModule_ProvideTtsPlayFactory.provideTtsPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          // Reached only for an id outside 0 to 18. The error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
