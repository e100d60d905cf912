package com.privalix.modules.sim.presentation.ui.compose.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Shows [content] while [visibility] is true, sliding it up from below its place and back down.
 */
@Composable
fun DownТоUpAnimation(visibility: State<Boolean>, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visibility.value,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
    ) {
        content()
    }
}
