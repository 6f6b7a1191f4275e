/*
 * Serves the KeyModule key string through a factory. One shared instance is created lazily by a
 * holder class, and each get call delegates to provide, which checks that the module's result is
 * non-null before returning it.
 */
package norsaria.driver.mobileapp.ui.notice.noticeDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if KeyModule.provide ever returns
        // null, instead of passing a null key on.
        return Preconditions.checkNotNullFromProvides(NoticeDetailViewModel_HiltModules.KeyModule.provide());
    }

    // Class initialization of the holder runs once on first use of create, so every call returns
    // the same object without explicit locking.
    private static final class InstanceHolder {
        private static final NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
