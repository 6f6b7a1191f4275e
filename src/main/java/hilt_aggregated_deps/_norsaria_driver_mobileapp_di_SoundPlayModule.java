package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SoundPlayModule into SingletonComponent, as its @InstallIn says.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    modules =  "norsaria.driver.mobileapp.di.SoundPlayModule"
)
public class _norsaria_driver_mobileapp_di_SoundPlayModule {
}
