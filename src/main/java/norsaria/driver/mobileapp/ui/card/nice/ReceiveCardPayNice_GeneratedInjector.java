/*
 * Hilt entry point installed in the activity component; Hilt_ReceiveCardPayNice casts its
 * generated component to this type to inject ReceiveCardPayNice.
 */
package norsaria.driver.mobileapp.ui.card.nice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveCardPayNice.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveCardPayNice_GeneratedInjector {
  void injectReceiveCardPayNice(ReceiveCardPayNice receiveCardPayNice);
}
