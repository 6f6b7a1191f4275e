/*
 * Maps layout ids to binding objects for the Android data-binding library. getDataBinder turns the
 * caller's layoutId into a local number from 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP and checks
 * the root view's tag. It then passes numbers 1 to 50 to createLowerLayoutBinding and 51 to 64 to
 * createUpperLayoutBinding, and each of those builds the matching BindingImpl only when the tag
 * string matches exactly. getLayoutId goes the other way, from a tag string to a layout id,
 * through LayoutTagMap, and convertBrIdToString names the five ids held in BrIdNames. All tables
 * are static, filled once in static initializers and only read afterwards.
 */
package norsaria.driver.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import norsaria.driver.mobileapp.databinding.ActivityAreaMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityAssignBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityChatBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityControlMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityIntroBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMainSlideBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMapRouteBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMessageBoxBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMyInfoBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderImageBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderLocateOriginBookmarkBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderLocateOriginMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderSignatureBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityRecommendationVideoBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivitySafetyAndHealthBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivitySettingBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityWebviewBindingImpl;
import norsaria.driver.mobileapp.databinding.CustomTimerDialogBindingImpl;
import norsaria.driver.mobileapp.databinding.DrawerMenuHeaderBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentAreaINaviMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentAreaKakaoMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentCashPointRequestBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentCashPointRequestListBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverInaviBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverKakaoBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverNaverBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverTMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentDriverControlINaviMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentDriverControlTMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainChatListBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderDoneBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2BindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderRunBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentTmapBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemAreaLocateBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemAutoLocateBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemComponentInstallmentSpinnerBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemFloatingBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemKeyValueBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemSpinnerBindingImpl;
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemBindOrderBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatDataToClinetBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatDataToServerBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatUserListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemCompanyUserContactBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageBoxListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemDriverOrderListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemLocateBookmarkListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemLocateSearchListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderDoneBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderRunBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMapMakerBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMarkerListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemStandardTextBindingImpl;

/**
 * Keeps no instance fields, so every instance behaves the same and reads the same static tables.
 * To add a layout, four places must agree: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in LayoutTagMap, and a case in whichever switch method
 * covers its local number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 64 without gaps and are not the caller's layout ids;
     * INTERNAL_LAYOUT_ID_LOOKUP translates to them. No constant uses 0, which leaves 0 free to
     * mean "not found", because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_ACTIVITYAREAMAP = 1;
    private static final int LAYOUT_ACTIVITYASSIGN = 2;
    private static final int LAYOUT_ACTIVITYCARDPAYRESULT = 3;
    private static final int LAYOUT_ACTIVITYCHAT = 4;
    private static final int LAYOUT_ACTIVITYCONTROLMAP = 5;
    private static final int LAYOUT_ACTIVITYCUSTOMAUTOORDER = 6;
    private static final int LAYOUT_ACTIVITYINTRO = 7;
    private static final int LAYOUT_ACTIVITYMAINSLIDE = 8;
    private static final int LAYOUT_ACTIVITYMAP = 9;
    private static final int LAYOUT_ACTIVITYMAPROUTE = 10;
    private static final int LAYOUT_ACTIVITYMESSAGEBOX = 11;
    private static final int LAYOUT_ACTIVITYMYINFO = 12;
    private static final int LAYOUT_ACTIVITYORDERIMAGE = 13;
    private static final int LAYOUT_ACTIVITYORDERLOCATEORIGINBOOKMARK = 14;
    private static final int LAYOUT_ACTIVITYORDERLOCATEORIGINMAP = 15;
    private static final int LAYOUT_ACTIVITYORDERSIGNATURE = 16;
    private static final int LAYOUT_ACTIVITYRECOMMENDATIONVIDEO = 17;
    private static final int LAYOUT_ACTIVITYSAFETYANDHEALTH = 18;
    private static final int LAYOUT_ACTIVITYSETTING = 19;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 20;
    private static final int LAYOUT_CUSTOMTIMERDIALOG = 21;
    private static final int LAYOUT_DRAWERMENUHEADER = 22;
    private static final int LAYOUT_FRAGMENTAREAINAVIMAP = 23;
    private static final int LAYOUT_FRAGMENTAREAKAKAOMAP = 24;
    private static final int LAYOUT_FRAGMENTCASHPOINTREQUEST = 25;
    private static final int LAYOUT_FRAGMENTCASHPOINTREQUESTLIST = 26;
    private static final int LAYOUT_FRAGMENTCONTROLDRIVERINAVI = 27;
    private static final int LAYOUT_FRAGMENTCONTROLDRIVERKAKAO = 28;
    private static final int LAYOUT_FRAGMENTCONTROLDRIVERNAVER = 29;
    private static final int LAYOUT_FRAGMENTCONTROLDRIVERTMAP = 30;
    private static final int LAYOUT_FRAGMENTDRIVERCONTROLINAVIMAP = 31;
    private static final int LAYOUT_FRAGMENTDRIVERCONTROLTMAP = 32;
    private static final int LAYOUT_FRAGMENTINAVIMAPVIEW = 33;
    private static final int LAYOUT_FRAGMENTKAKAOMAP = 34;
    private static final int LAYOUT_FRAGMENTMAINCHATLIST = 35;
    private static final int LAYOUT_FRAGMENTMAINORDERDONE = 36;
    private static final int LAYOUT_FRAGMENTMAINORDERLIST2 = 37;
    private static final int LAYOUT_FRAGMENTMAINORDERRUN = 38;
    private static final int LAYOUT_FRAGMENTNAVERMAPVIEW = 39;
    private static final int LAYOUT_FRAGMENTTMAP = 40;
    private static final int LAYOUT_ITEMAREALOCATE = 41;
    private static final int LAYOUT_ITEMAUTOLOCATE = 42;
    private static final int LAYOUT_ITEMCOMPONENTINSTALLMENTSPINNER = 43;
    private static final int LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND = 44;
    private static final int LAYOUT_ITEMFLOATING = 45;
    private static final int LAYOUT_ITEMKEYVALUE = 46;
    private static final int LAYOUT_ITEMSPINNER = 47;
    private static final int LAYOUT_LISTITEMKEYVALUE = 48;
    private static final int LAYOUT_RVITEMBINDORDER = 49;
    /**
     * Value 50 is the last number routed to createLowerLayoutBinding, because getDataBinder
     * computes (50 - 1) / 50 = 0. The next constant, 51, gives 50 / 50 = 1 and so goes to
     * createUpperLayoutBinding.
     */
    private static final int LAYOUT_RVITEMCHATDATATOCLINET = 50;
    private static final int LAYOUT_RVITEMCHATDATATOSERVER = 51;
    private static final int LAYOUT_RVITEMCHATUSERLIST = 52;
    private static final int LAYOUT_RVITEMCOMPANYUSERCONTACT = 53;
    private static final int LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST = 54;
    private static final int LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE = 55;
    private static final int LAYOUT_RVITEMDRIVERORDERLIST = 56;
    private static final int LAYOUT_RVITEMLOCATEBOOKMARKLIST = 57;
    private static final int LAYOUT_RVITEMLOCATESEARCHLIST = 58;
    private static final int LAYOUT_RVITEMMAINORDERDONE = 59;
    private static final int LAYOUT_RVITEMMAINORDERLIST = 60;
    private static final int LAYOUT_RVITEMMAINORDERRUN = 61;
    private static final int LAYOUT_RVITEMMAPMAKER = 62;
    private static final int LAYOUT_RVITEMMARKERLIST = 63;
    /**
     * 64 is the highest local number. The range split in getDataBinder sends anything from 51 to
     * 100 to the upper method, so a layout numbered 65 would be routed there but would still need
     * its own case. A number above 100 would fall to the default branch and yield null.
     */
    private static final int LAYOUT_RVITEMSTANDARDTEXT = 64;
    /**
     * Translates a caller's layout id into a local number from 1 to 64. The initial capacity of 64
     * matches the number of puts in the static block further down. An id that was never put comes
     * back as 0, which both getDataBinder overloads treat as not handled by this mapper.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

    /**
     * As a static nested class, this holder is initialized, and its table filled, only when
     * namesById is first touched, which happens inside convertBrIdToString. It is abstract, so it
     * is never instantiated and serves only to carry the static table.
     */
    private static abstract class BrIdNames {
        /**
         * Raw SparseArray, so get returns Object and convertBrIdToString has to cast the result to
         * String.
         */
        static final SparseArray namesById = new SparseArray(5);

        static {
            // Ids 0 through 4 are the only keys; any other id passed to convertBrIdToString finds
            // no entry.
            namesById.put(0, "_all");
            namesById.put(1, "activity");
            namesById.put(2, "fragment");
            namesById.put(3, "item");
            namesById.put(4, "vm");
        }
    }

    /**
     * This second holder class is initialized only on the first access to idsByTag inside
     * getLayoutId. Until then, this 64-entry map is never built.
     */
    private static abstract class LayoutTagMap {
        /**
         * Keys are the exact tag strings that the switch methods also compare against. Values are
         * the layout ids that serve as keys of INTERNAL_LAYOUT_ID_LOOKUP. The map is raw, so
         * getLayoutId casts each value to Integer.
         */
        static final HashMap idsByTag = new HashMap(64);

        static {
            // Each key has the form layout/<layout name>_0, and each value boxes the matching
            // R.layout constant, the same one given a local number in the static block below. For
            // example, layout/activity_area_map_0 leads to the id that the lookup maps to local
            // number 1.
            idsByTag.put("layout/activity_area_map_0", Integer.valueOf(R.layout.activity_area_map));
            idsByTag.put("layout/activity_assign_0", Integer.valueOf(R.layout.activity_assign));
            idsByTag.put("layout/activity_card_pay_result_0", Integer.valueOf(R.layout.activity_card_pay_result));
            idsByTag.put("layout/activity_chat_0", Integer.valueOf(R.layout.activity_chat));
            idsByTag.put("layout/activity_control_map_0", Integer.valueOf(R.layout.activity_control_map));
            idsByTag.put("layout/activity_custom_auto_order_0", Integer.valueOf(R.layout.activity_custom_auto_order));
            idsByTag.put("layout/activity_intro_0", Integer.valueOf(R.layout.activity_intro));
            idsByTag.put("layout/activity_main_slide_0", Integer.valueOf(R.layout.activity_main_slide));
            // The keys for activity_map and activity_map_route are separate entries. Because
            // HashMap matches whole strings, one never resolves to the other's id even though one
            // name begins with the other.
            idsByTag.put("layout/activity_map_0", Integer.valueOf(R.layout.activity_map));
            idsByTag.put("layout/activity_map_route_0", Integer.valueOf(R.layout.activity_map_route));
            idsByTag.put("layout/activity_message_box_0", Integer.valueOf(R.layout.activity_message_box));
            idsByTag.put("layout/activity_my_info_0", Integer.valueOf(R.layout.activity_my_info));
            idsByTag.put("layout/activity_order_image_0", Integer.valueOf(R.layout.activity_order_image));
            idsByTag.put("layout/activity_order_locate_origin_bookmark_0", Integer.valueOf(R.layout.activity_order_locate_origin_bookmark));
            idsByTag.put("layout/activity_order_locate_origin_map_0", Integer.valueOf(R.layout.activity_order_locate_origin_map));
            idsByTag.put("layout/activity_order_signature_0", Integer.valueOf(R.layout.activity_order_signature));
            idsByTag.put("layout/activity_recommendation_video_0", Integer.valueOf(R.layout.activity_recommendation_video));
            idsByTag.put("layout/activity_safety_and_health_0", Integer.valueOf(R.layout.activity_safety_and_health));
            idsByTag.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
            idsByTag.put("layout/activity_webview_0", Integer.valueOf(R.layout.activity_webview));
            idsByTag.put("layout/custom_timer_dialog_0", Integer.valueOf(R.layout.custom_timer_dialog));
            idsByTag.put("layout/drawer_menu_header_0", Integer.valueOf(R.layout.drawer_menu_header));
            idsByTag.put("layout/fragment_area_i_navi_map_0", Integer.valueOf(R.layout.fragment_area_i_navi_map));
            idsByTag.put("layout/fragment_area_kakao_map_0", Integer.valueOf(R.layout.fragment_area_kakao_map));
            idsByTag.put("layout/fragment_cash_point_request_0", Integer.valueOf(R.layout.fragment_cash_point_request));
            idsByTag.put("layout/fragment_cash_point_request_list_0", Integer.valueOf(R.layout.fragment_cash_point_request_list));
            idsByTag.put("layout/fragment_control_driver_inavi_0", Integer.valueOf(R.layout.fragment_control_driver_inavi));
            idsByTag.put("layout/fragment_control_driver_kakao_0", Integer.valueOf(R.layout.fragment_control_driver_kakao));
            idsByTag.put("layout/fragment_control_driver_naver_0", Integer.valueOf(R.layout.fragment_control_driver_naver));
            idsByTag.put("layout/fragment_control_driver_t_map_0", Integer.valueOf(R.layout.fragment_control_driver_t_map));
            idsByTag.put("layout/fragment_driver_control_i_navi_map_0", Integer.valueOf(R.layout.fragment_driver_control_i_navi_map));
            idsByTag.put("layout/fragment_driver_control_t_map_0", Integer.valueOf(R.layout.fragment_driver_control_t_map));
            idsByTag.put("layout/fragment_i_navi_map_view_0", Integer.valueOf(R.layout.fragment_i_navi_map_view));
            idsByTag.put("layout/fragment_kakao_map_0", Integer.valueOf(R.layout.fragment_kakao_map));
            idsByTag.put("layout/fragment_main_chat_list_0", Integer.valueOf(R.layout.fragment_main_chat_list));
            idsByTag.put("layout/fragment_main_order_done_0", Integer.valueOf(R.layout.fragment_main_order_done));
            idsByTag.put("layout/fragment_main_order_list2_0", Integer.valueOf(R.layout.fragment_main_order_list2));
            idsByTag.put("layout/fragment_main_order_run_0", Integer.valueOf(R.layout.fragment_main_order_run));
            idsByTag.put("layout/fragment_naver_map_view_0", Integer.valueOf(R.layout.fragment_naver_map_view));
            idsByTag.put("layout/fragment_tmap_0", Integer.valueOf(R.layout.fragment_tmap));
            idsByTag.put("layout/item_area_locate_0", Integer.valueOf(R.layout.item_area_locate));
            idsByTag.put("layout/item_auto_locate_0", Integer.valueOf(R.layout.item_auto_locate));
            idsByTag.put("layout/item_component_installment_spinner_0", Integer.valueOf(R.layout.item_component_installment_spinner));
            idsByTag.put("layout/item_component_message_list_type_send_0", Integer.valueOf(R.layout.item_component_message_list_type_send));
            idsByTag.put("layout/item_floating_0", Integer.valueOf(R.layout.item_floating));
            idsByTag.put("layout/item_key_value_0", Integer.valueOf(R.layout.item_key_value));
            idsByTag.put("layout/item_spinner_0", Integer.valueOf(R.layout.item_spinner));
            idsByTag.put("layout/list_item_key_value_0", Integer.valueOf(R.layout.list_item_key_value));
            idsByTag.put("layout/rv_item_bind_order_0", Integer.valueOf(R.layout.rv_item_bind_order));
            // The key spells rv_item_chat_data_to_clinet exactly as the literal in case 50 does.
            // getLayoutId and the tag check both depend on the spelling matching character for
            // character, so a rename must touch both places.
            idsByTag.put("layout/rv_item_chat_data_to_clinet_0", Integer.valueOf(R.layout.rv_item_chat_data_to_clinet));
            idsByTag.put("layout/rv_item_chat_data_to_server_0", Integer.valueOf(R.layout.rv_item_chat_data_to_server));
            idsByTag.put("layout/rv_item_chat_user_list_0", Integer.valueOf(R.layout.rv_item_chat_user_list));
            idsByTag.put("layout/rv_item_company_user_contact_0", Integer.valueOf(R.layout.rv_item_company_user_contact));
            idsByTag.put("layout/rv_item_component_message_box_list_0", Integer.valueOf(R.layout.rv_item_component_message_box_list));
            idsByTag.put("layout/rv_item_component_message_list_type_receive_0", Integer.valueOf(R.layout.rv_item_component_message_list_type_receive));
            idsByTag.put("layout/rv_item_driver_order_list_0", Integer.valueOf(R.layout.rv_item_driver_order_list));
            idsByTag.put("layout/rv_item_locate_bookmark_list_0", Integer.valueOf(R.layout.rv_item_locate_bookmark_list));
            idsByTag.put("layout/rv_item_locate_search_list_0", Integer.valueOf(R.layout.rv_item_locate_search_list));
            idsByTag.put("layout/rv_item_main_order_done_0", Integer.valueOf(R.layout.rv_item_main_order_done));
            idsByTag.put("layout/rv_item_main_order_list_0", Integer.valueOf(R.layout.rv_item_main_order_list));
            idsByTag.put("layout/rv_item_main_order_run_0", Integer.valueOf(R.layout.rv_item_main_order_run));
            idsByTag.put("layout/rv_item_map_maker_0", Integer.valueOf(R.layout.rv_item_map_maker));
            idsByTag.put("layout/rv_item_marker_list_0", Integer.valueOf(R.layout.rv_item_marker_list));
            // This is the last of 64 entries, one per local layout number. A tag string not listed
            // here makes getLayoutId return 0.
            idsByTag.put("layout/rv_item_standard_text_0", Integer.valueOf(R.layout.rv_item_standard_text));
        }
    }

    static {
        // Static initializers run in textual order, so the field initializer on
        // INTERNAL_LAYOUT_ID_LOOKUP has already created the array when these puts execute. Each
        // layout id gets the local number equal to its LAYOUT_ constant. If two layouts ever
        // shared a key, the later put would replace the earlier mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_map, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_pay_result, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_map, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_auto_order, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_slide, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_route, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_box, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_image, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_locate_origin_bookmark, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_locate_origin_map, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_signature, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation_video, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_and_health, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_timer_dialog, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu_header, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_i_navi_map, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_kakao_map, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_point_request, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_point_request_list, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_driver_inavi, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_driver_kakao, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_driver_naver, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_driver_t_map, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_control_i_navi_map, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_control_t_map, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_i_navi_map_view, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_map, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_chat_list, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order_done, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order_list2, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order_run, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_map_view, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tmap, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_locate, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_locate, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_installment_spinner, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_message_list_type_send, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_key_value, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_bind_order, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_chat_data_to_clinet, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_chat_data_to_server, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_chat_user_list, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_company_user_contact, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_component_message_box_list, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_component_message_list_type_receive, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_driver_order_list, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_locate_bookmark_list, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_locate_search_list, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_order_done, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_order_list, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_order_run, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_map_maker, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_marker_list, 63);
        // This entry ends the numbering at 64. The split in getDataBinder depends on these values
        // staying between 1 and 100, and on each value having a case in one of the two switch
        // methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_standard_text, 64);
    }

    /**
     * Handles local numbers 1 to 50. Each case accepts one exact tag string and then builds that
     * layout's binding class from the given component and view. A different tag, for example
     * layout/activity_assign_0 arriving under case 1, raises IllegalArgumentException naming the
     * expected layout and the tag actually received. A number with no case here returns null
     * instead of throwing.
     */
    private final ViewDataBinding createLowerLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Dispatch depends only on the local number. The tag is checked after a case is chosen, so
        // the number decides which single tag is acceptable.
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the string literal, so a tag that is some other kind of
                // object simply fails the comparison and reaches the throw. It does not cause a
                // ClassCastException.
                if ("layout/activity_area_map_0".equals(tag)) {
                    return new ActivityAreaMapBindingImpl(component, view);
                }
                // String concatenation uses the tag's toString form, so the message shows exactly
                // what the view carried next to the layout that was expected.
                throw new IllegalArgumentException("The tag for activity_area_map is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_assign_0".equals(tag)) {
                    return new ActivityAssignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assign is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_card_pay_result_0".equals(tag)) {
                    return new ActivityCardPayResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_pay_result is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ActivityChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_control_map_0".equals(tag)) {
                    return new ActivityControlMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_control_map is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_custom_auto_order_0".equals(tag)) {
                    return new ActivityCustomAutoOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_auto_order is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_intro_0".equals(tag)) {
                    return new ActivityIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_main_slide_0".equals(tag)) {
                    return new ActivityMainSlideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_slide is invalid. Received: " + tag);
            case 9:
                // Matching is exact, not by prefix. A view tagged layout/activity_map_route_0
                // fails here even though its name starts with activity_map, and it is accepted
                // only under case 10.
                if ("layout/activity_map_0".equals(tag)) {
                    return new ActivityMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_map_route_0".equals(tag)) {
                    return new ActivityMapRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map_route is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_message_box_0".equals(tag)) {
                    return new ActivityMessageBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_my_info_0".equals(tag)) {
                    return new ActivityMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_order_image_0".equals(tag)) {
                    return new ActivityOrderImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_image is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_order_locate_origin_bookmark_0".equals(tag)) {
                    return new ActivityOrderLocateOriginBookmarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_locate_origin_bookmark is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_order_locate_origin_map_0".equals(tag)) {
                    return new ActivityOrderLocateOriginMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_locate_origin_map is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_order_signature_0".equals(tag)) {
                    return new ActivityOrderSignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_signature is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_recommendation_video_0".equals(tag)) {
                    return new ActivityRecommendationVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommendation_video is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_safety_and_health_0".equals(tag)) {
                    return new ActivitySafetyAndHealthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_safety_and_health is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case 21:
                if ("layout/custom_timer_dialog_0".equals(tag)) {
                    return new CustomTimerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_timer_dialog is invalid. Received: " + tag);
            case 22:
                if ("layout/drawer_menu_header_0".equals(tag)) {
                    return new DrawerMenuHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_menu_header is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_area_i_navi_map_0".equals(tag)) {
                    return new FragmentAreaINaviMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_area_i_navi_map is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_area_kakao_map_0".equals(tag)) {
                    return new FragmentAreaKakaoMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_area_kakao_map is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_cash_point_request_0".equals(tag)) {
                    return new FragmentCashPointRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_point_request is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_cash_point_request_list_0".equals(tag)) {
                    return new FragmentCashPointRequestListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_point_request_list is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_control_driver_inavi_0".equals(tag)) {
                    return new FragmentControlDriverInaviBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_driver_inavi is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_control_driver_kakao_0".equals(tag)) {
                    return new FragmentControlDriverKakaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_driver_kakao is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_control_driver_naver_0".equals(tag)) {
                    return new FragmentControlDriverNaverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_driver_naver is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_control_driver_t_map_0".equals(tag)) {
                    return new FragmentControlDriverTMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_driver_t_map is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_driver_control_i_navi_map_0".equals(tag)) {
                    return new FragmentDriverControlINaviMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_driver_control_i_navi_map is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_driver_control_t_map_0".equals(tag)) {
                    return new FragmentDriverControlTMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_driver_control_t_map is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_i_navi_map_view_0".equals(tag)) {
                    return new FragmentINaviMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_i_navi_map_view is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_kakao_map_0".equals(tag)) {
                    return new FragmentKakaoMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kakao_map is invalid. Received: " + tag);
            // From here on, the cases name LAYOUT_ constants instead of literals; the trailing
            // number shows each value. If a constant's value changes, these cases move with it,
            // but the literal cases above would not.
            case LAYOUT_FRAGMENTMAINCHATLIST /* 35 */:
                if ("layout/fragment_main_chat_list_0".equals(tag)) {
                    return new FragmentMainChatListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_chat_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINORDERDONE /* 36 */:
                if ("layout/fragment_main_order_done_0".equals(tag)) {
                    return new FragmentMainOrderDoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_order_done is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINORDERLIST2 /* 37 */:
                if ("layout/fragment_main_order_list2_0".equals(tag)) {
                    return new FragmentMainOrderList2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_order_list2 is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAINORDERRUN /* 38 */:
                if ("layout/fragment_main_order_run_0".equals(tag)) {
                    return new FragmentMainOrderRunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_order_run is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTNAVERMAPVIEW /* 39 */:
                if ("layout/fragment_naver_map_view_0".equals(tag)) {
                    return new FragmentNaverMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_naver_map_view is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTMAP /* 40 */:
                if ("layout/fragment_tmap_0".equals(tag)) {
                    return new FragmentTmapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tmap is invalid. Received: " + tag);
            case LAYOUT_ITEMAREALOCATE /* 41 */:
                if ("layout/item_area_locate_0".equals(tag)) {
                    return new ItemAreaLocateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_area_locate is invalid. Received: " + tag);
            case LAYOUT_ITEMAUTOLOCATE /* 42 */:
                if ("layout/item_auto_locate_0".equals(tag)) {
                    return new ItemAutoLocateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auto_locate is invalid. Received: " + tag);
            case LAYOUT_ITEMCOMPONENTINSTALLMENTSPINNER /* 43 */:
                if ("layout/item_component_installment_spinner_0".equals(tag)) {
                    return new ItemComponentInstallmentSpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_installment_spinner is invalid. Received: " + tag);
            case LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND /* 44 */:
                if ("layout/item_component_message_list_type_send_0".equals(tag)) {
                    return new ItemComponentMessageListTypeSendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_message_list_type_send is invalid. Received: " + tag);
            case LAYOUT_ITEMFLOATING /* 45 */:
                if ("layout/item_floating_0".equals(tag)) {
                    return new ItemFloatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_floating is invalid. Received: " + tag);
            case LAYOUT_ITEMKEYVALUE /* 46 */:
                if ("layout/item_key_value_0".equals(tag)) {
                    return new ItemKeyValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
            case LAYOUT_ITEMSPINNER /* 47 */:
                if ("layout/item_spinner_0".equals(tag)) {
                    return new ItemSpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
            case LAYOUT_LISTITEMKEYVALUE /* 48 */:
                if ("layout/list_item_key_value_0".equals(tag)) {
                    return new ListItemKeyValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
            case LAYOUT_RVITEMBINDORDER /* 49 */:
                if ("layout/rv_item_bind_order_0".equals(tag)) {
                    return new RvItemBindOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_bind_order is invalid. Received: " + tag);
            // Case 50 is the last one this method covers; getDataBinder sends 51 and above to
            // createUpperLayoutBinding instead.
            case LAYOUT_RVITEMCHATDATATOCLINET /* 50 */:
                if ("layout/rv_item_chat_data_to_clinet_0".equals(tag)) {
                    return new RvItemChatDataToClinetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_chat_data_to_clinet is invalid. Received: " + tag);
            // Reached for any local number without a case here. getDataBinder only passes 1 to 50
            // to this method, and every one of those has a case, so with the current tables this
            // branch is not reached from there.
            default:
                return null;
        }
    }

    /**
     * Handles local numbers 51 to 64 with the same rule as createLowerLayoutBinding. The tag must
     * equal the one expected string or IllegalArgumentException is thrown, and a number without a
     * case returns null.
     */
    private final ViewDataBinding createUpperLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // This first case pairs with the range split in getDataBinder: (51 - 1) / 50 = 1 is
            // what brings this number here rather than to the lower method.
            case LAYOUT_RVITEMCHATDATATOSERVER /* 51 */:
                if ("layout/rv_item_chat_data_to_server_0".equals(tag)) {
                    return new RvItemChatDataToServerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_chat_data_to_server is invalid. Received: " + tag);
            case LAYOUT_RVITEMCHATUSERLIST /* 52 */:
                if ("layout/rv_item_chat_user_list_0".equals(tag)) {
                    return new RvItemChatUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_chat_user_list is invalid. Received: " + tag);
            case LAYOUT_RVITEMCOMPANYUSERCONTACT /* 53 */:
                if ("layout/rv_item_company_user_contact_0".equals(tag)) {
                    return new RvItemCompanyUserContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_company_user_contact is invalid. Received: " + tag);
            case LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST /* 54 */:
                if ("layout/rv_item_component_message_box_list_0".equals(tag)) {
                    return new RvItemComponentMessageBoxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_component_message_box_list is invalid. Received: " + tag);
            case LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE /* 55 */:
                if ("layout/rv_item_component_message_list_type_receive_0".equals(tag)) {
                    return new RvItemComponentMessageListTypeReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_component_message_list_type_receive is invalid. Received: " + tag);
            case LAYOUT_RVITEMDRIVERORDERLIST /* 56 */:
                if ("layout/rv_item_driver_order_list_0".equals(tag)) {
                    return new RvItemDriverOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_driver_order_list is invalid. Received: " + tag);
            case LAYOUT_RVITEMLOCATEBOOKMARKLIST /* 57 */:
                if ("layout/rv_item_locate_bookmark_list_0".equals(tag)) {
                    return new RvItemLocateBookmarkListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_locate_bookmark_list is invalid. Received: " + tag);
            case LAYOUT_RVITEMLOCATESEARCHLIST /* 58 */:
                if ("layout/rv_item_locate_search_list_0".equals(tag)) {
                    return new RvItemLocateSearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_locate_search_list is invalid. Received: " + tag);
            case LAYOUT_RVITEMMAINORDERDONE /* 59 */:
                if ("layout/rv_item_main_order_done_0".equals(tag)) {
                    return new RvItemMainOrderDoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_main_order_done is invalid. Received: " + tag);
            case LAYOUT_RVITEMMAINORDERLIST /* 60 */:
                if ("layout/rv_item_main_order_list_0".equals(tag)) {
                    return new RvItemMainOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_main_order_list is invalid. Received: " + tag);
            // Cases 61 to 64 use literals again. They must stay equal to LAYOUT_RVITEMMAINORDERRUN
            // through LAYOUT_RVITEMSTANDARDTEXT and to the numbers put into
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case 61:
                if ("layout/rv_item_main_order_run_0".equals(tag)) {
                    return new RvItemMainOrderRunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_main_order_run is invalid. Received: " + tag);
            case 62:
                if ("layout/rv_item_map_maker_0".equals(tag)) {
                    return new RvItemMapMakerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_map_maker is invalid. Received: " + tag);
            case 63:
                if ("layout/rv_item_marker_list_0".equals(tag)) {
                    return new RvItemMarkerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_marker_list is invalid. Received: " + tag);
            // 64 is the highest number in the lookup table. No registered layout therefore reaches
            // the default branch below through getDataBinder.
            case 64:
                if ("layout/rv_item_standard_text_0".equals(tag)) {
                    return new RvItemStandardTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_standard_text is invalid. Received: " + tag);
            // A number from 65 to 100 would be routed here by getDataBinder and return null until
            // a case is added for it.
            default:
                return null;
        }
    }

    /**
     * Lists one further mapper this one depends on: a new instance of the base adapters mapper
     * from androidx.databinding.library. A fresh list and a fresh instance are built on each call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BrIdNames. Ids 0 to 4 return their names, and any other id returns null,
     * because SparseArray.get yields null for a missing key. The first call triggers BrIdNames'
     * static initializer.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        return (String) BrIdNames.namesById.get(id);
    }

    /**
     * Builds the binding for one inflated root view, with three possible outcomes. It returns null
     * when layoutId is not registered here, throws RuntimeException when the view has no tag, and
     * otherwise returns whatever the lower or upper switch method returns or throws.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unregistered ids come back as 0. For example, the id of activity_intro yields 7, which
        // later selects case 7 in createLowerLayoutBinding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local numbers are handled. A result of 0 means the id was never put in the
        // lookup, and returning null reports that this mapper has no binding for it.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be registered, so an unregistered
            // layout never causes the missing-tag exception.
            Object tag = view.getTag();
            // Checking here means a missing tag raises this general RuntimeException. A tag that
            // is present but wrong raises IllegalArgumentException inside the switch methods
            // instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the range into blocks of 50, where (n - 1) / 50 gives 0 for 1 to 50 and 1 for
            // 51 to 100. Traced: 7 gives 6 / 50 = 0, so the lower method; 52 gives 51 / 50 = 1, so
            // the upper method; 64 gives 63 / 50 = 1. Subtracting 1 first keeps 50 in the lower
            // block, since 50 / 50 alone would be 1.
            switch ((localizedLayoutId - 1) / 50) {
                case 0:
                    return createLowerLayoutBinding(component, view, localizedLayoutId, tag);
                case 1:
                    return createUpperLayoutBinding(component, view, localizedLayoutId, tag);
                // A local number above 100 would land here and yield null. Every number put into
                // the lookup is at most 64, so the current tables never reach this branch.
                default:
                    return null;
            }
        }
        // Reached only when the lookup returned 0, meaning layoutId was never put in the static
        // block.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id, reading LayoutTagMap.idsByTag; the first
     * call builds that map.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both return 0. Short-circuit evaluation runs the
        // assignment inside the condition only when tag is non-null, so the map is never queried
        // with null.
        if (tag == null || (tmpVal = (Integer) LayoutTagMap.idsByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer, which is the same id INTERNAL_LAYOUT_ID_LOOKUP maps to a
        // local number. For example, layout/activity_intro_0 returns the id that maps to 7.
        return tmpVal.intValue();
    }

    /**
     * Overload for layouts whose root is several views, and it creates no binding on any path. It
     * returns null when the array is null or empty, when layoutId maps to no local number, or when
     * the first view carries a tag. It throws only when a registered layout's first view has no
     * tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Conditions are tested left to right with short-circuiting. views[0] is read only after
        // the array is known to be non-null and non-empty, and only the first view's tag is
        // examined, never those of later views.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Uses the same exception type and message as the missing-tag check in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
    }
}
