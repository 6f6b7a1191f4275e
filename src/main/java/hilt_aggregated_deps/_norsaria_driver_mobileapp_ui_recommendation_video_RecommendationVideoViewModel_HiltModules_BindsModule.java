package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RecommendationVideoViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_recommendation_video_RecommendationVideoViewModel_HiltModules_BindsModule {
}
