/*
 * Defines the app's Compose color palette as top-level constants; the JvmName annotation makes
 * Java callers see them as static getters on a class named ColorKt rather than on one named after
 * the file.
 */
@file:JvmName("ColorKt")

package air.com.gameaccount.sanmanuel.slots.theme

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFFFFFFFF)
val colorSecondary = Color(0xFFE1B87F)
val colorButtonActive = Color(0xFF4C9E45)
val colorButtonInactive = Color(0xFFACCBA5)
val colorButtonContentInactive = Color(0xFFF8F8F8)
/**
 * Colors are packed as 0xAARRGGBB, so a leading byte below FF, as here, gives a partly transparent
 * color.
 */
val colorTxtShadow = Color(0x6B1C1B18)
val colorTxtOutline = Color(0xFF62F52C)
val colorTxtPrimary = Color(0xFF1A2012)
val colorTxtSecondary = Color(0xFF441B1E)
/**
 * Holds the same value as colorButtonActive yet stays a separate constant from it.
 */
val colorTxtTrietary = Color(0xFF4C9E45)
val colorTxtFourth = Color(0xFFA7641C)
val colorBackgroundButtonGray = Color(0x33EBF3DB)
val colorTxtFifth = Color(0xFFF9F1E5)
val colorPrimaryFourth = Color(0xB21A2012)
val colorPrimaryThird = Color(0xFF000000)
val colorSecondaryFourth = Color(0xFF222222)
val colorButtonSecondaryBackground = Color(0x99EBF3DB)
val colorButtonSecondaryContent = Color(0xFF485023)
/**
 * Same value as colorTxtPrimary, but a separate constant, so changing one leaves the other as is.
 */
val colorTxtPrimarySecond = Color(0xFF1A2012)
val colorTxtBtnPrimary = Color(0xFF006E79)
val colorStatusErrorPrimary = Color(0xFFB12A25)
val colorBackground = Color(0xFFEBF3DB)
val colorDivider = Color(0x5F5D5D8A)
