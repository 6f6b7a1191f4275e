package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DataStoreModule into SingletonComponent, as its @InstallIn says.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    modules =  "norsaria.driver.mobileapp.di.DataStoreModule"
)
public class _norsaria_driver_mobileapp_di_DataStoreModule {
}
