package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoticeDetailViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_notice_noticeDetail_NoticeDetailViewModel_HiltModules_KeyModule {
}
