/*
 * Declares the entry point the activity component uses to fill the injected members of a
 * CashPointRequestActivity. It is installed in ActivityComponent and called from
 * Hilt_CashPointRequestActivity.injectMembers.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPointRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashPointRequestActivity_GeneratedInjector {
  void injectCashPointRequestActivity(CashPointRequestActivity cashPointRequestActivity);
}
