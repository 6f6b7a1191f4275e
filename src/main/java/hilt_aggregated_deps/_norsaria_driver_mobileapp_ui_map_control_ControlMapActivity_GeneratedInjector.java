package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ControlMapActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.map_control.ControlMapActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_map_control_ControlMapActivity_GeneratedInjector {
}
