package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MyInfoViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.myInfo.MyInfoViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_myInfo_MyInfoViewModel_HiltModules_BindsModule {
}
