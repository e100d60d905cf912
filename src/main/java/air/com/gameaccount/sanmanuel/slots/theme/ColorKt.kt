@file:JvmName("ColorKt")

package air.com.gameaccount.sanmanuel.slots.theme

import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB, so the top byte is alpha. For example, 0x6B1C1B18 has alpha 0x6B (107/255),
 * about 42% opacity.
 */
val ColorPrimary = Color(0xFFFFFFFF)
val ColorSecondary = Color(0xFFE1B87F)
val ColorButtonActive = Color(0xFF4C9E45)
val ColorButtonInactive = Color(0xFFACCBA5)
val ColorButtonContentInactive = Color(0xFFF8F8F8)
val ColorTxtShadow = Color(0x6B1C1B18)
val ColorTxtOutline = Color(0xFF62F52C)
val ColorTxtPrimary = Color(0xFF1A2012)
val ColorTxtSecondary = Color(0xFF441B1E)
val ColorTxtTrietary = Color(0xFF4C9E45)
val ColorTxtFourth = Color(0xFFA7641C)
val ColorBackgroundButtonGray = Color(0xEBF3DB33)
val ColorTxtFifth = Color(0xFFF9F1E5)
val ColorPrimaryFourth = Color(0xB21A2012)
val ColorPrimaryThird = Color(0xFF000000)
val ColorSecondaryFourth = Color(0xFF222222)
val ColorButtonSecondaryBackground = Color(0xEBF3DB99)
val ColorButtonSecondaryContent = Color(0xFF485023)
/**
 * Same value as ColorTxtPrimary, but a separate constant, so changing one leaves the other as is.
 */
val ColorTxtPrimarySecond = Color(0xFF1A2012)
val ColorTxtBtnPrimary = Color(0xFF006E79)
val ColorStatusErrorPrimary = Color(0xFFB12A25)
val ColorBackground = Color(0xFFEBF3DB)
val ColorDivider = Color(0x5F5D5D8A)
