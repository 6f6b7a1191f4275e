package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PhoneNumInputViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects
 * view model keys.
 */
@AggregatedDeps(
    components =  "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =  "norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputViewModel_HiltModules.KeyModule"
)
public class _norsaria_driver_mobileapp_ui_phoneNumInput_PhoneNumInputViewModel_HiltModules_KeyModule {
}
