/*
 * Entry point installed in the activity component. Hilt_NoticeListActivity casts its component to
 * this interface and calls injectNoticeListActivity to fill the activity's injected members.
 */
package norsaria.driver.mobileapp.ui.notice.noticeList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = NoticeListActivity.class
)
public interface NoticeListActivity_GeneratedInjector {
  void injectNoticeListActivity(NoticeListActivity activity);
}
