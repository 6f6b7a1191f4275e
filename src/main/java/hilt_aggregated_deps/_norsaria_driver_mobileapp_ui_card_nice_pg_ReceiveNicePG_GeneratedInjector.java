package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ReceiveNicePG's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_card_nice_pg_ReceiveNicePG_GeneratedInjector {
}
