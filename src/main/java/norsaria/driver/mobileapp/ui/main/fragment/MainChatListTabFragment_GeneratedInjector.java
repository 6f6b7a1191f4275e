package norsaria.driver.mobileapp.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainChatListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainChatListTabFragment_GeneratedInjector {
  /**
   * Injects the fragment's members; installed in FragmentComponent, so fragment-scoped bindings
   * are available.
   */
  void injectMainChatListTabFragment(MainChatListTabFragment mainChatListTabFragment);
}
