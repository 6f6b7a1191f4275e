package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt's own aggregated dependency (shipped by hilt-android as hilt_aggregated_deps), listed here
 * under the renamed package.
 */
@AggregatedDeps(
    components =  "dagger.hilt.components.SingletonComponent",
    entryPoints =  "dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint"
)
public class _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint {
}
