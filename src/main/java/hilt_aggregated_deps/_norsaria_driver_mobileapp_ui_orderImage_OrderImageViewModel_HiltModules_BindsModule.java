package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs OrderImageViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_orderImage_OrderImageViewModel_HiltModules_BindsModule {
}
