package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MessageBoxActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_message_message_box_MessageBoxActivity_GeneratedInjector {
}
