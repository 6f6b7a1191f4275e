package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SettingViewModel's BindsModule into ViewModelComponent when Hilt merges the
 * component graph.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ViewModelComponent",
    modules =  "norsaria.driver.mobileapp.ui.setting.SettingViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_setting_SettingViewModel_HiltModules_BindsModule {
}
