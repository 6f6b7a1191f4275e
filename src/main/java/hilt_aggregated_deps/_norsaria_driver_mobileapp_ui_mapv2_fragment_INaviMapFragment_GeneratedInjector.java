package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers INaviMapFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_mapv2_fragment_INaviMapFragment_GeneratedInjector {
}
