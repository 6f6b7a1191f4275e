package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers INaviMapRouteFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_route_fragment_INaviMapRouteFragment_GeneratedInjector {
}
