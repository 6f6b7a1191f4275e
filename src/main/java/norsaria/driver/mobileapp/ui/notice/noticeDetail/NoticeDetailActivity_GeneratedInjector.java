/*
 * Declares the entry point, installed in the activity component, whose single method fills a
 * NoticeDetailActivity's injected fields; Hilt_NoticeDetailActivity casts its component to this
 * type to call it.
 */
package norsaria.driver.mobileapp.ui.notice.noticeDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NoticeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NoticeDetailActivity_GeneratedInjector {
    void injectNoticeDetailActivity(
            NoticeDetailActivity noticeDetailActivity);
}
