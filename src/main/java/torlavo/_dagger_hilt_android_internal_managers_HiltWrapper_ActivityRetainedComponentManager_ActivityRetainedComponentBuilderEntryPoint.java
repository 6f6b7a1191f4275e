package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt's own aggregated dependency (shipped by hilt-android as hilt_aggregated_deps), listed here
 * under the renamed package.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    entryPoints =  "dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint"
)
public class _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
