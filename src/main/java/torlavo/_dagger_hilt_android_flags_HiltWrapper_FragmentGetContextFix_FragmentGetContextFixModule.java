package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt's own aggregated dependency (shipped by hilt-android as hilt_aggregated_deps), listed here
 * under the renamed package.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    modules =  "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"
)
public class _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule {
}
