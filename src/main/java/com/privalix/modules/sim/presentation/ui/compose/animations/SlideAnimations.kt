package com.privalix.modules.sim.presentation.ui.compose.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Slides the content up into place from below while visibility is true, and back down when it
 * turns false.
 */
@Composable
fun DownToUpAnimation(visibility: State<Boolean>, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visibility.value,
        modifier = modifier,
        enter = slideInVertically(tween(SLIDE_DURATION_MS)) { height -> height } + fadeIn(tween(SLIDE_DURATION_MS)),
        exit = slideOutVertically(tween(SLIDE_DURATION_MS)) { height -> height } + fadeOut(tween(SLIDE_DURATION_MS)),
    ) {
        content()
    }
}

/**
 * Slides the content down into place from above while visibility is true, and back up when it
 * turns false.
 */
@Composable
fun UpToDownAnimation(visibility: State<Boolean>, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visibility.value,
        modifier = modifier,
        enter = slideInVertically(tween(SLIDE_DURATION_MS)) { height -> -height } + fadeIn(tween(SLIDE_DURATION_MS)),
        exit = slideOutVertically(tween(SLIDE_DURATION_MS)) { height -> -height } + fadeOut(tween(SLIDE_DURATION_MS)),
    ) {
        content()
    }
}

private const val SLIDE_DURATION_MS = 500
