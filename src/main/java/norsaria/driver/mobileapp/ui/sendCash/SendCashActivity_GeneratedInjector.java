/*
 * Entry point in the activity component that Hilt_SendCashActivity casts its component to, then
 * calls to fill SendCashActivity's fields.
 */
package norsaria.driver.mobileapp.ui.sendCash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = SendCashActivity.class
)
@GeneratedEntryPoint
public interface SendCashActivity_GeneratedInjector {
   void injectSendCashActivity(SendCashActivity activity);
}
