package norsaria.driver.mobileapp.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainRunListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainRunListTabFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectMainRunListTabFragment(MainRunListTabFragment mainRunListTabFragment);
}
