/*
 * Declares the entry point the fragment component uses to fill the injected members of a
 * CashPointRequestFragment. It is called once from Hilt_CashPointRequestFragment.injectMembers.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPointRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashPointRequestFragment_GeneratedInjector {
  void injectCashPointRequestFragment(CashPointRequestFragment cashPointRequestFragment);
}
