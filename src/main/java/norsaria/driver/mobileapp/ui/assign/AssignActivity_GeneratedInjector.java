package norsaria.driver.mobileapp.ui.assign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssignActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill AssignActivity's fields.
   */
  void injectAssignActivity(AssignActivity assignActivity);
}
