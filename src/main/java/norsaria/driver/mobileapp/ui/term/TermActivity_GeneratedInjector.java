/*
 * Entry point in the ActivityComponent; Hilt_TermActivity casts its component to this type and
 * calls injectTermActivity to inject the activity.
 */
package norsaria.driver.mobileapp.ui.term;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermActivity_GeneratedInjector {
  void injectTermActivity(TermActivity termActivity);
}
