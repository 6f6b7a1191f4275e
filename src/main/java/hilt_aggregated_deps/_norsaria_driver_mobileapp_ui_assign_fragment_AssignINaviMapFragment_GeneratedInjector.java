package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers AssignINaviMapFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_assign_fragment_AssignINaviMapFragment_GeneratedInjector {
}
