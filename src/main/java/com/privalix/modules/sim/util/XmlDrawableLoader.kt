package com.privalix.modules.sim.util

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws an XML (vector or shape) drawable into a bitmap for Compose; null when it can't be loaded.
 */
@Composable
fun loadXmlDrawable(@DrawableRes resId: Int): ImageBitmap? {
    val context = LocalContext.current
    return remember(resId) {
        ContextCompat.getDrawable(context, resId)
            ?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
            ?.toBitmap()?.asImageBitmap()
    }
}
