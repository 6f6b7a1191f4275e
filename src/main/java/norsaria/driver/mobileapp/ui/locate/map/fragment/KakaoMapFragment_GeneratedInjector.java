/*
 * Declares a Hilt entry point in the fragment component. The component implements it, so calling
 * injectKakaoMapFragment through a cast populates the injected members of the given
 * KakaoMapFragment.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KakaoMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KakaoMapFragment_GeneratedInjector {
  void injectKakaoMapFragment(KakaoMapFragment kakaoMapFragment);
}
