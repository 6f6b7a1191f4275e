package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers AssignKakaoFragment's generated injector as a FragmentComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_assign_fragment_AssignKakaoFragment_GeneratedInjector {
}
