/*
 * Declares the entry point, installed in Hilt's activity component, through which
 * Hilt_OrderLocateOriginBookmarkActivity injects its activity after casting the component.
 */
package norsaria.driver.mobileapp.ui.locate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderLocateOriginBookmarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderLocateOriginBookmarkActivity_GeneratedInjector {
  void injectOrderLocateOriginBookmarkActivity(
      OrderLocateOriginBookmarkActivity orderLocateOriginBookmarkActivity);
}
