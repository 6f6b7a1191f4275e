package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AutoAssignCustomViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_auto_AutoAssignCustomViewModel_HiltModules_KeyModule {
}
