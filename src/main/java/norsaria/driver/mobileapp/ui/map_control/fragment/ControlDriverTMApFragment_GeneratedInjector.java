package norsaria.driver.mobileapp.ui.map_control.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlDriverTMApFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlDriverTMApFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectControlDriverTMApFragment(ControlDriverTMApFragment controlDriverTMApFragment);
}
