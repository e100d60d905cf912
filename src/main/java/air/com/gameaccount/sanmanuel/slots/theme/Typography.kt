/*
 * Sets up a Gotham font family with three weights and several Material Typography sets, one for
 * each screen or dialog. Each set fills only the text slots it uses, and slots it leaves out keep
 * Material's defaults. Every style names Gotham explicitly rather than relying on the Typography's
 * default font family. Colors are the package-level color values, referenced by name. Each set is
 * a separate value, so changing a style in one set never affects another, even where two styles
 * are identical.
 */
package air.com.gameaccount.sanmanuel.slots.theme

import androidx.compose.material.Typography
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.privalix.androidnativermg.R

/**
 * Regular maps to gotham_pro, because Font defaults to FontWeight.Normal (W400); bold maps to W700
 * and black to W900. A style that asks for another weight, such as ExtraBold (W800) in the
 * referral h1, gets one of these three faces through Compose's font matching, not a distinct face.
 */
private val Gotham = FontFamily(
    Font(R.font.gotham_pro),
    Font(R.font.gotham_pro_bold, FontWeight.Bold),
    Font(R.font.gotham_pro_black, FontWeight.Black)
)

/**
 * The button shadow has a zero offset and a blur radius of 10f, so it spreads evenly around the
 * glyphs as a glow rather than falling to one side. h2 and subtitle1 are both 14sp Normal but
 * differ in color and alignment, and only subtitle1 sets a line height.
 */
val freePlayMoreInfoDialogTypography = Typography(
    h3 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 20.sp,
        fontFamily = Gotham,
        color = colorTxtPrimary,
        textAlign = TextAlign.Center
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = Gotham,
        color = colorSecondary,
        textAlign = TextAlign.Center
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = Gotham,
        color = colorTxtPrimary,
        lineHeight = 18.sp,
        textAlign = TextAlign.Start,
    ),
    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        color = colorPrimary,
        fontSize = 16.sp,
        shadow = Shadow(
            color = colorTxtShadow,
            offset = Offset.Zero,
            blurRadius = 10f
        )
    ),
)


/**
 * FontWeight(400) and FontWeight(700) are the same values as Normal and Bold, so mixing the two
 * spellings changes nothing. subtitle1 and caption set no textAlign and fall back to the default
 * alignment, while every other slot is centred. caption is the smallest style in the file, at 8sp
 * with a 12sp line height. body1 and body2 are currently identical, so a screen can use either
 * one.
 */
val referralScreenTypography = Typography(
    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 40.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 48.sp,
        textAlign = TextAlign.Center,
    ),
    h2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        color = colorPrimaryThird,
        lineHeight = 32.sp,
        textAlign = TextAlign.Center,
    ),

    h3 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center
    ),

    h4 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(700),
        fontSize = 18.sp,
        color = colorTxtTrietary,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    ),

    h5 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(700),
        fontSize = 20.sp,
        color = colorTxtTrietary,
        lineHeight = 32.sp,
        textAlign = TextAlign.Center,
    ),

    subtitle1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 16.sp,
        color = colorPrimaryThird,
        lineHeight = 24.sp,
    ),

    caption = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 8.sp,
        color = colorTxtSecondary,
        lineHeight = 12.sp,
    ),

    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.W700,
        fontSize = 14.sp,
        color = colorTxtBtnPrimary,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    ),

    body1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    ),

    body2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    )
)

/**
 * None of these styles sets a lineHeight, so their line spacing comes from the Gotham font metrics
 * at each size. None sets textAlign either, so all three use the default alignment.
 */
val locationScreenTypography = Typography(

    h3 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        color = colorTxtTrietary,
    ),

    subtitle1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.W400,
        fontSize = 14.sp,
        color = colorPrimaryFourth,
    ),

    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        color = colorPrimary
    )
)

/**
 * h4 is the largest style in this set, at 60sp W900 with no explicit line height. h5 is 28sp with
 * a 20sp line height, so any wrapped lines sit closer together than the glyph size. Only h1, h5,
 * h6 and button set an alignment.
 */
val dailyLoginBonusDialogTypography = Typography(

    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(700),
        fontSize = 18.sp,
        color = colorTxtPrimary,
        lineHeight = 23.sp,
        textAlign = TextAlign.Center,
    ),

    h2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Black,
        fontSize = 20.sp,
        color = colorTxtFourth,
        lineHeight = 32.sp,
    ),

    h3= TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        color = colorTxtPrimary,
        lineHeight = 16.sp,
    ),

    h4 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(900),
        fontSize = 60.sp,
        color = colorTxtFourth
    ),

    h5 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Black,
        fontSize = 28.sp,
        color = colorTxtFourth,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    ),

    h6 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = colorTxtPrimary,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start,
    ),

    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.W400,
        fontSize = 16.sp,
        color = colorPrimaryFourth,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    )

)

/**
 * caption is 18sp bold here rather than small print, so it matches the size of h3 and h5 and
 * differs from them only in weight, color or alignment. h1 and h4 share a weight and color but
 * differ in size, 16sp against 14sp, and in line height, 20sp against 24sp.
 */
val messagesTypography = Typography(

    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 16.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 20.sp,
    ),

    h2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.W700,
        fontSize = 20.sp,
        color = colorPrimaryThird,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    ),

    h3 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(900),
        fontSize = 18.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 24.sp,
    ),

    h4 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 24.sp,
    ),

    h5 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.W700,
        fontSize = 18.sp,
        color = colorTxtPrimary,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    ),

    caption = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight(700),
        fontSize = 18.sp,
        color = colorTxtPrimary,
        lineHeight = 24.sp,
    ),

)


/**
 * Only the button slot is set, so any other slot read from this Typography gives Material's
 * default style rather than Gotham.
 */
val secondaryButtonTypography = Typography(
    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        color = colorButtonSecondaryContent
    )
)


/**
 * This has the same family, weight, size, color, line height and alignment as h2 in
 * referralScreenTypography. They are separate values, so a change to one does not reach the other.
 */
val toolbarTypography = Typography(
    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        color = colorPrimaryThird,
        lineHeight = 32.sp,
        textAlign = TextAlign.Center,
    )
)


/**
 * h1 and h2 both use a 24sp line height, so a centred title and the body text below it keep the
 * same line spacing despite their 18sp and 14sp sizes.
 */
val dialogTypography = Typography(

    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        color = colorTxtPrimary,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    ),

    h2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    )
)

/**
 * h4 is larger than h5 (76sp against 72sp), and its Stroke width of 20f is in pixels, not sp. As a
 * result, the outline's thickness relative to the glyphs depends on screen density. For example,
 * at density 3 and font scale 1, h5 renders at 216px and h4 at 228px, and the stroke spreads about
 * 10px on each side of h4's glyph edges. StrokeJoin.Round rounds off the stroke at sharp corners
 * of the outline. h1 sets a 28sp line height below its 32sp size.
 */
val levelUpDialogScreenTypography = Typography(

    h1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        color = colorTxtFifth,
        lineHeight = 28.sp,
    ),

    h2= TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        color = colorPrimary,
    ),

    h3 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        color = colorPrimary,
        lineHeight = 28.sp,
    ),

    // Outline drawn behind the h5 text
    h4 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        color = colorTxtOutline,
        fontSize = 76.sp,
        drawStyle = Stroke(
            width = 20f,
            join = StrokeJoin.Round
        )
    ),

    h5 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        color = colorTxtPrimary,
        fontSize = 72.sp,
    ),

    body1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        color = colorPrimaryThird,
        lineHeight = 28.sp,
        textAlign = TextAlign.Center,
    ),

    subtitle1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        color = colorTxtSecondary,
    ),

    button = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = colorTxtPrimarySecond,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    ),

)

/**
 * body1 has the same family, weight, size, line height and alignment as body1 in
 * levelUpDialogScreenTypography and differs only in color. body2 matches the referral h1 in size
 * and line height, 40sp and 48sp, but is Bold rather than ExtraBold.
 */
val creditsClaimDialogTypography = Typography(

    body1 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        color = colorPrimary,
        lineHeight = 28.sp,
        textAlign = TextAlign.Center,
    ),

    body2 = TextStyle(
        fontFamily = Gotham,
        fontWeight = FontWeight.Bold,
        fontSize = 40.sp,
        color = colorTxtFifth,
        lineHeight = 48.sp,
        textAlign = TextAlign.Center,
    )
)
