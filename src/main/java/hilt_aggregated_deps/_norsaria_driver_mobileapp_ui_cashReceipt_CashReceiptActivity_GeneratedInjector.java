/*
 * Tells Hilt's aggregation step to install the CashReceiptActivity_GeneratedInjector entry point
 * in the activity component for injection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_cashReceipt_CashReceiptActivity_GeneratedInjector {
}
