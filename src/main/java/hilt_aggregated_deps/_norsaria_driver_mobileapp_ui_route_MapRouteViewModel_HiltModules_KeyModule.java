package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MapRouteViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.route.MapRouteViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_route_MapRouteViewModel_HiltModules_KeyModule {
}
