package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MainOrderListTabFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_main_fragment_MainOrderListTabFragment_GeneratedInjector {
}
