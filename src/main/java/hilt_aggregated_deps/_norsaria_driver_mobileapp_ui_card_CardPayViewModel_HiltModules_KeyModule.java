package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CardPayViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.card.CardPayViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_card_CardPayViewModel_HiltModules_KeyModule {
}
