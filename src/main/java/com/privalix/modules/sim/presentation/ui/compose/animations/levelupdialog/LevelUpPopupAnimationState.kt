package com.privalix.modules.sim.presentation.ui.compose.animations.levelupdialog

/**
 * The steps of the level-up popup's entrance, in the order they play.
 */
enum class LevelUpPopupAnimationState {
    InitialState,
    GreenBackgroundShown,
    TextWithStarShown,
    MessageLayoutShown,
    ButtonShown,
}
