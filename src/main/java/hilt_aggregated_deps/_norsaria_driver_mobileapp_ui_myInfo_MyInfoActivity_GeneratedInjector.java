package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MyInfoActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_myInfo_MyInfoActivity_GeneratedInjector {
}
