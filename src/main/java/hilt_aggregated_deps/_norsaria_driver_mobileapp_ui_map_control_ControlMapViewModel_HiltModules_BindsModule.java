package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ControlMapViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_map_control_ControlMapViewModel_HiltModules_BindsModule {
}
