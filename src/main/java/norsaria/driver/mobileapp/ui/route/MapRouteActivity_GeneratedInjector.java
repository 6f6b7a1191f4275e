package norsaria.driver.mobileapp.ui.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapRouteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapRouteActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill MapRouteActivity's fields.
   */
  void injectMapRouteActivity(MapRouteActivity mapRouteActivity);
}
