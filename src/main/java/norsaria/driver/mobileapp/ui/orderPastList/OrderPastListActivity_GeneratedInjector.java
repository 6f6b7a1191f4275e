/*
 * Declares the entry point, installed in the activity component, that injects an
 * OrderPastListActivity's members. Hilt_OrderPastListActivity casts its component to this type to
 * reach it.
 */
package norsaria.driver.mobileapp.ui.orderPastList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderPastListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderPastListActivity_GeneratedInjector {
  void injectOrderPastListActivity(OrderPastListActivity activity);
}
