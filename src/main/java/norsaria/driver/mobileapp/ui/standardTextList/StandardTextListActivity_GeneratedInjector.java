/*
 * Entry point installed in the activity component. Hilt_StandardTextListActivity casts its
 * component to this interface to inject fields into a StandardTextListActivity.
 */
package norsaria.driver.mobileapp.ui.standardTextList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandardTextListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StandardTextListActivity_GeneratedInjector {
  void injectStandardTextListActivity(StandardTextListActivity standardTextListActivity);
}
