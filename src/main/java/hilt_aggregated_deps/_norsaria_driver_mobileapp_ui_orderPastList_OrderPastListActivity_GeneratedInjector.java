package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers OrderPastListActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.orderPastList.OrderPastListActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_orderPastList_OrderPastListActivity_GeneratedInjector {
}
