package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers NaverMapRouteFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_route_fragment_NaverMapRouteFragment_GeneratedInjector {
}
