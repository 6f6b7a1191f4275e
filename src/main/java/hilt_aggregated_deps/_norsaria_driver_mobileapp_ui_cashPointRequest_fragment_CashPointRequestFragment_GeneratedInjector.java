/*
 * Tells Hilt's aggregation step to install the CashPointRequestFragment_GeneratedInjector entry
 * point in the fragment component, so that fragment can be injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.FragmentComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_cashPointRequest_fragment_CashPointRequestFragment_GeneratedInjector {
}
