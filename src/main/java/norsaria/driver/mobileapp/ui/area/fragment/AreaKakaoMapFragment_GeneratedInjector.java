package norsaria.driver.mobileapp.ui.area.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaKakaoMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AreaKakaoMapFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectAreaKakaoMapFragment(AreaKakaoMapFragment areaKakaoMapFragment);
}
