package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers SendMessageActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_message_sendMessage_SendMessageActivity_GeneratedInjector {
}
