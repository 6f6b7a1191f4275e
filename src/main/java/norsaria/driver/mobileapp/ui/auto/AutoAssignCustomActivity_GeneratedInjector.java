package norsaria.driver.mobileapp.ui.auto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoAssignCustomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoAssignCustomActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill AutoAssignCustomActivity's fields.
   */
  void injectAutoAssignCustomActivity(AutoAssignCustomActivity autoAssignCustomActivity);
}
