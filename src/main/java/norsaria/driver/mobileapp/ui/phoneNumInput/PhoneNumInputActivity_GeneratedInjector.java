/*
 * Entry point installed in the activity component. Hilt_PhoneNumInputActivity casts its component
 * to this type and calls injectPhoneNumInputActivity to fill the activity's injected members.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneNumInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneNumInputActivity_GeneratedInjector {
  void injectPhoneNumInputActivity(PhoneNumInputActivity phoneNumInputActivity);
}
