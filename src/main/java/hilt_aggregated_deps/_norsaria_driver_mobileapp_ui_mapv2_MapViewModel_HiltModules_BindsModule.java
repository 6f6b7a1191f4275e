package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MapViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.mapv2.MapViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_mapv2_MapViewModel_HiltModules_BindsModule {
}
