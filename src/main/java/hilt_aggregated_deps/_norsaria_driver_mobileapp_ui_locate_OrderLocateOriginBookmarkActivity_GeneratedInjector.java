/*
 * Tells Hilt's aggregation step to install the OrderLocateOriginBookmarkActivity_GeneratedInjector
 * entry point in the activity component, so that activity can be injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_locate_OrderLocateOriginBookmarkActivity_GeneratedInjector {
}
