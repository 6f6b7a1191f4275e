package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MapViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.mapv2.MapViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_mapv2_MapViewModel_HiltModules_KeyModule {
}
