package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoticeListViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_notice_noticeList_NoticeListViewModel_HiltModules_BindsModule {
}
