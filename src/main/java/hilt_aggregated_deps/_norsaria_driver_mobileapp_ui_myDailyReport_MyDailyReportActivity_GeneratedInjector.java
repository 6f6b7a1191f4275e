package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MyDailyReportActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_myDailyReport_MyDailyReportActivity_GeneratedInjector {
}
