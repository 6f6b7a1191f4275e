package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers NoticeListActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_notice_noticeList_NoticeListActivity_GeneratedInjector {
}
