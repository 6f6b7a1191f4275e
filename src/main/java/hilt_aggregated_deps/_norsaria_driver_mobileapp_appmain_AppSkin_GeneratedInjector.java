package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers AppSkin's generated injector as a SingletonComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    entryPoints =  "norsaria.driver.mobileapp.appmain.AppSkin_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_appmain_AppSkin_GeneratedInjector {
}
