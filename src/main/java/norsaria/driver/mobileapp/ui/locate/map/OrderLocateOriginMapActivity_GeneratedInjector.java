/*
 * Entry point installed in the activity component. Hilt_OrderLocateOriginMapActivity casts the
 * component to this interface and calls its method to fill the activity's injected members.
 */
package norsaria.driver.mobileapp.ui.locate.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderLocateOriginMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderLocateOriginMapActivity_GeneratedInjector {
  void injectOrderLocateOriginMapActivity(OrderLocateOriginMapActivity orderLocateOriginMapActivity);
}
