package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MyService's generated injector as a ServiceComponent entry point for Hilt.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ServiceComponent",
    entryPoints =  "norsaria.driver.mobileapp.service.MyService_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_service_MyService_GeneratedInjector {
}
