/*
 * Declares the entry point through which the activity-scoped Dagger component injects the members
 * of a CashReceiptActivity, installed into Hilt's ActivityComponent.
 */
package norsaria.driver.mobileapp.ui.cashReceipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashReceiptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashReceiptActivity_GeneratedInjector {
  void injectCashReceiptActivity(CashReceiptActivity cashReceiptActivity);
}
