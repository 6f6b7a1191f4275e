/*
 * Declares the Dagger and Hilt component tree that builds and injects the app's activities,
 * fragments, views, ViewModels and MyService. SingletonC is the root. Each child is attached by
 * listing its empty builder-module interface in its parent's modules, which gives SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ViewC under ActivityC,
 * ViewModelC under ActivityRetainedC and ServiceC under SingletonC. A child sees every binding of
 * its ancestors, so modules installed in SingletonC reach every screen. Components are built
 * top-down through the builder getters each parent exposes, and each Builder that takes an Android
 * object needs it bound before build().
 */
package norsaria.driver.mobileapp.appmain;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import norsaria.driver.mobileapp.di.DataStoreModule;
import norsaria.driver.mobileapp.di.DatabaseModule;
import norsaria.driver.mobileapp.di.DispatcherModule;
import norsaria.driver.mobileapp.di.NetworkModule;
import norsaria.driver.mobileapp.di.RepositoryModule;
import norsaria.driver.mobileapp.di.ResourcesModule;
import norsaria.driver.mobileapp.di.ServiceModule;
import norsaria.driver.mobileapp.di.SoundPlayModule;
import norsaria.driver.mobileapp.service.MyService;
import norsaria.driver.mobileapp.service.MyService_GeneratedInjector;
import norsaria.driver.mobileapp.ui.Empty;
import norsaria.driver.mobileapp.ui.Empty_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.AreaMapActivity;
import norsaria.driver.mobileapp.ui.area.AreaMapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.assign.AssignActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity;
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.card.CardPayViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice;
import norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice_GeneratedInjector;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG;
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListActivity;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListActivity;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestListFragment;
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestListFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.help.HelpActivity;
import norsaria.driver.mobileapp.ui.help.HelpActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.help.HelpViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.intro.Intro;
import norsaria.driver.mobileapp.ui.intro.IntroViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.intro.Intro_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.locate.map.fragment.INaviMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.INaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.map.fragment.KakaoMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.KakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.map.fragment.NaverMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.NaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.locate.map.fragment.TMapFragment;
import norsaria.driver.mobileapp.ui.locate.map.fragment.TMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.MainActivity;
import norsaria.driver.mobileapp.ui.main.MainActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.MainViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity;
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.chat.ChatViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageActivity;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportActivity;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailActivity;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListActivity;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputActivity;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.sendCash.SendCashActivity;
import norsaria.driver.mobileapp.ui.sendCash.SendCashActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel_HiltModules;
import norsaria.driver.mobileapp.ui.term.TermActivity;
import norsaria.driver.mobileapp.ui.term.TermActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.web.WebViewActivity;
import norsaria.driver.mobileapp.ui.web.WebViewActivity_GeneratedInjector;

/**
 * The Hilt component hierarchy of the application.
 */
public final class AppSkin_HiltComponents {
  /**
   * The private constructor keeps this class from being instantiated; it only serves as a
   * namespace for the nested component types and builder modules.
   */
  private AppSkin_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      Empty_GeneratedInjector,
      AreaMapActivity_GeneratedInjector,
      AssignActivity_GeneratedInjector,
      AutoAssignCustomActivity_GeneratedInjector,
      CardPayResultActivity_GeneratedInjector,
      ReceiveCardPayNice_GeneratedInjector,
      ReceiveNicePG_GeneratedInjector,
      CashMisuListActivity_GeneratedInjector,
      CashPointListActivity_GeneratedInjector,
      CashPointRequestActivity_GeneratedInjector,
      CashReceiptActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      Intro_GeneratedInjector,
      OrderLocateOriginBookmarkActivity_GeneratedInjector,
      OrderLocateOriginMapActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ControlMapActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      MessageBoxActivity_GeneratedInjector,
      ReceiveMessageActivity_GeneratedInjector,
      SendMessageActivity_GeneratedInjector,
      MyDailyReportActivity_GeneratedInjector,
      MyInfoActivity_GeneratedInjector,
      NoticeDetailActivity_GeneratedInjector,
      NoticeListActivity_GeneratedInjector,
      OrderImageActivity_GeneratedInjector,
      OrderPastListActivity_GeneratedInjector,
      PermissionCheckActivity_GeneratedInjector,
      PhoneNumInputActivity_GeneratedInjector,
      RecommendationVideoActivity_GeneratedInjector,
      MapRouteActivity_GeneratedInjector,
      SafetyAndHealthActivity_GeneratedInjector,
      SendCashActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      StandardTextListActivity_GeneratedInjector,
      TermActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // FragmentComponentManager uses this entry point to start a FragmentC for a fragment hosted in
    // this activity; the returned builder still needs fragment(...) before build().
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the factory that wraps an activity's default ViewModelProvider.Factory. ViewModels
    // whose keys appear in getViewModelKeys are created through Hilt; any other ViewModel falls
    // back to the default factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returns a builder for ViewModelC, which is a child of ActivityRetainedC rather than of this
    // component. Each ViewModel created through Hilt gets its own ViewModelC, bound to that
    // ViewModel's SavedStateHandle and ViewModelLifecycle.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds one key per ViewModel, collected from every KeyModule installed in ActivityRetainedC
    // and inherited here from that parent. The Hilt factory checks this set to decide whether it
    // must build a requested ViewModel. If a ViewModel's KeyModule is absent from
    // ActivityRetainedC, that ViewModel goes to the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();

    // Fills AreaMapActivity's @Inject fields from this component and its ancestors. Every inject
    // method in this block follows the same pattern for its own activity type. Each one overrides
    // the method declared by the matching *_GeneratedInjector interface, so its name and parameter
    // type must match that interface.
    @Override
    public abstract void injectAreaMapActivity(AreaMapActivity activity);

    @Override
    public abstract void injectAssignActivity(AssignActivity activity);

    @Override
    public abstract void injectAutoAssignCustomActivity(AutoAssignCustomActivity activity);

    @Override
    public abstract void injectCardPayResultActivity(CardPayResultActivity activity);

    @Override
    public abstract void injectCashMisuListActivity(CashMisuListActivity activity);

    @Override
    public abstract void injectCashPointListActivity(CashPointListActivity activity);

    @Override
    public abstract void injectCashPointRequestActivity(CashPointRequestActivity activity);

    @Override
    public abstract void injectCashReceiptActivity(CashReceiptActivity activity);

    @Override
    public abstract void injectChatActivity(ChatActivity activity);

    @Override
    public abstract void injectControlMapActivity(ControlMapActivity activity);

    // Every method in this block names its parameter activity. That includes types such as Empty,
    // Intro, ReceiveCardPayNice and ReceiveNicePG, which lack an Activity suffix; they are still
    // injected at activity scope, with access to @ActivityScoped bindings.
    @Override
    public abstract void injectEmpty(Empty activity);

    @Override
    public abstract void injectHelpActivity(HelpActivity activity);

    @Override
    public abstract void injectIntro(Intro activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectMapActivity(MapActivity activity);

    @Override
    public abstract void injectMapRouteActivity(MapRouteActivity activity);

    @Override
    public abstract void injectMessageBoxActivity(MessageBoxActivity activity);

    @Override
    public abstract void injectMyDailyReportActivity(MyDailyReportActivity activity);

    @Override
    public abstract void injectMyInfoActivity(MyInfoActivity activity);

    @Override
    public abstract void injectNoticeDetailActivity(NoticeDetailActivity activity);

    @Override
    public abstract void injectNoticeListActivity(NoticeListActivity activity);

    @Override
    public abstract void injectOrderImageActivity(OrderImageActivity activity);

    // OrderLocateOriginBookmarkActivity and OrderLocateOriginMapActivity each have their own
    // ViewModel modules. The map fragments from ui.locate.map.fragment are injected separately,
    // through FragmentC.
    @Override
    public abstract void injectOrderLocateOriginBookmarkActivity(OrderLocateOriginBookmarkActivity activity);

    @Override
    public abstract void injectOrderLocateOriginMapActivity(OrderLocateOriginMapActivity activity);

    @Override
    public abstract void injectOrderPastListActivity(OrderPastListActivity activity);

    @Override
    public abstract void injectPermissionCheckActivity(PermissionCheckActivity activity);

    @Override
    public abstract void injectPhoneNumInputActivity(PhoneNumInputActivity activity);

    @Override
    public abstract void injectReceiveCardPayNice(ReceiveCardPayNice activity);

    @Override
    public abstract void injectReceiveMessageActivity(ReceiveMessageActivity activity);

    // ReceiveNicePG shares the card.nice_pg package with NiceViewModel_HiltModules. That
    // ViewModel's KeyModule and BindsModule are installed in ActivityRetainedC and ViewModelC,
    // like every other listed ViewModel.
    @Override
    public abstract void injectReceiveNicePG(ReceiveNicePG activity);

    @Override
    public abstract void injectRecommendationVideoActivity(RecommendationVideoActivity activity);

    @Override
    public abstract void injectSafetyAndHealthActivity(SafetyAndHealthActivity activity);

    @Override
    public abstract void injectSendCashActivity(SendCashActivity activity);

    @Override
    public abstract void injectSendMessageActivity(SendMessageActivity activity);

    @Override
    public abstract void injectSettingActivity(SettingActivity activity);

    @Override
    public abstract void injectSignatureActivity(SignatureActivity activity);

    @Override
    public abstract void injectStandardTextListActivity(StandardTextListActivity activity);

    // No ViewModel modules are imported from ui.term or ui.web, so neither package contributes
    // keys or bindings to the ViewModel map. TermActivity and WebViewActivity are wired here for
    // field injection only.
    @Override
    public abstract void injectTermActivity(TermActivity activity);

    @Override
    public abstract void injectWebViewActivity(WebViewActivity activity);

    // ViewComponentManager uses this entry point to build a ViewC for a view attached directly to
    // this activity. A view inside a fragment uses ViewWithFragmentC instead.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // The activity() method must be called before build(), because the Activity is a required
    // bound instance that bindings in this component and its children can depend on.
    interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the given Activity so anything in ActivityC, FragmentC or the view components can
       * inject it, and returns the builder for chaining.
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * The return type is the plain ActivityComponent interface, so reaching an inject method
       * needs a cast to the matching injector interface, which ActivityC implements.
       */
      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      AreaINaviMapFragment_GeneratedInjector,
      AreaKakaoMapFragment_GeneratedInjector,
      AreaNaverMapFragment_GeneratedInjector,
      AssignINaviMapFragment_GeneratedInjector,
      AssignKakaoFragment_GeneratedInjector,
      AssignNaverMapFragment_GeneratedInjector,
      AssignTMapFragment_GeneratedInjector,
      CashPointRequestFragment_GeneratedInjector,
      CashPointRequestListFragment_GeneratedInjector,
      INaviMapFragment_GeneratedInjector,
      KakaoMapFragment_GeneratedInjector,
      NaverMapFragment_GeneratedInjector,
      TMapFragment_GeneratedInjector,
      MainChatListTabFragment_GeneratedInjector,
      MainDoneListTabFragment_GeneratedInjector,
      MainOrderListTabFragment_GeneratedInjector,
      MainRunListTabFragment_GeneratedInjector,
      ControlDriverInaviFragment_GeneratedInjector,
      ControlDriverKakaoMapFragment_GeneratedInjector,
      ControlDriverNaverFragment_GeneratedInjector,
      ControlDriverTMApFragment_GeneratedInjector,
      norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment_GeneratedInjector,
      norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment_GeneratedInjector,
      norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment_GeneratedInjector,
      norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment_GeneratedInjector,
      INaviMapRouteFragment_GeneratedInjector,
      KakaoMapRouteFragment_GeneratedInjector,
      NaverMapRouteFragment_GeneratedInjector,
      TMapRouteFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Plays the same role as the activity version but wraps a fragment's default ViewModel
    // factory. The key set is still inherited from ActivityRetainedC, so a fragment and its host
    // activity agree on which ViewModels Hilt builds.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Each fragment type gets its own inject method. Adding a fragment means listing its injector
    // interface above and declaring its method here with the same signature as that interface.
    @Override
    public abstract void injectAreaINaviMapFragment(AreaINaviMapFragment fragment);

    @Override
    public abstract void injectAreaKakaoMapFragment(AreaKakaoMapFragment fragment);

    @Override
    public abstract void injectAreaNaverMapFragment(AreaNaverMapFragment fragment);

    @Override
    public abstract void injectAssignINaviMapFragment(AssignINaviMapFragment fragment);

    @Override
    public abstract void injectAssignKakaoFragment(AssignKakaoFragment fragment);

    @Override
    public abstract void injectAssignNaverMapFragment(AssignNaverMapFragment fragment);

    @Override
    public abstract void injectAssignTMapFragment(AssignTMapFragment fragment);

    @Override
    public abstract void injectCashPointRequestFragment(CashPointRequestFragment fragment);

    @Override
    public abstract void injectCashPointRequestListFragment(CashPointRequestListFragment fragment);

    @Override
    public abstract void injectControlDriverInaviFragment(ControlDriverInaviFragment fragment);

    @Override
    public abstract void injectControlDriverKakaoMapFragment(ControlDriverKakaoMapFragment fragment);

    @Override
    public abstract void injectControlDriverNaverFragment(ControlDriverNaverFragment fragment);

    @Override
    public abstract void injectControlDriverTMApFragment(ControlDriverTMApFragment fragment);

    // This overload takes ui.locate.map.fragment.INaviMapFragment, and the next takes the
    // ui.mapv2.fragment class of the same simple name. Java picks between them by the argument's
    // static type, so the two parameter types must stay distinct.
    @Override
    public abstract void injectINaviMapFragment(INaviMapFragment fragment);

    @Override
    public abstract void injectINaviMapFragment(norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment fragment);

    @Override
    public abstract void injectINaviMapRouteFragment(INaviMapRouteFragment fragment);

    // Uses the same overload pairing as injectINaviMapFragment: this one takes the
    // ui.locate.map.fragment class, and the next takes the ui.mapv2.fragment one.
    @Override
    public abstract void injectKakaoMapFragment(KakaoMapFragment fragment);

    @Override
    public abstract void injectKakaoMapFragment(norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment fragment);

    @Override
    public abstract void injectKakaoMapRouteFragment(KakaoMapRouteFragment fragment);

    @Override
    public abstract void injectMainChatListTabFragment(MainChatListTabFragment fragment);

    @Override
    public abstract void injectMainDoneListTabFragment(MainDoneListTabFragment fragment);

    @Override
    public abstract void injectMainOrderListTabFragment(MainOrderListTabFragment fragment);

    @Override
    public abstract void injectMainRunListTabFragment(MainRunListTabFragment fragment);

    // Uses the same overload pairing for NaverMapFragment: the ui.locate.map.fragment class here
    // and the ui.mapv2.fragment class next.
    @Override
    public abstract void injectNaverMapFragment(NaverMapFragment fragment);

    @Override
    public abstract void injectNaverMapFragment(norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment fragment);

    @Override
    public abstract void injectNaverMapRouteFragment(NaverMapRouteFragment fragment);

    // Uses the same overload pairing for TMapFragment: the ui.locate.map.fragment class here and
    // the ui.mapv2.fragment class next.
    @Override
    public abstract void injectTMapFragment(TMapFragment fragment);

    @Override
    public abstract void injectTMapFragment(norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment fragment);

    @Override
    public abstract void injectTMapRouteFragment(TMapRouteFragment fragment);

    // ViewComponentManager uses this entry point to build a ViewWithFragmentC for a view created
    // inside one of these fragments, so that view can reach fragment-scoped bindings.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The fragment() method must be called before build(), because the Fragment is a required
    // bound instance.
    interface Builder extends FragmentComponentBuilder {
      /**
       * The return type is the plain FragmentComponent interface, so a cast to FragmentC's
       * injector interfaces is needed before injecting a fragment.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment so bindings in FragmentC and ViewWithFragmentC can inject it.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The view() method must be called before build(); the View is this component's only bound
     * instance.
     */
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AreaMapViewModel_HiltModules.KeyModule.class,
          AssignViewModel_HiltModules.KeyModule.class,
          AutoAssignCustomViewModel_HiltModules.KeyModule.class,
          CardPayViewModel_HiltModules.KeyModule.class,
          CashMisuListViewModel_HiltModules.KeyModule.class,
          CashPointListViewModel_HiltModules.KeyModule.class,
          CashPointRequestViewModel_HiltModules.KeyModule.class,
          CashReceiptViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ControlMapViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapRouteViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MessageBoxViewModel_HiltModules.KeyModule.class,
          MyDailyReportViewModel_HiltModules.KeyModule.class,
          MyInfoViewModel_HiltModules.KeyModule.class,
          NiceViewModel_HiltModules.KeyModule.class,
          NoticeDetailViewModel_HiltModules.KeyModule.class,
          NoticeListViewModel_HiltModules.KeyModule.class,
          OrderImageViewModel_HiltModules.KeyModule.class,
          OrderLocateOriginBookmarkViewModel_HiltModules.KeyModule.class,
          OrderLocateOriginMapViewModel_HiltModules.KeyModule.class,
          OrderPastListViewModel_HiltModules.KeyModule.class,
          PermissionCheckViewModel_HiltModules.KeyModule.class,
          PhoneNumInputViewModel_HiltModules.KeyModule.class,
          ReceiveMessageViewModel_HiltModules.KeyModule.class,
          RecommendationVideoViewModel_HiltModules.KeyModule.class,
          SafetyAndHealthViewModel_HiltModules.KeyModule.class,
          SendCashViewModel_HiltModules.KeyModule.class,
          SendMessageViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignatureViewModel_HiltModules.KeyModule.class,
          StandardTextListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // ActivityComponentManager uses this entry point to build an ActivityC for each new Activity
    // object. After a rotation, the new activity gets a fresh ActivityC under the same
    // ActivityRetainedC.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the retained lifecycle so retained-scoped objects can register to be told when this
    // component is cleared. That happens when the activity finishes for good, not on a
    // configuration change.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // This builder needs no bound instance, so build() can be called directly.
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Per-service component attached straight to SingletonC through ServiceCBuilderModule. A service
   * therefore sees singleton bindings but nothing from the activity, fragment or ViewModel
   * components. ServiceModule is installed only here, so its bindings are not available to
   * screens.
   */
  @Subcomponent(
      modules = {
          ServiceModule.class
      }
  )
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      MyService_GeneratedInjector,
      GeneratedComponent {
    // Fills MyService's @Inject fields; MyService is the only service with an injector in this
    // class.
    @Override
    public abstract void injectMyService(MyService service);

    // The service() method must be called with the running Service before build(), so
    // ServiceModule bindings can depend on it.
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The view() method binds the View before build(), the same requirement as ViewC's builder.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent(
      modules = {
          AreaMapViewModel_HiltModules.BindsModule.class,
          AssignViewModel_HiltModules.BindsModule.class,
          AutoAssignCustomViewModel_HiltModules.BindsModule.class,
          CardPayViewModel_HiltModules.BindsModule.class,
          CashMisuListViewModel_HiltModules.BindsModule.class,
          CashPointListViewModel_HiltModules.BindsModule.class,
          CashPointRequestViewModel_HiltModules.BindsModule.class,
          CashReceiptViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ControlMapViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapRouteViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MessageBoxViewModel_HiltModules.BindsModule.class,
          MyDailyReportViewModel_HiltModules.BindsModule.class,
          MyInfoViewModel_HiltModules.BindsModule.class,
          NiceViewModel_HiltModules.BindsModule.class,
          NoticeDetailViewModel_HiltModules.BindsModule.class,
          NoticeListViewModel_HiltModules.BindsModule.class,
          OrderImageViewModel_HiltModules.BindsModule.class,
          OrderLocateOriginBookmarkViewModel_HiltModules.BindsModule.class,
          OrderLocateOriginMapViewModel_HiltModules.BindsModule.class,
          OrderPastListViewModel_HiltModules.BindsModule.class,
          PermissionCheckViewModel_HiltModules.BindsModule.class,
          PhoneNumInputViewModel_HiltModules.BindsModule.class,
          ReceiveMessageViewModel_HiltModules.BindsModule.class,
          RecommendationVideoViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          SafetyAndHealthViewModel_HiltModules.BindsModule.class,
          SendCashViewModel_HiltModules.BindsModule.class,
          SendMessageViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignatureViewModel_HiltModules.BindsModule.class,
          StandardTextListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Maps each ViewModel key to its provider, filled by the BindsModules above. The Hilt factory
    // looks up the requested ViewModel here after finding its key in the activity's key set.
    @Override
    @HiltViewModelMap
    public abstract Map getHiltViewModelMap();

    // The builder requires both savedStateHandle() and viewModelLifecycle() before build().
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Binds the handle so a ViewModel's constructor can take it to read and write saved state
       * for that ViewModel only.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      /**
       * Binds the lifecycle that ViewModel-scoped objects can use to learn when their ViewModel is
       * cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycle);
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ResourcesModule.class,
          SoundPlayModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppSkin_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // FragmentGetContextFix reads this set to decide whether its fix to Fragment.getContext() is
    // turned off. It lives at singleton level so every fragment reads the same setting.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();

    // Fills the @Inject fields of the AppSkin object. Its injection involves no child component,
    // so it can use only bindings from SingletonC's modules.
    @Override
    public abstract void injectAppSkin(AppSkin app);

    // Builder for ActivityRetainedC, the first step toward any activity, fragment, view or
    // ViewModel component.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Builder for ServiceC; service components come straight from the root and skip the activity
    // levels.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  // Modules that install the child component builders into their parent components.
  interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules, which makes FragmentC a child of ActivityC.
   */
  interface FragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules, which makes ViewC a sibling of FragmentC under the activity.
   */
  interface ViewCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC's modules, so ViewModelC's parent is the retained component rather
   * than ActivityC; that is why ViewModels cannot see activity bindings.
   */
  interface ViewModelCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC's modules, so each ActivityC is built under the retained
   * component.
   */
  interface ActivityCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules; it is the only link from the root to the activity side of the
   * tree.
   */
  interface ActivityRetainedCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules, which attaches ServiceC directly to the root.
   */
  interface ServiceCBuilderModule {
  }
}
