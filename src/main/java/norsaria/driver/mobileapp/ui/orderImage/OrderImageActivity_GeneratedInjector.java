/*
 * Entry point installed in the activity component. Hilt_OrderImageActivity casts its component to
 * this interface and calls injectOrderImageActivity to fill the activity's injected members.
 */
package norsaria.driver.mobileapp.ui.orderImage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = OrderImageActivity.class
)
public interface OrderImageActivity_GeneratedInjector {
  void injectOrderImageActivity(OrderImageActivity activity);
}
