package norsaria.driver.mobileapp.ui.mapv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = INaviMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface INaviMapFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectINaviMapFragment(INaviMapFragment iNaviMapFragment);
}
