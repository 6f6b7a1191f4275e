/*
 * Registers OrderLocateOriginMapViewModel_HiltModules.BindsModule with Hilt for installation in
 * the ViewModel component, where the matching view model can use its bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_locate_map_OrderLocateOriginMapViewModel_HiltModules_BindsModule {
}
