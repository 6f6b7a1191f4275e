/*
 * Declares a Hilt entry point installed in FragmentComponent. Calling injectNaverMapFragment on
 * the component cast to this type sets the injected fields of the NaverMapFragment passed in.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NaverMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NaverMapFragment_GeneratedInjector {
  void injectNaverMapFragment(NaverMapFragment naverMapFragment);
}
