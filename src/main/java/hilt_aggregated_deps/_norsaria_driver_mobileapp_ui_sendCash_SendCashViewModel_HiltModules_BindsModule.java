package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SendCashViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.sendCash.SendCashViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_sendCash_SendCashViewModel_HiltModules_BindsModule {
}
