package norsaria.driver.mobileapp.ui.area;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AreaMapActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill AreaMapActivity's fields.
   */
  void injectAreaMapActivity(AreaMapActivity areaMapActivity);
}
