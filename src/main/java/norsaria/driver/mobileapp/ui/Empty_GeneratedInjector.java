package norsaria.driver.mobileapp.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Empty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Empty_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill Empty's fields.
   */
  void injectEmpty(Empty empty);
}
