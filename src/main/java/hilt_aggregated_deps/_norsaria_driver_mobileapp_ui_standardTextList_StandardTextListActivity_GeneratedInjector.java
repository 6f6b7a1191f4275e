package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers StandardTextListActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_standardTextList_StandardTextListActivity_GeneratedInjector {
}
