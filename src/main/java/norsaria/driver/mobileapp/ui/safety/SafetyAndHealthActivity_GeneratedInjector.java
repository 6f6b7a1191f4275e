package norsaria.driver.mobileapp.ui.safety;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SafetyAndHealthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SafetyAndHealthActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill SafetyAndHealthActivity's fields.
   */
  void injectSafetyAndHealthActivity(SafetyAndHealthActivity safetyAndHealthActivity);
}
