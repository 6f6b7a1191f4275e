package norsaria.driver.mobileapp.ui.assign.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignNaverMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssignNaverMapFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectAssignNaverMapFragment(AssignNaverMapFragment assignNaverMapFragment);
}
