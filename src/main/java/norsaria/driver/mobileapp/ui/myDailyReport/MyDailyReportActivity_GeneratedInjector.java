/*
 * Entry-point interface in the activity component. Hilt_MyDailyReportActivity casts its component
 * to this type and calls its single method to inject a MyDailyReportActivity.
 */
package norsaria.driver.mobileapp.ui.myDailyReport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyDailyReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyDailyReportActivity_GeneratedInjector {
  void injectMyDailyReportActivity(MyDailyReportActivity myDailyReportActivity);
}
