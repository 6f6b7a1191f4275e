package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoticeListViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_notice_noticeList_NoticeListViewModel_HiltModules_KeyModule {
}
