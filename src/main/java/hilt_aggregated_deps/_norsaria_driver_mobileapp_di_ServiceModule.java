package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ServiceModule into ServiceComponent, as its @InstallIn says.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ServiceComponent",
    modules =  "norsaria.driver.mobileapp.di.ServiceModule"
)
public class _norsaria_driver_mobileapp_di_ServiceModule {
}
