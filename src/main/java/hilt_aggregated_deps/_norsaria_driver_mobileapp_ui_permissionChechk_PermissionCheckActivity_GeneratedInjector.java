package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers PermissionCheckActivity's generated injector as a ActivityComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityComponent",
    entryPoints =  "norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_permissionChechk_PermissionCheckActivity_GeneratedInjector {
}
