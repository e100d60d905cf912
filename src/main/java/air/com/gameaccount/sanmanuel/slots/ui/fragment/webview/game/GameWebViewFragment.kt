/*
 * Hosts a game in a web view: it reads the navigation arguments, passes the game parameters to the
 * view model or shows an error dialog, and handles navigation and error events received through
 * subscribe. While the game loads, it plays a loading animation chosen by orientation and pulses
 * the game card's scale. When the pulse ends, both views fade out. Leaving goes either through a
 * confirm dialog that calls MainActivity.onGameQuit, or through navigateAway back to the games
 * screen. Rotation is unlocked while the fragment lives and forced back to portrait in onDestroy.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentWebviewGameBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showConfirmDialog
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.service.SimConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameWebViewFragment : BaseFragment<FragmentWebviewGameBinding, SanManuelGameWebViewVM>() {

    override val layoutId: Int
        get() = R.layout.fragment_webview_game

    override val viewModel by viewModel<SanManuelGameWebViewVM>()

    override val isBackPressedCallbackEnabled: Boolean
        get() = true

    /**
     * Created once per fragment instance rather than per view, so the listener cleanup in
     * onDestroyView and in the setup failure path keeps later views from driving stale bindings.
     */
    private val gameLoadingScaleValueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.6f)

    companion object {
        private const val FRAGMENT_TAG = "Game"
        // A gameId of 0 means no game was passed, so the launch is skipped and the error dialog is
        // shown instead.
        private const val GAME_ID_EMPTY = 0
    }

    private val args: GameWebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.thumbUrl.value = args.gameThumbUrl

        // Launch game
        if (args.gameId != GAME_ID_EMPTY) {
            viewModel.setGameParameters(
                gameId = args.gameId,
                gameTypeId = args.gameTypeId,
                isNewLauncherEnabled = args.isNewLauncherEnabled,
                gameName = args.gameName
            )
        } else {
            showErrorGameDialog()
        }

        // Returning true marks every menu click as consumed, including items other than close.
        binding.toolbarWeb.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                com.privalix.modules.sim.R.id.menu_game_close -> showLeaveGameDialog()
            }
            true
        }

        // Set autorotation
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // Setup events
        subscribe(NavigationEvent::class) {
            // Routes each NavigationEvent through navigate; an ErrorEvent always ends in the error
            // dialog.
            navigate(it.navigation)
        }
        subscribe(ErrorEvent::class) {
            showErrorGameDialog()
        }

        setupGameLoadingAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the full-user rotation set in onViewCreated, so the next screen is portrait
        // again.
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun initBinding(binding: FragmentWebviewGameBinding) {
        // Setup data binding
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancel on a running animator fires
        // onAnimationEnd, which would otherwise fade views that are being torn down. The web view
        // is destroyed before super runs.
        gameLoadingScaleValueAnimator.removeAllListeners()
        gameLoadingScaleValueAnimator.cancel()
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Swap the loading animation for the new orientation
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Any other orientation, such as undefined, keeps the current animation.
            binding.lottieView.setAnimation(R.raw.game_loading_landscape)
            binding.lottieView.playAnimation()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.lottieView.setAnimation(R.raw.game_loading_portrait)
            binding.lottieView.playAnimation()
        }
    }

    private fun navigate(navigation: Navigation) {
        // CLOSE asks for confirmation first, while POP_BACKSTACK leaves at once; every other value
        // is ignored.
        when (navigation) {
            Navigation.CLOSE -> {
                showLeaveGameDialog()
            }
            Navigation.POP_BACKSTACK -> {
                navigateAway()
            }
            Navigation.PURCHASES -> {
                navigateToPurchases()
            }
            Navigation.HISTORY -> {
                navigateToHistory()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun navigateToPurchases() {
        // Popping up to splashFragment without removing it leaves Credits directly above Splash.
        navigateSafe(R.id.gameWebViewFragment,
            GameWebViewFragmentDirections.actionGameWebViewFragmentToCreditsFragment(),
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun showErrorGameDialog() {
        // The dialog's listener always navigates away, so the user is not left on a game that
        // failed to launch.
        showErrorDialog(
            title = getString(R.string.games_screen_error_launching_game_title),
            message = getString(R.string.games_screen_error_launching_game_msg),
            listener = { _, _ ->
                navigateAway()
            },
        )
    }

    private fun showLeaveGameDialog() {
        showConfirmDialog(
            title = getString(com.privalix.core.R.string.web_navigator_game_leave_title),
            message = getString(com.privalix.core.R.string.web_navigator_game_leave_msg),
            onConfirmClickListener = { _, _ ->
                onGameQuit()
            }
        )
    }

    /**
     * Navigates back to Games: up the back stack if Games is in it, otherwise by a fresh navigation.
     */
    private fun navigateAway() {
        try {
            // getBackStackEntry throws IllegalArgumentException when Games is not on the back
            // stack, so the call works as a membership test that selects the fallback below.
            findNavController().getBackStackEntry(R.id.gamesFragment)
            navigateUp()
        } catch (e: IllegalArgumentException) {
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
            // Navigates to Games again and pops back to Splash, so Games sits directly above it.
            navigateSafe(R.id.gameWebViewFragment, R.id.gamesFragment, navOptions = navOptions)
        }
    }

    private fun navigateToHistory() {
        // Keeps Games under History and passes the "Game" tag as the action's argument.
        navigateSafe(R.id.gameWebViewFragment,
            GameWebViewFragmentDirections.actionGameWebViewFragmentToHistoryFragment(FRAGMENT_TAG),
            NavOptions.Builder().setPopUpTo(R.id.gamesFragment, false).build()
        )
    }

    private fun setupGameLoadingAnimation() {
        // The portrait animation is used only when the orientation is known to be portrait; a
        // missing activity or any other value selects landscape.
        val orientation = activity?.resources?.configuration?.orientation
        try {
            binding.lottieView.setAnimation(
                if ((orientation == null) || orientation != Configuration.ORIENTATION_PORTRAIT) {
                    R.raw.game_loading_landscape
                } else {
                    R.raw.game_loading_portrait
                }
            )
            binding.lottieView.playAnimation()

            // Each frame applies the same value to both axes, so the card shrinks without
            // distortion.
            gameLoadingScaleValueAnimator.addUpdateListener { animation: ValueAnimator ->
                binding.cardGame.scaleX = animation.animatedValue as Float
                binding.cardGame.scaleY = animation.animatedValue as Float
            }
            gameLoadingScaleValueAnimator.addListener(object : AnimatorListenerAdapter() {
                // Runs after the last repeat, or when the animator is cancelled while it still has
                // listeners, and fades out both views.
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieView.animate().alpha(0f)
                    binding.cardGame.animate().alpha(0f)
                }
            })
            // The interpolated fraction is t^3 (factor 1.5 doubled), so at half the duration the
            // scale is 1 - 0.4 × 0.125 = 0.95, and most of the shrink happens near the end.
            gameLoadingScaleValueAnimator.interpolator = AccelerateInterpolator(1.5f)
            gameLoadingScaleValueAnimator.duration =
                SimConfig.gameLoadingAnimationModel.animationDuration
            gameLoadingScaleValueAnimator.repeatCount =
                SimConfig.gameLoadingAnimationModel.repeatCount
            // With REVERSE, each repeat plays back the other way: a repeatCount of 1 runs 1 → 0.6
            // → 1, and an even count ends at 0.6.
            gameLoadingScaleValueAnimator.repeatMode = ValueAnimator.REVERSE

            gameLoadingScaleValueAnimator.start()
        } catch (e: IllegalStateException) {
            // If any setup step throws IllegalStateException, listeners are dropped and the
            // animator is stopped, so a partly configured pulse never runs.
            gameLoadingScaleValueAnimator.removeAllListeners()
            gameLoadingScaleValueAnimator.cancel()
        }
    }

    private fun onGameQuit() {
        // The listeners are still attached here, so cancel triggers the end listener and its fade
        // before the activity handles the quit.
        gameLoadingScaleValueAnimator.cancel()
        (activity as? MainActivity)?.onGameQuit()
    }
}
