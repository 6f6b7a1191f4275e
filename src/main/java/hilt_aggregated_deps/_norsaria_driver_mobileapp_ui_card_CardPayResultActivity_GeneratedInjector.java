package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers CardPayResultActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.card.CardPayResultActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_card_CardPayResultActivity_GeneratedInjector {
}
