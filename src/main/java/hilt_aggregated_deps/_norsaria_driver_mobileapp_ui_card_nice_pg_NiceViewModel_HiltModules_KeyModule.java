package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NiceViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_card_nice_pg_NiceViewModel_HiltModules_KeyModule {
}
