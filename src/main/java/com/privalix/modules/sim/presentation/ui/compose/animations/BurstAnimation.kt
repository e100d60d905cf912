/*
 * Shows a full-size burst image behind the given content. When visibleState turns true, both scale
 * and fade in over 500 ms. While shown, the image turns once every 20 seconds at constant speed.
 * When visibleState turns false, both fade out over 500 ms.
 */
package com.privalix.modules.sim.presentation.ui.compose.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.privalix.modules.sim.R

/**
 * A burst of light that grows in behind the content while visibleState is true and slowly turns.
 */
@Composable
fun BurstAnimation(visibleState: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visibleState,
        enter = scaleIn(tween(BURST_DURATION_MS)) + fadeIn(tween(BURST_DURATION_MS)),
        exit = fadeOut(tween(BURST_DURATION_MS)),
    ) {
        // The transition sits inside AnimatedVisibility, so it is created afresh on each entrance
        // and starts again from 0°, and it is dropped once the exit has finished.
        val rotation by rememberInfiniteTransition(label = "Burst rotation").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(BURST_TURN_MS, easing = LinearEasing), RepeatMode.Restart),
            label = "Burst rotation",
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.drawable.bg_burst),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().rotate(rotation),
            )
            // The content is drawn after the image, so it sits above the spinning burst, and
            // because it is inside AnimatedVisibility it appears and disappears together with the
            // burst.
            content()
        }
    }
}

private const val BURST_DURATION_MS = 500
/**
 * One 360° turn per 20,000 ms is 18° per second; LinearEasing keeps that speed even, and Restart
 * jumps from 360° back to 0°, which looks the same.
 */
private const val BURST_TURN_MS = 20_000
