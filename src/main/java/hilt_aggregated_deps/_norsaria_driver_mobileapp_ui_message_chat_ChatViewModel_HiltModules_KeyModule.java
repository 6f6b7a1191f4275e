package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChatViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.message.chat.ChatViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_message_chat_ChatViewModel_HiltModules_KeyModule {
}
