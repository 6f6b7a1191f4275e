/*
 * Entry-point interface installed in the activity component. Hilt_SendMessageActivity casts its
 * component to this type and calls the single method to inject a SendMessageActivity.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendMessageActivity_GeneratedInjector {
  void injectSendMessageActivity(SendMessageActivity sendMessageActivity);
}
