package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RecommendationVideoViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_recommendation_video_RecommendationVideoViewModel_HiltModules_KeyModule {
}
