package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RepositoryModule into ViewModelComponent, as its @InstallIn says.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.di.RepositoryModule"
)
public class _norsaria_driver_mobileapp_di_RepositoryModule {
}
