/*
 * Data binding adapters that style leaderboard rows, the top-three podium and the result dialog
 * from a rank string and a current-player flag. Most adapters test rank "1", "2" and "3" before
 * the current-player flag, so a current player in the top three gets the podium style. Award
 * adapters show a view only when its amount or free-spin count is non-null and format the text
 * through GanUtils. Crown adapters pick a drawable or a Lottie raw resource per rank and return
 * early on a null rank.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.binding.setInvisibility
import com.privalix.modules.sim.presentation.binding.setVisibility
import com.privalix.modules.sim.util.GanUtils

/**
 * With requireAll true, the adapter runs only when the layout sets both attributes. Rank is
 * matched as an exact string, so "01" falls through to the later branches. For example, rank "2"
 * with isCurrentPlayer true still gets the second-place background.
 */
@BindingAdapter(value = ["rank", "item_player_background"], requireAll = true)
fun View.setPlayerItemBackground(rank: String?, isCurrentPlayer: Boolean) =
        setBackgroundCompat(
                bgDrawableRes = when {
                    rank == "1" -> R.drawable.bg_leaderboard_rank_first
                    rank == "2" -> R.drawable.bg_leaderboard_rank_second
                    rank == "3" -> R.drawable.bg_leaderboard_rank_third
                    isCurrentPlayer -> R.drawable.bg_leaderboard_current_player
                    else -> R.drawable.bg_leaderboard_rank_normal
                }
        )

@BindingAdapter(value = ["item_divider_background"], requireAll = true)
fun View.setDividerBackground(isCurrentPlayer: Boolean) =
        setBackgroundCompat(if (isCurrentPlayer) R.color.colorPrimary else R.color.colorPrimaryDark)

/**
 * Passes false only when both awards are null, so either award alone is enough to make the row's
 * award area visible.
 */
@BindingAdapter(value = ["award_amount", "award_free_spins"], requireAll = true)
fun View.setPlayerItemAwardsVisibility(awardAmount: Double?, awardFreeSpins: Int?) =
        setVisibility(isVisible = awardAmount != null || awardFreeSpins != null)

/**
 * The text is always the formatted score. Ranks 1 to 3 share one colour, and the current-player
 * colour applies only outside the top three.
 */
@BindingAdapter(value = ["rank", "score", "item_player_score"], requireAll = true)
fun TextView.setPlayerItemScore(rank: String?, score: Double, isCurrentPlayer: Boolean) {
    text = GanUtils.scoreToString(score)
    setTextColor(
            when {
                rank == "1" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "2" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "3" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                isCurrentPlayer -> ContextCompat.getColor(context, R.color.textColorTrietary)
                else -> ContextCompat.getColor(context, R.color.textColorFourth)
            }
    )
}

@BindingAdapter("score")
fun TextView.setTop3Score(score: Double) {
    text = GanUtils.scoreToString(score)
}

/**
 * The elvis branch runs only for a null amount, because the let block ends in an assignment and so
 * yields Unit, never null.
 */
@BindingAdapter("award_top3")
fun TextView.setTop3Award(awardAmount: Double?) =
        awardAmount?.let {
            setVisibility(true)
            text = GanUtils.awardAmountToString(it)
        } ?: setVisibility(false)

@BindingAdapter("award_free_spins_top3")
fun TextView.setTop3freeSpins(freeSpins: Int?) =
        freeSpins?.let {
            setVisibility(true)
            text = GanUtils.awardFreeSpinsToString(it)
        } ?: setVisibility(false)


/**
 * With requireAll false, an unset attribute arrives as null, and null == 0.0 is false.
 */
@BindingAdapter(value = ["scores"], requireAll = false)
fun View.setTop3ItemVisibility(scores: Double?) =
        setInvisibility(scores == 0.0)


@BindingAdapter("rankImage")
fun View.setCrownImage(rank: String?) {
    // A null rank leaves the existing background as it is. A rank outside 1 to 3 passes a null id
    // on to setBackgroundCompat.
    rank ?: return

    val id = when (rank) {
        "1" -> R.drawable.top3_img_1
        "2" -> R.drawable.top3_img_2
        "3" -> R.drawable.top3_img_3
        else -> null
    }

    setBackgroundCompat(id)
}

@BindingAdapter(value = ["lottieRank"])
fun LottieAnimationView.setPlayerCrown(rank: String?) {
    rank ?: return
    with(resources) {
        // First place uses its own square size, while second and third share the second-item
        // height for both width and height.
        val (w, h, crown) = when (rank) {
            "1" -> Triple(getDimensionPixelSize(R.dimen.leaderboard_top3_img_first_width_height),
                    getDimensionPixelSize(R.dimen.leaderboard_top3_img_first_width_height),
                    R.raw.gold_crown)
            "2" -> Triple(getDimensionPixelSize(R.dimen.leaderboard_top3_second_item_height),
                    getDimensionPixelSize(R.dimen.leaderboard_top3_second_item_height),
                    R.raw.silver_crown)
            "3" -> Triple(getDimensionPixelSize(R.dimen.leaderboard_top3_second_item_height),
                    getDimensionPixelSize(R.dimen.leaderboard_top3_second_item_height),
                    R.raw.bronze_crown)
            else -> Triple(null, null, null)
        }

        // The else Triple holds only nulls, so other ranks leave both the size and the animation
        // unchanged.
        if (w != null && h != null && crown != null) {
            // Assigning layoutParams back, not just mutating it, makes the view request a new
            // layout with the new size.
            layoutParams = layoutParams.apply {
                width = w
                height = h
            }

            setAnimation(crown)
        }
    }
}

/**
 * This matches setNameTextColor, but it is bound through item_player_rank. Its fallback colour,
 * colorDarkGreen, differs from the score's textColorFourth.
 */
@BindingAdapter(value = ["rank", "item_player_rank"], requireAll = true)
fun TextView.setTextColor(rank: String?, isCurrentPlayer: Boolean) {
    setTextColor(
            when {
                rank == "1" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "2" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "3" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                isCurrentPlayer -> ContextCompat.getColor(context, R.color.textColorTrietary)
                else -> ContextCompat.getColor(context, R.color.colorDarkGreen)
            }
    )
}

@BindingAdapter(value = ["rank", "item_player_name"], requireAll = true)
fun TextView.setNameTextColor(rank: String?, isCurrentPlayer: Boolean) {
    setTextColor(
            when {
                rank == "1" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "2" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                rank == "3" -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                isCurrentPlayer -> ContextCompat.getColor(context, R.color.textColorTrietary)
                else -> ContextCompat.getColor(context, R.color.colorDarkGreen)
            }
    )
}

/**
 * With requireAll false, a missing rank arrives as null and a missing is_current_player as false.
 * Visibility is set for any View, but text and colour only for a TextView. A null rank gives null,
 * which is not in 1..3, so rank "3" gets colorPrimaryDark and a null rank does not.
 */
@BindingAdapter(value = ["rank", "award_amount", "is_current_player"], requireAll = false)
fun View.setPlayerAwardAmount(rank: String?, awardAmount: Double?, isCurrentPlayer: Boolean) {
    awardAmount?.also {
        setVisibility(isVisible = true)
        if (this is TextView) {
            text = GanUtils.awardAmountToString(it)
            val top3Range = 1..3
            when {
                rank?.toInt() in top3Range -> setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                isCurrentPlayer -> setTextColor(ContextCompat.getColor(context, R.color.textColorTrietary))
                else -> setTextColor(ContextCompat.getColor(context, R.color.textColorTrietary))
            }
        }
    } ?: setVisibility(false)
}

/**
 * This follows the same path as setPlayerAwardAmount, using the free-spin count and its own
 * formatter.
 */
@BindingAdapter(value = ["rank", "award_free_spins", "is_current_player"], requireAll = false)
fun View.setPlayerAwardFreeSpins(rank: String?, awardFreeSpins: Int?, isCurrentPlayer: Boolean) {
    awardFreeSpins?.also {
        setVisibility(isVisible = true)
        if (this is TextView) {
            text = GanUtils.awardFreeSpinsToString(it)
            val top3Range = 1..3
            when {
                rank?.toInt() in top3Range -> setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                isCurrentPlayer -> setTextColor(ContextCompat.getColor(context, R.color.textColorTrietary))
                else -> setTextColor(ContextCompat.getColor(context, R.color.textColorTrietary))
            }
        }
    } ?: setVisibility(false)
}

@BindingAdapter("isLeaderboardSelected", requireAll = true)
fun TextView.setLeaderboardTypeTextColor(isLeaderboardSelected: Boolean) =
        if (isLeaderboardSelected)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        else
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

@BindingAdapter("ranking_result")
fun ImageView.setDialogTopBackground(ranking_result: String?) {
    // A null result and any rank other than 1 to 3 share the "any" drawable. It is set as the
    // image content, not the background.
    val drawableId = when (ranking_result) {
        null -> R.drawable.bg_leaderboard_dialog_top_any
        "1" -> R.drawable.bg_leaderboard_dialog_top_1st
        "2" -> R.drawable.bg_leaderboard_dialog_top_2nd
        "3" -> R.drawable.bg_leaderboard_dialog_top_3rd
        else -> R.drawable.bg_leaderboard_dialog_top_any
    }

    setImageResource(drawableId)
}
