package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ControlDriverTMApFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_map_control_fragment_ControlDriverTMApFragment_GeneratedInjector {
}
