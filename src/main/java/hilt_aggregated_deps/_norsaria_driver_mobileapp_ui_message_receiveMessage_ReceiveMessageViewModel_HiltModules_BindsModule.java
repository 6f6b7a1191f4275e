package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ReceiveMessageViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_message_receiveMessage_ReceiveMessageViewModel_HiltModules_BindsModule {
}
