package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoticeDetailViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_notice_noticeDetail_NoticeDetailViewModel_HiltModules_BindsModule {
}
