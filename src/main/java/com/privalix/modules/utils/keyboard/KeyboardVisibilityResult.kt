package com.privalix.modules.utils.keyboard

/**
 * 键盘回调
 * @param isVisible 键盘是否可见
 * @param heightDifference 键盘高度
 */
class KeyboardVisibilityResult constructor(
    val isVisible: Boolean = false,
    val heightDifference: Int = 0,
)
