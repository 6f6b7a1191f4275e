package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers AreaNaverMapFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_area_fragment_AreaNaverMapFragment_GeneratedInjector {
}
