package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ChatActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.message.chat.ChatActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_message_chat_ChatActivity_GeneratedInjector {
}
