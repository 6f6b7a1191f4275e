/*
 * Declares the entry point the fragment component uses to fill the injected members of a
 * CashPointRequestListFragment. It is called once from
 * Hilt_CashPointRequestListFragment.injectMembers.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPointRequestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashPointRequestListFragment_GeneratedInjector {
  void injectCashPointRequestListFragment(CashPointRequestListFragment cashPointRequestListFragment);
}
