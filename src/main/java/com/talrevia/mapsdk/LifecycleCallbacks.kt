/*
 * Gives each DefaultLifecycleObserver event a static entry point that takes the observer and owner
 * as parameters and does nothing with them.
 */
package com.talrevia.mapsdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// 기본 동작이 없는 라이프사이클 콜백 구현
object LifecycleCallbacks {

    @JvmStatic
    fun onCreate(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onStart(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onResume(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onPause(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onStop(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onDestroy(self: DefaultLifecycleObserver?, owner: LifecycleOwner) {
    }

}
