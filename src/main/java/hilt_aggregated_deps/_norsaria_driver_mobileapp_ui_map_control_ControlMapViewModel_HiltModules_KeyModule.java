package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ControlMapViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_map_control_ControlMapViewModel_HiltModules_KeyModule {
}
