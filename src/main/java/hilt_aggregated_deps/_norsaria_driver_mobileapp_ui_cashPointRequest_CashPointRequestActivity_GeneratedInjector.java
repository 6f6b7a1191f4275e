/*
 * Tells Hilt's aggregation step to install the CashPointRequestActivity_GeneratedInjector entry
 * point in the activity component, so that activity can be injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_cashPointRequest_CashPointRequestActivity_GeneratedInjector {
}
