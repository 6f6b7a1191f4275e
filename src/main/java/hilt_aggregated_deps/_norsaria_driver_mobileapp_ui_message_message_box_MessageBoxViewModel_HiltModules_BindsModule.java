package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MessageBoxViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_message_message_box_MessageBoxViewModel_HiltModules_BindsModule {
}
