/*
 * Declares the entry point, installed in the activity component, whose method fills a
 * MyInfoActivity's injected fields; Hilt_MyInfoActivity casts its component to this type to call
 * it.
 */
package norsaria.driver.mobileapp.ui.myInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MyInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MyInfoActivity_GeneratedInjector {
    void injectMyInfoActivity(MyInfoActivity myInfoActivity);
}
