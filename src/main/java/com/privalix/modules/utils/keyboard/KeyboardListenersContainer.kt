/*
 * Groups one activity's keyboard state: a set of visibility listeners, one global layout listener
 * and one lifecycle callback.
 */
package com.privalix.modules.utils.keyboard

import android.app.Application
import android.view.ViewTreeObserver
import java.util.HashSet

/**
 * 软键盘管理
 * 封装 [KeyboardEventListener] 用于给定 [Activity]
 */
class KeyboardListenersContainer {

    // 为一个activity注册多个回调监听
    val keyboardEventListeners = HashSet<KeyboardEventListener>()

    /**
     * Reading this or the next property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    lateinit var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks
}
