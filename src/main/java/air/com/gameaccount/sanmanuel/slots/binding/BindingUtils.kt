/*
 * Data-binding adapters that turn flags and nullable values from layouts into view appearance:
 * icons, colors, fonts, backgrounds, tints, height, rotation, shadows and blur. Many take a pair
 * of resources and a Boolean and pick one resource by that flag, so the layout supplies both
 * resources together with the flag. The animation adapters (game fade, progress count) start from
 * the view's current state. The blur adapter branches on whether the platform has RenderEffect and
 * otherwise shows only a foreground overlay.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.privalix.androidnativermg.R
import com.privalix.modules.common.extensions.setViewHeight
import com.privalix.modules.sim.data.model.GameModel

/**
 * Shows the open-eye icon when the password is visible and the closed-eye icon when it is hidden.
 */
@BindingAdapter("password_visibility_icon")
fun ImageView.setPasswordVisibilityIcon(isPasswordVisible: Boolean) {
    setImageDrawable(
        AppCompatResources.getDrawable(
            context,
            if (isPasswordVisible) R.drawable.ic_eye else R.drawable.ic_eye_closed,
        )
    )
}

@BindingAdapter(
    requireAll = true,
    value = ["linkText", "onLinkClick"],
)
/**
 * Makes the first occurrence of the linkText string inside the view's existing text clickable, so
 * that text must already be set and must contain the string. For example, "Read the Terms" with
 * link "Terms" spans indices 9 to 14.
 */
fun setClickable(view: TextView, @StringRes linkText: Int, onLinkClick: () -> Unit) {
    val text = view.text
    val recognizedText = view.context.getString(linkText)
    val startIndex = text!!.indexOf(recognizedText)
    val endIndex = startIndex + recognizedText.length
    val spannableString = SpannableString(text).apply {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClick()
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // LinkMovementMethod passes touches to the ClickableSpan; without it the span is drawn but
    // onClick never runs. The transparent highlight hides the tap background.
    view.linksClickable = true
    view.isClickable = true
    view.movementMethod = LinkMovementMethod.getInstance()
    view.setText(spannableString)
    view.highlightColor = Color.TRANSPARENT
}

@BindingAdapter(
    requireAll = true,
    value = ["textColorEnabled", "textColorDisabled", "isTextSelected"],
)
/**
 * The color is chosen by isTextSelected: true uses textColorEnabled and false uses
 * textColorDisabled.
 */
fun TextView.setTextColor(
    resIdEnabled: Int,
    resIdDisabled: Int,
    isSelected: Boolean,
) {
    setTextColor(
        ContextCompat.getColor(
            context,
            if (isSelected) resIdEnabled else resIdDisabled
        )
    )
}

@BindingAdapter(
    requireAll = true,
    value = ["fontEnabled", "fontDisabled", "isSelectedFont"],
)
/**
 * The typeface is loaded by ResourcesCompat from whichever font resource the flag selects.
 */
fun TextView.setTextFont(
    resIdEnabled: Int,
    resIdDisabled: Int,
    isSelected: Boolean,
) {
    typeface = ResourcesCompat.getFont(
        context,
        if (isSelected) resIdEnabled else resIdDisabled
    )
}

/**
 * A null resource clears the background.
 */
@BindingAdapter("backgroundCompat")
fun View.setBackgroundCompat(@DrawableRes bgDrawableRes: Int?) {
    background = bgDrawableRes?.let { AppCompatResources.getDrawable(context, it) }
}

@BindingAdapter(
    requireAll = true,
    value = ["bgEnabled", "bgDisabled", "isSelected"],
)
/**
 * Delegates to setBackgroundCompat, so the chosen drawable is loaded through AppCompatResources.
 */
fun View.setBackgroundForState(
    backgroundEnabled: Int,
    backgroundDisabled: Int,
    isSelected: Boolean,
) {
    setBackgroundCompat(
        if (isSelected) {
            backgroundEnabled
        } else {
            backgroundDisabled
        }
    )
}

@BindingAdapter(
    requireAll = true,
    value = ["srcEnabled", "srcDisabled", "isSelected"],
)
fun ImageView.setSrcForState(
    srcEnabled: Int,
    srcDisabled: Int,
    isSelected: Boolean,
) {
    setImageResource(
        if (isSelected) srcEnabled else srcDisabled
    )
}

@BindingAdapter(
    requireAll = true,
    value = ["tintEnabled", "tintDisabled", "isSelected"],
)
fun ImageView.setImgTint(
    resIdEnabled: Int,
    resIdDisabled: Int,
    isSelected: Boolean,
) {
    // SRC_IN keeps the image's alpha shape and replaces its colors with the chosen tint.
    setColorFilter(
        ContextCompat.getColor(
            context,
            if (isSelected) resIdEnabled else resIdDisabled
        ),
        PorterDuff.Mode.SRC_IN
    )
}

@BindingAdapter(
    requireAll = false,
    value = [
        "bgValidRes",
        "bgErrorRes",
        "bgDefaultRes",
        "bgFocusRes",
        "isValid",
        "isFocused",
        "hasErrors"
    ],
)
/**
 * With requireAll = false a layout may bind only some of these attributes; unbound Int attributes
 * arrive as 0 and unbound Booleans as false.
 */
fun EditText.setBackgroundForState(
    @DrawableRes bgValidRes: Int,
    @DrawableRes bgErrorRes: Int,
    @DrawableRes bgDefaultRes: Int,
    @DrawableRes bgFocusRes: Int,
    isValid: Boolean,
    isFocused: Boolean,
    hasErrors: Boolean,
) {
    // Priority is valid, then errors, then focus, then default, so a focused field with errors
    // shows the error background. Every branch sets the same primary text color.
    when {
        isValid -> {
            setBackgroundResource(bgValidRes)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.textColorPrimary))
        }
        hasErrors -> {
            setBackgroundResource(bgErrorRes)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.textColorPrimary))
        }
        isFocused -> {
            setBackgroundResource(bgFocusRes)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.textColorPrimary))
        }
        else -> {
            setBackgroundResource(bgDefaultRes)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.textColorPrimary))
        }
    }
}

/**
 * requireAll is left at its default of true, so all three attributes must be bound for this
 * adapter to apply.
 */
@BindingAdapter(
    "backgroundColorEnabled",
    "backgroundColorDisabled",
    "backgroundState",
)
fun View.setBackgroundColor(
    backgroundColorEnabled: Int,
    backgroundColorDisabled: Int,
    backgroundState: Boolean,
) {
    setBackgroundColor(
        ContextCompat.getColor(
            context,
            if (backgroundState) backgroundColorEnabled else backgroundColorDisabled,
        )
    )
}

@BindingAdapter("isVisibleHeight")
fun ViewGroup.setHeightRes(visibleHeight: Boolean) {
    // Passes WRAP_CONTENT when true and 0 when false.
    setViewHeight(
        this,
        if (visibleHeight) ViewGroup.LayoutParams.WRAP_CONTENT else 0
    )
}

/**
 * Locked games leave the view untouched. For other games the fade runs once: isAnimated is stored
 * on the model, so later binds of the same model hide the view at once instead of replaying the
 * 1000 ms fade.
 */
@BindingAdapter("loyaltyLoungeGameAnimation")
fun setLoyaltyLoungeGameAnimation(view: View, gameModel: GameModel) {
    if (gameModel.isGameLocked) {
        return
    }

    if (!gameModel.isAnimated) {
        gameModel.isAnimated = true
        // animate() starts the ViewPropertyAnimator by itself; GONE is applied only once the alpha
        // has reached 0.
        view.animate()
            .alpha(0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Uses the same link setup as setClickable but adds no span, so it acts only on links already in
 * the text; false leaves the view unchanged.
 */
@BindingAdapter("isLinkContainer")
fun TextView.adaptForWebLink(isLinkContainer: Boolean) {
    if (isLinkContainer) {
        linksClickable = true
        isClickable = true
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
}

@BindingAdapter("isGameCategorySelected")
fun setGameCategoriesShadowRadius(textView: TextView, isSelected: Boolean) {
    // A selected category gets a 6px glow in the primary text color with no offset; radius 0
    // removes the shadow layer.
    val radius = if (isSelected) {
        6f
    } else {
        0f
    }
    textView.setShadowLayer(
        radius,
        0f,
        0f,
        ContextCompat.getColor(textView.context, R.color.textColorPrimary)
    )
}

@BindingAdapter("isItemExpanded")
fun switchArrowIcon(view: ImageView, isExpanded: Boolean?) {
    // Null leaves the rotation unchanged; expanded turns the arrow 180 degrees.
    isExpanded?.let { view.rotation = if (it) 180f else 0f }
}

@BindingAdapter("animate_progress")
fun animateProgress(view: TextView, finalValue: Int?) {
    finalValue?.let {
        // Counts from the integer currently shown, or from 0 if the text is not an integer; for
        // example, "40" with 75 bound counts up over 500 ms.
        val currentValue = view.text?.toString()?.toIntOrNull() ?: 0
        val animator = ValueAnimator.ofInt(currentValue, finalValue).apply {
            duration = 500
        }
        animator.addUpdateListener {
            view.text = it.animatedValue.toString()
        }
        animator.start()
    } ?: run {
        // If the next non-null value arrives while this string is shown, it becomes that count's
        // start only if it parses as an integer, and otherwise the count starts from 0.
        view.text = view.context.getString(R.string.account_initial_progress)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["is_view_blurred", "blur_radius", "blur_drawable_res"],
)
fun View.setBlurEffect(
    isBlurred: Boolean,
    @DimenRes blurRadiusRes: Int,
    @DrawableRes blurDrawableRes: Int
) {
    // The four branches cover every combination of isBlurred and support. On API 31 and above the
    // view itself is blurred and overlaid with the drawable; below that only the overlay drawable
    // is shown. Turning blur off clears the foreground, and also the render effect where
    // supported.
    if (isBlurred && isBlurSupported()) {
        // The resource is read as a float and used as both the x and y radius. CLAMP repeats the
        // edge pixels past the view's borders while blurring.
        resources.getFloat(blurRadiusRes).let { blurRadius ->
            setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.CLAMP
                )
            )
            foreground = AppCompatResources.getDrawable(context, blurDrawableRes)
        }
    } else if (!isBlurred && isBlurSupported()) {
        setRenderEffect(null)
        foreground = null
    } else if (isBlurred && !isBlurSupported()) {
        foreground = AppCompatResources.getDrawable(context, blurDrawableRes)
    } else if (!isBlurred && !isBlurSupported()) {
        foreground = null
    }
}

// RenderEffect is only available from API 31
private fun isBlurSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
