package norsaria.driver.mobileapp.ui.cashPointList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component.
 *
 * <p>Use this entry point to inject the source class CashPointListActivity.
 */
@OriginatingElement(
    topLevelClass = CashPointListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashPointListActivity_GeneratedInjector {
  /**
   * Called once per activity instance from injectActivity. The component fills the activity's
   * injected members through this method.
   */
  void injectCashPointListActivity(CashPointListActivity cashPointList);
}
