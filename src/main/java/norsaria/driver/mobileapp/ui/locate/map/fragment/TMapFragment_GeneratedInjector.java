/*
 * Declares a Hilt entry point installed in FragmentComponent. Invoking injectTMapFragment on the
 * component cast to this type injects the members of the supplied TMapFragment.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TMapFragment_GeneratedInjector {
  void injectTMapFragment(TMapFragment tMapFragment);
}
