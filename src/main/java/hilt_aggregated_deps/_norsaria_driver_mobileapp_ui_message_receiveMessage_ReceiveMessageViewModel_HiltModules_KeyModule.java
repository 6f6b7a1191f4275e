package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ReceiveMessageViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_message_receiveMessage_ReceiveMessageViewModel_HiltModules_KeyModule {
}
