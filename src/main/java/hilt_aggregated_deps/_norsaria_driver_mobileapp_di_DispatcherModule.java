package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DispatcherModule into SingletonComponent, as its @InstallIn says.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    modules =  "norsaria.driver.mobileapp.di.DispatcherModule"
)
public class _norsaria_driver_mobileapp_di_DispatcherModule {
}
