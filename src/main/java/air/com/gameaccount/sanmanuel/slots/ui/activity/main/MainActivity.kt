/*
 * Hosts the main screen: it binds the layout to MainVM, a bottom navigation bar and the
 * NavController hosted in R.id.content. Events received through subscribe (navigation, review
 * request, fortune wheel, XP progress, level-up) become navigation, dialogs or animations, while
 * flows from the view model and the network monitor are collected in lifecycleScope. onResume
 * consumes deep-link extras from the current intent, wires the bottom bar and this destination
 * listener, and starts a location permission check; onPause cancels animations and detaches the
 * listener. Each destination change sets bottom bar visibility and highlight, background blur and
 * the tracked screen name. Location permission results open a location dialog on most screens, and
 * the splash screen defers the check to a later destination.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelAnimateTextEvent
import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelNotAvailableEvent
import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelTimerNotRetrievedEvent
import air.com.gameaccount.sanmanuel.slots.ui.dialog.fortunewheel.FortuneWheelNotAvailableDialogFragment
import air.com.gameaccount.sanmanuel.slots.ui.dialog.fortunewheel.FortuneWheelTimerNotRetrievedDialogFragment
import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.CreditsFragmentDirections
import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.GamesFragmentDirections
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.ActivityMainBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.event.RequestAppReviewEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.activity.BaseActivity
import com.privalix.core.ui.dialog.dismissConnectivityDialog
import com.privalix.core.ui.dialog.showConnectivityDialog
import com.privalix.core.usecase.DebugInfoScreenUseCase
import com.privalix.core.utils.PermissionHelper
import com.privalix.core.webview.IWebFileHandler
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import com.privalix.modules.sim.event.AnimateExperienceProgressEvent
import com.privalix.modules.sim.event.AnimateLevelUpPopupEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.view.AvatarXpProgressView
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as its own destination listener, so onDestinationChanged runs on every navigation while
 * registered, which is from onResume to onPause.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainVM>(), NavController.OnDestinationChangedListener {

    /**
     * Non-null only between onStart and onStop, so every use goes through a safe call.
     */
    private var bottomNavMenuCLickSound: MediaPlayer? = null
    /**
     * A single animation instance is shared by all bottom bar icons, and its listener is replaced
     * on each tap.
     */
    private lateinit var bottomNavMenuItemAnimation: Animation
    /**
     * Id of the destination last highlighted in the bottom bar; null until the first highlight,
     * and used to skip repeat layout work.
     */
    private var bottomNavSelectedDestination: Int? = null
    /**
     * Set to true when a permission result arrives while the splash screen is current; the next
     * move to the environment, welcome or onboarding screen reruns the check and resets it to
     * false.
     */
    private var shouldCheckLocationAfterSplash = false

    override val layoutId: Int
        get() = R.layout.activity_main

    override val viewModel: MainVM by viewModel()
    private val analytics: SimAnalytics by inject()
    private val debugServiceUseCase: DebugInfoScreenUseCase by inject()

    /**
     * Replaced on each XP animation; starting with empty animators lets onPause cancel and clear
     * them before any animation has run.
     */
    private var progressAnimation = ObjectAnimator()
    private var valueAnimator = ValueAnimator.ofInt()

    internal val appUpdateService: AppUpdateService by inject()

    /**
     * Created lazily on the first review request.
     */
    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(this)
    }

    private val simNetworkMonitor: SimNetworkMonitor by inject()

    /**
     * Shrinks the timer text to half size and back: REVERSE with repeatCount 1 plays two 300 ms
     * halves, so one run lasts 600 ms and ends at the original scale.
     */
    private val initialAnimation: ObjectAnimator by lazy {
        val scaleDownX = PropertyValuesHolder.ofFloat(
            "scaleX", ANIMATION_SCALE_FACTOR
        )
        val scaleDownY = PropertyValuesHolder.ofFloat(
            "scaleY", ANIMATION_SCALE_FACTOR
        )
        ObjectAnimator.ofPropertyValuesHolder(
            binding.txtFortuneWheelTimer, scaleDownX, scaleDownY
        ).apply {
            duration = 300
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
        }
    }

    /**
     * Read from resources once; updateFortuneWheelTextValue reads the same bool again on each
     * call.
     */
    private val isFortuneWheelShown by lazy {
        resources.getBoolean(R.bool.isFortuneWheelShown)
    }

    override fun initBinding(binding: ActivityMainBinding) {
        // Exposes the view model to the layout as its vm variable.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bottomNavMenuItemAnimation =
            AnimationUtils.loadAnimation(binding.bottomNav.context, R.anim.menu_click)

        // A null tint list keeps the icons' own colors instead of tinting them by selection state.
        binding.bottomNav.itemIconTintList = null

        binding.constraintIconToolbarFortuneWheel.isVisible = isFortuneWheelShown

        // The callback opens the debug dialog; the service is bound in onStart and unbound in
        // onStop.
        debugServiceUseCase.createConnection(this) {
            openDebugDialog()
        }

        subscribe(NavigationEvent::class) {
            // LOBBY goes through the bottom bar selection so the tap animation and highlight run
            // too; other targets navigate directly, and any other value is ignored.
            when (it.navigation) {
                Navigation.LOBBY -> {
                    selectLobbyItem()
                }
                Navigation.ACCOUNT -> findNavController(R.id.content).navigate(R.id.accountFragment)
                Navigation.FORTUNE_WHEEL -> findNavController(R.id.content).navigate(R.id.fortuneWheelFragment)
                Navigation.MAINTENANCE -> findNavController(R.id.content).navigate(R.id.maintenanceFragment)
                else -> {}
            }
        }

        // Requests AppReview
        subscribe(RequestAppReviewEvent::class) {
            // If the review request fails, nothing happens and no review flow is shown.
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    reviewManager.launchReviewFlow(this, reviewInfo)
                }
            }
        }

        subscribe(FortuneWheelTimerNotRetrievedEvent::class) {
            navigateToFortuneWheelTimerNotRetrievedDialog()
        }

        subscribe(FortuneWheelNotAvailableEvent::class) {
            navigateToFortuneWheelNotAvailableDialog()
        }

        subscribe(FortuneWheelAnimateTextEvent::class) {
            toggleFortuneWheelTextAnimation(it.shouldAnimate)
        }

        // A missing fromPoints counts as 0, so the bar animates up from empty.
        subscribe(AnimateExperienceProgressEvent::class) { event ->
            animateProgressbarAndLevel(
                binding.progressBarExperience,
                binding.txtXpProgress,
                event.points,
                event.fromPoints ?: 0,
                event.newLevel,
            )
        }

        subscribe(AnimateLevelUpPopupEvent::class) { event ->
            showLevelUpPopupDialog(event.newLevel, event.creditsAmount)
        }

        // These three collectors run for the whole lifecycleScope, unlike the snackbar and network
        // collectors, which pause below STARTED.
        lifecycleScope.launch {
            viewModel.flexibleUpdateState.collectLatest { state ->
                appUpdateService.onFlexibleUpdateState(this@MainActivity, state)
            }
        }

        lifecycleScope.launch {
            InProgressStateObserver(this@MainActivity).observe()
        }

        lifecycleScope.launch {
            viewModel.onUnredeemedPurchaseEvent.collectLatest(PurchaseErrorNavigator(this@MainActivity)::navigate)
        }

        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackbarEvent.collect { snackbarEvent ->
                    showSnackbar(snackbarEvent)
                }
            }
        }

        observeNetworkConnectivity()
    }

    override fun onStart() {
        debugServiceUseCase.bindService()
        // Released in onStop, so it is made again on every start.
        bottomNavMenuCLickSound = MediaPlayer.create(this, R.raw.sound_menu_click)
        super.onStart()
    }

    /**
     * Clearing listeners before each start keeps only one end listener, even across repeated
     * triggers. On end the text flag becomes false. In the else branch the order matters:
     * cancelling a running animator also fires onAnimationEnd, which writes false, so true is
     * written after cancel and stays.
     */
    fun toggleFortuneWheelTextAnimation(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            initialAnimation.removeAllListeners()
            initialAnimation.start()
            initialAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    viewModel.shouldShowFortuneWheelText.value = false
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
        } else {
            binding.txtFortuneWheelTimer.scaleX = 1f
            binding.txtFortuneWheelTimer.scaleY = 1f
            initialAnimation.cancel()
            viewModel.shouldShowFortuneWheelText.value = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so onResume, which reads intent, sees the new extras.
        setIntent(intent)
    }

    override fun enableWebContentsDebugging() {
        // no-op
    }

    /**
     * Tab screens show the bar and update its highlight; the listed dialogs only show it; the
     * games screen also cancels a pending purchase; the environment, welcome and onboarding
     * screens rerun a deferred location check; all others hide the bar. Analytics and blur run for
     * every destination.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (destination.id) {
            R.id.creditsFragment, R.id.promosFragment, R.id.leaderboardFragment, R.id.loyaltyLoungeFragment -> {
                toggleBottomNavigationVisibility(true)
                setBottomNavItemsLayout(destination)
            }
            R.id.dailyLoginBonusDialogFragment,
            R.id.promoDialogFragment,
            R.id.leaderboardRankingDialogFragment,
            R.id.freePlayMoreInfoDialogFragment,
            R.id.purchasePromptDialogFragment,
            R.id.purchaseSuccessDialogFragment,
            R.id.purchaseErrorDialogFragment,
            R.id.promoCodeApplySuccessDialogFragment,
            R.id.insufficientBalanceDialogFragment,
            -> {
                toggleBottomNavigationVisibility(true)
            }
            R.id.insufficientBalanceDialogFragment,
            R.id.levelUpPopupDialogFragment,
            -> {
                toggleBottomNavigationVisibility(true)
            }
            R.id.gamesFragment -> {
                toggleBottomNavigationVisibility(true)
                setBottomNavItemsLayout(destination)

                viewModel.cancelPurchase()
            }
            R.id.environmentDialogFragment, R.id.welcomeFragment, R.id.onBoardingFragment -> {
                if (shouldCheckLocationAfterSplash) {
                    PermissionHelper.checkForLocationPermissions(
                        this,
                        {
                            handleNavigationOnLocationPermissionResult(
                                isPermissionsProvided = true
                            )
                        },
                        {
                            handleNavigationOnLocationPermissionResult(
                                isPermissionsProvided = false
                            )
                        },
                        LOCATION_PERMISSIONS_REQUEST_CODE,
                    )
                    // The flag is true here, so this sets it to false and the deferred check runs
                    // once.
                    shouldCheckLocationAfterSplash = !shouldCheckLocationAfterSplash
                }
            }
            else -> {
                toggleBottomNavigationVisibility(false)
            }
        }

        // A null label is sent as the text "null".
        analytics.trackScreenName(destination.label.toString())
        setBlurAndTransparencyToFragment(destination.id)
    }

    /**
     * Only the level-up and credits-claimed dialogs blur the background; any other destination
     * clears the blur.
     */
    private fun setBlurAndTransparencyToFragment(destinationId: Int) {
        if (destinationId == R.id.levelUpPopupDialogFragment
            || destinationId == R.id.confirmCreditsClaimedDialogFragment) {
            viewModel.isBackgroundBlurred.value = true
        } else {
            viewModel.isBackgroundBlurred.value = false
        }
    }

    fun toggleBottomNavigationVisibility(isBottomNavigationVisible: Boolean) {
        viewModel.setBottomMenuVisibility(isBottomNavigationVisible)
    }

    override fun onResume() {
        super.onResume()

        // The token extra is removed so later resumes do not reuse it. On splash or environment
        // the token is stored for later; on a logged-in screen an error dialog is shown; otherwise
        // the change-password screen opens with the token.
        intent?.let { intent ->
            intent.getStringExtra("lostPasswordToken")?.let { lostPasswordToken ->
                intent.removeExtra("lostPasswordToken")
                val lastEntryDestinationId =
                    findNavController(R.id.content).currentBackStackEntry?.destination?.id

                if (lastEntryDestinationId == R.id.splashFragment
                    || lastEntryDestinationId == R.id.environmentDialogFragment
                ) {
                    viewModel.storeDeepLink("lostPasswordToken")
                    viewModel.storeResetPasswordToken(lostPasswordToken)
                    return@let
                }

                // A null current destination is not in the list, so it also leads to the error
                // dialog.
                if (fragmentsNotLogged.contains(lastEntryDestinationId) == false) {
                    showErrorDialog(message = getString(R.string.forgot_password_error_message_user_logged))
                    return@let
                }

                val bundle = bundleOf(
                    "lostPasswordToken" to lostPasswordToken
                )
                findNavController(R.id.content).navigate(
                    R.id.forgotPasswordChangePasswordFragment,
                    bundle,
                )
            }

            // Stores the link and an optional game launch id, then removes both extras. It
            // navigates to the navigator screen only when the current destination is not a
            // logged-out one, and a null destination counts as not logged out.
            intent.getStringExtra("deep_link_value")?.let { deepLinkValue ->
                viewModel.storeDeepLink(deepLinkValue)
                intent.getStringExtra("gameLaunchId")?.also {
                    viewModel.storeGameLaunchId(it)
                }
                intent.removeExtra("deep_link_value")
                intent.removeExtra("gameLaunchId")

                val navController = findNavController(R.id.content)

                if (!fragmentsNotLogged.contains(navController.currentDestination?.id)) {
                    navController.navigate(R.id.navigatorFragment)
                }
            }
        }

        val nav = binding.bottomNav
        // Setting the item-selected listener after setupWithNavController replaces the one that
        // call installs, so taps go through setBottomNavItemsLayoutAndNavigate.
        nav.setupWithNavController(findNavController(R.id.content))

        // Added on each resume and removed in onPause, so the activity is registered only once at
        // a time.
        findNavController(R.id.content).addOnDestinationChangedListener(this)

        binding.bottomNav.setOnItemSelectedListener { item ->
            if (viewModel.shouldPlaySounds.value) {
                bottomNavMenuCLickSound?.start()
            }

            setBottomNavItemsLayoutAndNavigate(item)
            true
        }

        updateSoundPreferences()

        // Runs on every resume; both outcomes go through
        // handleNavigationOnLocationPermissionResult.
        PermissionHelper.checkForLocationPermissions(
            this,
            {
                handleNavigationOnLocationPermissionResult(
                    isPermissionsProvided = true
                )
            },
            {
                handleNavigationOnLocationPermissionResult(
                    isPermissionsProvided = false
                )
            },
            LOCATION_PERMISSIONS_REQUEST_CODE,
        )
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed before cancel because cancelling fires end callbacks, which would
        // otherwise run the level update and write progress text.
        progressAnimation.removeAllListeners()
        valueAnimator.removeAllListeners()
        progressAnimation.cancel()
        valueAnimator.cancel()
        dismissConnectivityDialog()
        findNavController(R.id.content).removeOnDestinationChangedListener(this)
    }

    override fun onStop() {
        debugServiceUseCase.unbindService()

        // Released and nulled, so a tap before the next onStart plays no sound.
        bottomNavMenuCLickSound?.release()
        bottomNavMenuCLickSound = null

        super.onStop()
    }

    /**
     * Navigation waits until the tapped icon's animation ends. The tapped item is found by
     * comparing its title with each item's small label text. The selected id is stored at once, so
     * the onDestinationChanged that follows finds it in setBottomNavItemsLayout and returns early.
     */
    private fun setBottomNavItemsLayoutAndNavigate(selectedItem: MenuItem) {
        setBottomNavBackground(selectedItem.itemId)

        val rootMenuView = binding.bottomNav.getChildAt(0)
        if (rootMenuView is ViewGroup) {
            rootMenuView.children.forEach { menuItemView ->

                val menuItemIconImageView =
                    menuItemView.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
                val menuItemSmallLabelMaterialTextView =
                    menuItemView.findViewById<MaterialTextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)

                if (selectedItem.title == menuItemSmallLabelMaterialTextView.text) {
                    bottomNavMenuItemAnimation.setAnimationListener(object :
                        Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            findNavController(R.id.content).navigate(selectedItem.itemId)
                            // Dropping the listener keeps a later animation on another icon from
                            // navigating to this item.
                            bottomNavMenuItemAnimation.setAnimationListener(null)
                            menuItemIconImageView.clearAnimation()
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    })

                    menuItemIconImageView.startAnimation(bottomNavMenuItemAnimation)
                }
            }
        }

        bottomNavSelectedDestination = selectedItem.itemId
    }

    private fun setBottomNavLabels(
        textView: MaterialTextView,
        isSelected: Boolean = false,
    ) {
        // Padding values are in pixels; every label gets the same padding and dark green color.
        textView.setPadding(4, 0, 4, 0)
        textView.setTextColor(
            getColor(R.color.colorDarkGreen)
        )
    }

    /**
     * Matches the destination label against each item's small label text, then styles both labels
     * of every item.
     */
    private fun setBottomNavItemsLayout(selectedItem: NavDestination) {
        // Skip re-applying the layout when this destination is already highlighted
        if (bottomNavSelectedDestination != null
            && bottomNavSelectedDestination == selectedItem.id
        ) {
            return
        }

        setBottomNavBackground(selectedItem.id)

        val rootMenuView = binding.bottomNav.getChildAt(0)
        if (rootMenuView is ViewGroup) {
            rootMenuView.children.forEach { menuItemView ->

                val menuItemSmallLabelMaterialTextView =
                    menuItemView.findViewById<MaterialTextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)
                val menuItemLargeLabelMaterialTextView =
                    menuItemView.findViewById<MaterialTextView>(com.google.android.material.R.id.navigation_bar_item_large_label_view)

                val isSelected = selectedItem.label == menuItemSmallLabelMaterialTextView.text

                setBottomNavLabels(
                    textView = menuItemSmallLabelMaterialTextView,
                    isSelected = isSelected,
                )

                setBottomNavLabels(
                    textView = menuItemLargeLabelMaterialTextView,
                    isSelected = isSelected,
                )
            }
        }

        bottomNavSelectedDestination = selectedItem.id
    }

    private fun setBottomNavBackground(itemId: Int) {
        // Each tab has its own selected background; any other id clears the background.
        binding.bottomNav.background = when (itemId) {
            R.id.gamesFragment -> {
                getDrawable(R.drawable.bg_nav_lobby_selected)
            }
            R.id.creditsFragment -> {
                getDrawable(R.drawable.bg_nav_credits_selected)
            }
            R.id.leaderboardFragment -> {
                getDrawable(R.drawable.bg_nav_leaderboards_selected)
            }
            R.id.promosFragment -> {
                getDrawable(R.drawable.bg_nav_promos_selected)
            }
            R.id.loyaltyLoungeFragment -> {
                getDrawable(R.drawable.bg_nav_loyalty_selected)
            }
            else -> {
                null
            }
        }
    }

    fun updateSoundPreferences() {
        viewModel.updateSoundPreferences()
    }

    private fun selectLobbyItem() {
        // Setting selectedItemId calls the item-selected listener, so the lobby goes through the
        // same animate-then-navigate path as a tap.
        binding.bottomNav.selectedItemId = R.id.gamesFragment
    }

    fun onGameQuit() {
        viewModel.hasRecentlyQuitAGame = true
        val navController = findNavController(R.id.content)
        try {
            // getBackStackEntry throws IllegalArgumentException when games is not on the back
            // stack. In that case games is opened anew; otherwise the controller goes up one
            // level.
            navController.getBackStackEntry(R.id.gamesFragment)
            navController.navigateUp()
        } catch (e: IllegalArgumentException) {
            navController.navigate(R.id.gamesFragment)
        }
    }

    fun updateFortuneWheelTextValue() {
        if (resources.getBoolean(R.bool.isFortuneWheelShown)) {
            viewModel.updateFortuneWheelNextSpinText()
        }
    }

    fun updateToolbarBalance(callback: ((Double) -> Unit)? = null) {
        // Null balances are dropped, so the callback only receives a value when there is one.
        viewModel.updateToolbarBalance { balance -> balance?.let { callback?.invoke(it) } }
    }

    fun updateToolbarAvatar(avatarUrl: String? = null) {
        viewModel.updateToolbarAvatar(avatarUrl)
    }

    fun updateToolbarExperience() {
        viewModel.loadExperienceStatus()
    }

    fun redeemFailedPurchases() {
        viewModel.redeemFailedPurchases()
    }

    internal fun navigateToPurchaseErrorDialogFragment() {
        // Only the credits and games screens have an action to this dialog; from any other
        // destination nothing happens.
        when (findNavController(R.id.content).currentDestination?.id) {
            R.id.creditsFragment -> {
                findNavController(R.id.content)
                    .navigate(
                        CreditsFragmentDirections.actionCreditsFragmentToPurchaseErrorDialogFragment(
                            isRedemptionFailedError = true,
                            isPurchaseLimitError = false,
                            errorMessage = getString(com.privalix.modules.billing.R.string.purchase_redeem_failed_msg)
                        )
                    )
            }
            R.id.gamesFragment -> {
                findNavController(R.id.content)
                    .navigate(
                        GamesFragmentDirections.actionGamesFragmentToPurchaseErrorDialogFragment(
                            isRedemptionFailedError = true,
                            isPurchaseLimitError = false,
                            errorMessage = getString(com.privalix.modules.billing.R.string.purchase_redeem_failed_msg)
                        )
                    )
            }
        }
    }

    private fun navigateToFortuneWheelTimerNotRetrievedDialog() {
        // Shown through the fragment manager, outside the nav graph, so no destination change
        // fires.
        FortuneWheelTimerNotRetrievedDialogFragment().show(supportFragmentManager, null)
    }

    private fun navigateToFortuneWheelNotAvailableDialog() {
        FortuneWheelNotAvailableDialogFragment().show(supportFragmentManager, null)
    }

    private fun animateProgressbar(
        progressBar: AvatarXpProgressView,
        toPoints: Int,
        fromPoints: Int,
    ) {
        // Duration comes from the player_xp_progress_animation_duration_millis integer resource.
        progressBar.setProgressWithAnimation(
            fromPoints,
            toPoints,
            resources.getInteger(R.integer.player_xp_progress_animation_duration_millis)
        )
    }

    fun showSnackbar(snackbarEvent: SnackbarEvent) {
        val rootView = binding.root

        rootView.showSnackbar(snackbarEvent, binding.bottomNav)
    }

    fun stopTimerJob() {
        viewModel.stopTimerJob()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST_CODE -> {
                // Both of the first two results must be granted, and foreground location must
                // still be held; if that last check fails, no handler runs. Fewer than two results
                // count as denied.
                if (grantResults.size >= 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (PermissionHelper.hasForegroundLocationPermissions(this)) {
                        handleNavigationOnLocationPermissionResult(isPermissionsProvided = true)
                    }
                } else {
                    handleNavigationOnLocationPermissionResult(isPermissionsProvided = false)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. A
     * null result is passed as Uri.EMPTY, and the callback is cleared so each stored callback is
     * answered once.
     */
    private val startSelectFileForResult =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            webChromeClientValueCallback?.onReceiveValue(arrayOf(uri ?: Uri.EMPTY))
            webChromeClientValueCallback = null
        }

    /**
     * openIntent does not use its intent argument; it always launches an image-only media picker.
     * A missing picker is logged and the stored callback stays pending.
     */
    val webFileHandler = object : IWebFileHandler {
        override fun openIntent(intent: Intent) {
            try {
                startSelectFileForResult.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Call to startActivityForResult failed.")
            }
        }

        override fun valueCallback(valueCallback: ValueCallback<Array<Uri>>?) {
            webChromeClientValueCallback = valueCallback
        }
    }

    private fun showLevelUpPopupDialog(
        newLevel: Int,
        creditsAmountSimConfig: String,
    ) {
        // A global action, so the popup opens from any destination in the graph.
        val directions = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
            newLevel = newLevel,
            simCreditsReward = creditsAmountSimConfig
        )
        findNavController(R.id.content).navigate(directions)
    }

    private fun animateProgressbarAndLevel(
        progressBar: ProgressBar,
        progressText: TextView,
        toPoints: Int,
        fromPoints: Int,
        newLevel: Int?,
    ) {
        // Bar and text use the same 500 ms range, so they move together. The level update waits
        // for the bar to finish and only runs when newLevel is non-null; the end listener added
        // after start still fires.
        progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", fromPoints, toPoints)
        progressAnimation.duration = 500
        progressAnimation.start()
        progressAnimation.doOnEnd {
            newLevel?.let { level ->
                viewModel.updateToolbarExperience(level)
            }
        }

        valueAnimator = ValueAnimator.ofInt(fromPoints, toPoints)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            progressText.text = animation.animatedValue.toString()
        }
        valueAnimator.start()
    }

    private fun handleNavigationOnLocationPermissionResult(isPermissionsProvided: Boolean) {
        // From the location dialog it pops that dialog and opens it again with the new result.
        // Credits, the purchase result dialogs and a null destination do nothing. Splash only
        // defers the check. Any other screen opens the dialog.
        when (findNavController(R.id.content).currentDestination?.id) {
            R.id.locationDialogFragment -> {
                findNavController(R.id.content).popBackStack()
            }
            R.id.creditsFragment,
            R.id.purchaseSuccessDialogFragment,
            R.id.purchaseErrorDialogFragment,
            null,
            -> {
                return
            }
            R.id.splashFragment -> {
                shouldCheckLocationAfterSplash = true
                return
            }
            else -> {
                // Do nothing
            }
        }

        navigateToLocationDialogFragment(isPermissionsProvided)
    }

    private fun navigateToLocationDialogFragment(isPermissionsProvided: Boolean) {
        findNavController(R.id.content).navigate(
            NavLobbyDirections.actionGlobalToLocationDialogFragment(
                isPermissionsProvided,
            )
        )
    }

    private fun observeNetworkConnectivity() {
        lifecycleScope.launch {
            // Collection pauses below STARTED, and collectLatest drops handling of an older state
            // when a newer one arrives.
            simNetworkMonitor.networkState
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                )
                .collectLatest(NetworkStateHandler(this@MainActivity)::handle)
        }
    }

    private fun openDebugDialog() {
        try {
            // Uses the last fragment in the activity's fragment manager to reach its
            // NavController. Returns when the debug dialog is already shown or that fragment is
            // not added; any exception is only logged.
            val currentFragment = supportFragmentManager.fragments.lastOrNull() ?: return

            val navController = currentFragment.findNavController()
            val currentDestination = navController.currentDestination

            if (
                currentDestination?.id == R.id.debugInfoDialog ||
                currentFragment.isAdded.not()
            ) return

            navController.navigate(R.id.debugInfoDialog, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        private const val ANIMATION_SCALE_FACTOR = 0.5f
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 1

        /**
         * Screens counted as logged out; deep-link handling in onResume uses this list to choose
         * between navigating and showing an error.
         */
        private val fragmentsNotLogged = listOf(
            R.id.splashFragment,
            R.id.environmentDialogFragment,
            R.id.onBoardingFragment,
            R.id.welcomeFragment,
            R.id.loginFragmentSim,
            R.id.registrationFragment,
            R.id.accountSuspendedFragment,
            R.id.liveAgentFragment,
            R.id.forgotPasswordSendLinkFragment,
            R.id.forgotPasswordEmailSentFragment,
            R.id.forgotPasswordChangePasswordFragment,
            R.id.forgotPasswordChangePasswordSuccessFragment,
        )
    }

    /**
     * Set by webFileHandler.valueCallback and answered once by the picker result.
     */
    private var webChromeClientValueCallback: ValueCallback<Array<Uri>>? = null
}
