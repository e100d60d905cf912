package com.privalix.modules.utils.keyboard

/**
 * 软键盘事件监听器
 */
interface KeyboardEventListener {
    /**
     * 当键盘可见状态改变时回调
     * @param result 回调信息
     */
    fun onKeyboardVisibilityChanged(result: KeyboardVisibilityResult)
}
