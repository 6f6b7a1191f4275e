package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SendMessageViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_message_sendMessage_SendMessageViewModel_HiltModules_KeyModule {
}
