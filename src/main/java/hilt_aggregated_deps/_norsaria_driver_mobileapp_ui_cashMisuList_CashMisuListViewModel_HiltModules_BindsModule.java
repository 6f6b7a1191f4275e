/*
 * Registers CashMisuListViewModel_HiltModules.BindsModule with Hilt for installation in the
 * ViewModel component, where view models can use its bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_cashMisuList_CashMisuListViewModel_HiltModules_BindsModule {
}
