/*
 * Marks ReceiveCardPayNice_GeneratedInjector as an entry point that Hilt's aggregation step
 * installs in the activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_card_nice_ReceiveCardPayNice_GeneratedInjector {
}
