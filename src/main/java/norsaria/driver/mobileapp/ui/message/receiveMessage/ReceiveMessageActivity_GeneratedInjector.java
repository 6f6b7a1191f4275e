/*
 * Hilt entry point in ActivityComponent; Hilt_ReceiveMessageActivity casts its component to this
 * type and calls the single method to fill the activity's injected members.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveMessageActivity_GeneratedInjector {
  void injectReceiveMessageActivity(ReceiveMessageActivity receiveMessageActivity);
}
