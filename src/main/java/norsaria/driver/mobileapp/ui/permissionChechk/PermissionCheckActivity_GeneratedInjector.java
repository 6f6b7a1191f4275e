/*
 * Declares the activity-component entry point that performs member injection on a
 * PermissionCheckActivity. Hilt_PermissionCheckActivity reaches it by casting its generated
 * component to this interface.
 */
package norsaria.driver.mobileapp.ui.permissionChechk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionCheckActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermissionCheckActivity_GeneratedInjector {
  void injectPermissionCheckActivity(PermissionCheckActivity activity);
}
