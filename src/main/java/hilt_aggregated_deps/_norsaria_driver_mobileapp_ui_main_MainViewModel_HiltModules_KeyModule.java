package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MainViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.main.MainViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_main_MainViewModel_HiltModules_KeyModule {
}
