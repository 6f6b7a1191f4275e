package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers TMapFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.locate.map.fragment.TMapFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_locate_map_fragment_TMapFragment_GeneratedInjector {
}
