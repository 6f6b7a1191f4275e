package norsaria.driver.mobileapp.ui.route.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = INaviMapRouteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface INaviMapRouteFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectINaviMapRouteFragment(INaviMapRouteFragment iNaviMapRouteFragment);
}
