package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AreaMapViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.area.AreaMapViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_area_AreaMapViewModel_HiltModules_KeyModule {
}
