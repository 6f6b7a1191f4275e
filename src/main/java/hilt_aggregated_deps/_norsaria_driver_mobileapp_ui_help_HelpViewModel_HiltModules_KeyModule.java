/*
 * Registers HelpViewModel_HiltModules.KeyModule with Hilt for installation in the
 * activity-retained component, which outlives an activity's configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.help.HelpViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_help_HelpViewModel_HiltModules_KeyModule {
}
