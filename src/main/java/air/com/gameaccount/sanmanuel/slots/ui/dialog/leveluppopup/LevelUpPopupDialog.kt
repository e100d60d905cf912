/*
 * Shows a level-up popup whose parts appear one after another on a timer and leave together when
 * the reward is claimed. LevelUpPopupDialog holds five visibility flags and a step value. An
 * effect keyed on that step turns one flag on, then moves to the next step, which relaunches the
 * effect. The flags drive a burst background, AnimatedTextWithStar (a bouncing, flipping star that
 * shows the level number), MessageLayout (a panel that slides up with the credits text), a claim
 * button and a close button. Claiming calls confirmButton and clears every flag, so the parts
 * animate or vanish away.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leveluppopup

import air.com.gameaccount.sanmanuel.slots.theme.levelUpDialogScreenTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.DialogCloseButton
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.ui.compose.animations.BurstAnimation
import com.privalix.modules.sim.presentation.ui.compose.animations.DownToUpAnimation
import com.privalix.modules.sim.presentation.ui.compose.animations.UpToDownAnimation
import com.privalix.modules.sim.presentation.ui.compose.animations.levelupdialog.LevelUpPopupAnimationState
import kotlinx.coroutines.delay

/**
 * Entry point of the popup. With the delays below, the background and star appear about 800 ms
 * after first composition, the message 1 s later, then the claim button 1 s after that, and the
 * close button right after the claim button. onCloseClicked is only handed to the close button.
 */
@Composable
fun LevelUpPopupDialog(
    onCloseClicked: () -> Unit,
    confirmButton: () -> Unit,
    newLevel: Int?,
    creditsAmount: String,
) {
    // Each flag is a remembered State, so it survives recomposition. MessageLayout and the two
    // slide animations receive the State object itself; the burst and the star receive only its
    // current Boolean.
    val animatedBackgroundVisible = remember { mutableStateOf(false) }
    val animatedStarTextVisible = remember { mutableStateOf(false) }
    val messageLayoutVisible = remember { mutableStateOf(false) }
    val claimButtonVisible = remember { mutableStateOf(false) }
    val closeButtonVisible = remember { mutableStateOf(false) }

    // Remembered, so recomposition does not restart the sequence; it only moves forward from
    // InitialState.
    val animationState = remember { mutableStateOf<LevelUpPopupAnimationState>(LevelUpPopupAnimationState.InitialState) }

    // Each branch ends by writing the next step, which changes the key and relaunches this effect
    // for the following branch. The write comes after the delay, so each step waits out its full
    // delay before advancing.
    LaunchedEffect(animationState.value) {
        when (animationState.value) {
            LevelUpPopupAnimationState.InitialState -> {
                delay(800)
                animatedBackgroundVisible.value = true
                animationState.value = LevelUpPopupAnimationState.GreenBackgroundShown
            }
            // No delay here, so the star comes in together with the background, one effect
            // relaunch later.
            LevelUpPopupAnimationState.GreenBackgroundShown -> {
                animatedStarTextVisible.value = true
                animationState.value = LevelUpPopupAnimationState.TextWithStarShown
            }
            LevelUpPopupAnimationState.TextWithStarShown -> {
                delay(1000)
                messageLayoutVisible.value = true
                animationState.value = LevelUpPopupAnimationState.MessageLayoutShown
            }
            LevelUpPopupAnimationState.MessageLayoutShown -> {
                delay(1000)
                claimButtonVisible.value = true
                animationState.value = LevelUpPopupAnimationState.ButtonShown
            }
            // Final step: it sets no next state, so the chain stops here.
            LevelUpPopupAnimationState.ButtonShown -> {
                closeButtonVisible.value = true
            }
        }
    }
    // Children of a Box draw in order. The burst is at the back, the message and claim button sit
    // at the bottom centre above it, the star is drawn over them, and the close button is pinned
    // to the top-right corner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        BurstAnimation(visibleState = animatedBackgroundVisible.value) {}
        Box(contentAlignment = Alignment.BottomCenter) {
            MessageLayout(messageLayoutVisible, creditsAmount)
            DownToUpAnimation(visibility = claimButtonVisible) {
                // The click handler calls confirmButton first, then clears all five flags so each
                // part plays its exit. animationState stays at ButtonShown, so the entry sequence
                // does not replay.
                TextButtonPrimaryGreen(
                    text = stringResource(R.string.levelup_screen_button_claim),
                    onClick = {
                        confirmButton()
                        animatedStarTextVisible.value = false
                        messageLayoutVisible.value = false
                        claimButtonVisible.value = false
                        closeButtonVisible.value = false
                        animatedBackgroundVisible.value = false
                    },
                    modifier = Modifier
                        .padding(bottom = 64.dp)
                )
            }
        }
        AnimatedTextWithStar(animatedStarTextVisible.value, newLevel)
        UpToDownAnimation(visibility = closeButtonVisible,modifier = Modifier.align(Alignment.TopEnd)) {
            DialogCloseButton(onCloseClicked)
        }
    }
}

/**
 * Animates the star and the level badge. Bounce, scale and a one-turn flip all run from the
 * visibility flag. Halfway through the flip, the number changes from the previous level to
 * newLevel while the text fades out and back in.
 */
@Composable
fun AnimatedTextWithStar(
    animatedStarTextVisible : Boolean,
    newLevel: Int?
) {

    // This value only ever moves from 0 to 360. Once set, later runs of the effect write the same
    // value, so the flip plays once.
    val rotateDegrees = remember { mutableFloatStateOf(0f) }

    // The offset goes from 50 dp to 0 when the star shows. The high-bounce spring overshoots,
    // which makes the star bob before it settles.
    val bounce by animateDpAsState(
        targetValue = if (animatedStarTextVisible) 0.dp else 50.dp,
        animationSpec = spring(dampingRatio = Spring.DampingRatioHighBouncy, stiffness = Spring.StiffnessLow),
        label = "Star bounce effect",
    )

    // The star scales from 0 to 1.2, not to 1, so it ends slightly larger than its 200 dp size.
    val scale by animateFloatAsState(
        targetValue = if (animatedStarTextVisible) 1.2f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
        label = "Star scaling effect"
    )

    // When the target changes to 360, the angle tweens linearly from 0 to 360 over 1000 ms, which
    // is one full turn.
    val rotation by animateFloatAsState(
        targetValue = rotateDegrees.floatValue,
        animationSpec = tween(durationMillis = 1000, delayMillis = 0, easing = LinearEasing),
        label = "Rotation effect for star"
    )

    // The target is 1 only at exactly 0 or 360. As soon as the flip starts, the text fades toward
    // 0 over 500 ms. When the flip reaches 360 at about 1000 ms, it fades back in.
    val textFade by animateFloatAsState(
        targetValue = if(rotation == 0f || rotation == 360f){ 1f } else 0f ,
        animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = FastOutLinearInEasing),
        label = "Fade in and out effect for star text"
    )

    // Keyed on visibility, so this also runs on first composition while the flag is false. When
    // the star appears, that run is cancelled and a new one starts. The flip therefore begins
    // about 1 s after the star shows.
    LaunchedEffect(animatedStarTextVisible) {
        delay(1000)
        rotateDegrees.floatValue = 360f
    }

    Box (modifier = Modifier.padding(bottom = 160.dp)) {
        // The content is composed only while visible. On claim the star and text are removed at
        // once instead of animating back.
        if (animatedStarTextVisible) {
            Image(
                painter = painterResource(id = R.drawable.ic_star_level_up),
                contentDescription = "",
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(200.dp)
                    .graphicsLayer {
                        // The graphics layer works in pixels, so the dp offset is converted to
                        // pixels here.
                        translationY = bounce.toPx()
                        scaleX = scale
                        scaleY = scale
                        // Only the star turns, around its vertical axis; the banner below has no
                        // rotation.
                        rotationY = rotation
                    }
            )
            // The level banner sits 180 dp below the star's centre and shares the star's bounce
            // and scale.
            Image(
                painter = painterResource(id = R.drawable.bg_level_up_text),
                contentDescription = "",
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .padding(top = 180.dp)
                    .graphicsLayer {
                        translationY = bounce.toPx()
                        scaleX = scale
                        scaleY = scale
                    }
            )
            // When newLevel is null, no number is drawn; the star and banner still show.
            newLevel?.let {
                // For example, with newLevel 5 the text reads "4" while the angle is below 180. It
                // reads "5" from about 500 ms into the flip, when the text is faded out.
                val levelText = if(rotation < 180f) (it-1).toString() else it.toString()
                Text(
                    text = levelText,
                    modifier = Modifier
                        .graphicsLayer {
                            translationY = bounce.toPx()
                            scaleX = scale
                            scaleY = scale
                            alpha = textFade
                        }
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = levelUpDialogScreenTypography.h4,
                )
                // This is the same text with the same transforms and fade, drawn over the first
                // Text in the h5 style. The shared modifiers keep the two layers aligned.
                Text(
                    text = levelText,
                    modifier = Modifier
                        .graphicsLayer {
                            translationY = bounce.toPx()
                            scaleX = scale
                            scaleY = scale
                            alpha = textFade
                        }
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = levelUpDialogScreenTypography.h5,
                )
            }
        }
    }
}

/**
 * A panel that slides up from 800 dp below its place over 500 ms with ease-out. The alpha switches
 * between 0 and 1 without animation, so on hide the panel disappears at once while it slides away.
 */
@Composable
fun MessageLayout(
    visibleState: State<Boolean>,
    creditsAmountSimConfig: String
) {
    // Joins the given amount and the generic coins string with a space.
    val creditsMessage = "$creditsAmountSimConfig ${stringResource(R.string.coins_generic_text)}"

    val translateY by animateDpAsState(
        targetValue = if(visibleState.value) 0.dp else 800.dp,
        animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = FastOutSlowInEasing),
        label = "Message layout vertical path",
    )

    Column(
        modifier = Modifier.padding(top = 260.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .graphicsLayer{
                    // The offset is applied in the draw layer, so layout space stays reserved
                    // while the panel slides.
                    translationY = translateY.toPx()
                }
                .alpha(if (visibleState.value) 1f else 0f),
        ) {
            // The panel width is kept between 212 and 312 dp. The background image fills whatever
            // size this box gets from its text content.
            Box(
                modifier = Modifier
                .align(Alignment.Center)
                .widthIn(min = 212.dp, max = 312.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bg_message_layout),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
                // The title and both message lines are centred over the background image. Their
                // bottom padding leaves room at the panel's base.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                ) {
                    Text(
                        text = stringResource(R.string.levelup_screen_new_level_message_title),
                        modifier = Modifier
                            .padding(top = 42.dp, bottom = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 2.dp),
                        style = levelUpDialogScreenTypography.h1,
                    )
                    Text(
                        text = stringResource(R.string.levelup_screen_new_level_message),
                        modifier = Modifier
                            .padding(horizontal = 12.dp),
                        style = levelUpDialogScreenTypography.h3
                    )
                    Text(
                        text = creditsMessage,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 60.dp),
                        style = levelUpDialogScreenTypography.h3,
                    )
                }
            }
            // The coins image is inside the translated box, so it slides and hides with the panel.
            // It is placed at the end edge, 140 dp down, overlapping the panel.
            Image(painter = painterResource(
                id = R.drawable.ic_coins_level_up),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 140.dp)
            )
        }
    }
}
