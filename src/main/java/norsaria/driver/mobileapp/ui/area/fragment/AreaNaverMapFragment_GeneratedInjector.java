package norsaria.driver.mobileapp.ui.area.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaNaverMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AreaNaverMapFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectAreaNaverMapFragment(AreaNaverMapFragment areaNaverMapFragment);
}
