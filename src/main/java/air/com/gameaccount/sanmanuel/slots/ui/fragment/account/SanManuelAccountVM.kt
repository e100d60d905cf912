/*
 * Drives the account screen by extending a shared account view model with this app's option list,
 * reward card behaviour and logout sequence. Constructor parameters without val go only to the
 * base class, while the others are also used here. Loyalty card details from getLoyaltyCardDetails
 * feed both the tier label flag and the progress animation. One-shot outcomes leave through
 * publish as navigation, snackbar, error or progress events. Logout runs in order: a server call,
 * then an analytics update, then session and cookie teardown, and finally a logout navigation
 * event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.privalix.androidnativermg.R
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.IntegerResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.data.model.AccountNavigationModel
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutResult
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.event.AnimateRewardCardProgressEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.AccountVM
import com.privalix.modules.sim.util.SimNetworkMonitor
import kotlinx.coroutines.launch

class SanManuelAccountVM(
    private val getLoyaltyCardMoreInfo: GetLoyaltyCardMoreInfoUseCase,
    private val cookieService: CookieService,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: SanManuelAccountDetailsRepository,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val stringResources: StringResources,
    integerResources: IntegerResources,
    analytics: SimAnalytics,
    private val facebookLoginManager: LoginManager,
    playerExperienceUseCase: PlayerExperienceUseCase,
    private val fortuneWheelInvalidateCachedNextSpinTimeUseCase: FortuneWheelInvalidateCachedNextSpinTimeUseCase,
    private val cooladataEventTracker: CooladataEventTracker,
    private val logoutUseCase: LogoutUseCase,
    simNetworkMonitor: SimNetworkMonitor,
) : AccountVM(
    simService = simService,
    sessionManager = sessionManager,
    stringResources = stringResources,
    accountDetailsRepository = accountDetailsRepository,
    playerExperienceUseCase = playerExperienceUseCase,
    integerResources = integerResources,
    analytics = analytics,
    simNetworkMonitor = simNetworkMonitor,
),
    SanManuelRewardCardContract {

    /**
     * Starts false and is set to true only by setLoyaltyCardProgress once a percentage is
     * available; nothing in this class sets it back to false.
     */
    override val showRewardProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Derived from the loyalty card details stream: each emitted model maps to true when its tier
     * is non-null, so a card without a tier hides the label.
     */
    override val showTierLabel: LiveData<Boolean> =
        getLoyaltyCardDetails().map {
            val tier = it.tier

            tier != null
        }

    /**
     * Reward card contract callback; it shares loadMoreInfo with the snackbar retry action, so a
     * click and a retry take the same path.
     */
    override fun onMoreInfoClicked() {
        loadMoreInfo()
    }

    /**
     * Runs after the base constructor and after this class's constructor properties are assigned,
     * so any overridden member reached from initAccountOptions can already use stringResources and
     * sessionManager.
     */
    init {
        initAccountOptions()
    }

    /**
     * Launched in viewModelScope, so the request is cancelled if the view model is cleared. A
     * Success result opens the more-info screen, and every other result shows a snackbar with a
     * retry action instead.
     */
    fun loadMoreInfo() {
        viewModelScope.launch {
            val loyaltyCardDataResult =
                getLoyaltyCardMoreInfo {  }

            when (loyaltyCardDataResult) {
                is GetLoyaltyCardMoreInfoUseCase.Result.Success -> {
                    publish(NavigationEvent(Navigation.MORE_INFO))
                }
                else -> {
                    // The retry action starts a new loadMoreInfo call, and each new failure
                    // publishes a fresh snackbar, so retries continue only while the user keeps
                    // tapping.
                    val snackbarEvent = SnackbarEvent(
                        stringResources.get(R.string.more_info_dialog_error_message),
                        0,
                        stringResources.get(com.privalix.core.R.string.loading_view_error_state_btn_retry_txt),
                        { viewModelScope.launch { loadMoreInfo() } },
                    )
                    publish(snackbarEvent)
                }
            }
        }
    }

    /**
     * Appends entries to accountList without clearing it, in a fixed order. Eight entries are
     * always added. A guest gets 8, a Facebook or Apple login gets 10 (adding Refer and Settings),
     * and any other signed-in login gets 11 (also adding Change password).
     */
    override fun addAccountOptions(accountList: ObservableArrayList<AccountNavigationModel>) {
        // Computed once for the whole method; any login type other than Guest counts as
        // authenticated.
        val isAuthenticatedUser: Boolean = sessionManager.loginType !is LoginType.Guest

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_history),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_history),
                destination = Navigation.HISTORY,
            ),
        )

        if (isAuthenticatedUser) {
            accountList.add(
                AccountNavigationModel(
                    text = stringResources.get(R.string.account_option_refer),
                    description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_refer_a_friend),
                    destination = Navigation.REFER_A_FRIEND,
                ),
            )
        }

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_messages),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_your_messages),
                destination = Navigation.YOUR_MESSAGES,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_contact_us),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_contact_us),
                destination = Navigation.CONTACT_US,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_terms_and_conditions),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_terms_and_conditions),
                destination = Navigation.TERMS_AND_CONDITIONS,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_faq),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_faq),
                destination = Navigation.FAQ,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_responsible_gaming),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_responsible_gaming),
                destination = Navigation.RESPONSIBLE_GAMING,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_gdpr_policy),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_gdpr_policy),
                destination = Navigation.GDPR_POLICY,
            ),
        )

        accountList.add(
            AccountNavigationModel(
                text = stringResources.get(R.string.account_option_purchase_limit),
                description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_purchase_limit),
                destination = Navigation.PURCHASE_LIMIT,
            ),
        )

        if (isAuthenticatedUser) {
            accountList.add(
                AccountNavigationModel(
                    text = stringResources.get(R.string.account_option_settings),
                    description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_settings),
                    destination = Navigation.SETTINGS,
                ),
            )

            // Change password appears only for non-guest logins that are neither Facebook nor
            // Apple. loginType is read again here rather than cached.
            if (sessionManager.loginType !is LoginType.Facebook && sessionManager.loginType !is LoginType.Apple) {
                accountList.add(
                    AccountNavigationModel(
                        text = stringResources.get(R.string.account_option_change_password),
                        description = stringResources.get(com.privalix.modules.sim.R.string.accessibility_account_option_change_password),
                        destination = Navigation.CHANGE_PASSWORD,
                    ),
                )
            }
        }
    }

    /**
     * The base update runs first, and the logout button is then forced visible regardless of what
     * the base set.
     */
    override fun updateAccountStatus() {
        super.updateAccountStatus()

        _isLogoutBtnVisible.value = true
    }

    /**
     * Reads the current value of the card details without observing, so if nothing has been
     * emitted yet, model is null and the bar stays hidden. The percentage comes from simService
     * rather than from tierPointBalance. The points only gate the step, and a null percentage also
     * leaves the bar unchanged.
     */
    override fun setLoyaltyCardProgress() {
        val model = getLoyaltyCardDetails().value
        val tierPointBalance = model?.tierPointBalance

        if (tierPointBalance != null) {
            tierPointBalance.toDouble()
            val percentage: Int? = simService.calculatePercentageToNextLevel()

            percentage?.let {
                showRewardProgressBar.value = true
                publish(AnimateRewardCardProgressEvent(it))
            }
        }
    }

    /**
     * Builds the forename plus the surname initial: "Ana" and "Ruiz" give "Ana R". A missing
     * surname gives "Ana" after trim, and missing details give an empty string.
     */
    override fun getDisplayPlayerName(): String {
        val firstName = accountDetailsRepository.getCachedPlayerDetails()?.forename.orEmpty()
        val lastNameInitial = accountDetailsRepository.getCachedPlayerDetails()?.surname?.firstOrNull()?.toString().orEmpty()

        return "$firstName $lastNameInitial".trim()
    }

    /**
     * Server logout comes first. Local state is torn down only after a Success result, so a failed
     * call leaves the session and cookies untouched.
     */
    override fun logout() {
        viewModelScope.launch {
            val sessionId = sessionManager.user?.sessionId
            val playerGuid = sessionManager.user?.playerGuid

            // sessionId and playerGuid may be null when no user is cached; they are passed on as
            // they are.
            val logoutResult = logoutUseCase.invoke(
                keyWeb = "sanManuel",
                sessionId = sessionId,
                playerGuid = playerGuid,
            )

            // Only Success falls through to the teardown below. Failed publishes an event and
            // returns, and any other result returns silently.
            when (logoutResult) {
                is LogoutResult.Success -> {}

                is LogoutResult.Failed -> {
                    // 451 means the server is under maintenance
                    if (logoutResult.errorCode == 451) {
                        publish(NavigationEvent(navigation = Navigation.MAINTENANCE))
                    } else {
                        // A non-empty server message is shown as is. A null or empty message falls
                        // back to the local logout error string.
                        publish(
                            ErrorEvent(
                                message = logoutResult.errorMessage?.takeIf { it.isNotEmpty() }
                                    ?: stringResources.get(com.privalix.modules.sim.R.string.error_logout),
                            ),
                        )
                    }

                    return@launch
                }

                else -> return@launch
            }

            // The user is read again here, before invalidateSession below, so the player's balance
            // and level data can still be looked up. The analytics update is skipped when either
            // value is null.
            val userPlayerGuid = sessionManager.user?.playerGuid
            val userApiToken = sessionManager.user?.apiToken

            if (userPlayerGuid != null && userApiToken != null) {
                val userBalance = getBalanceUseCase(userPlayerGuid, userApiToken)
                // Default parameters are refreshed before trackLogout runs later in the callback.
                cooladataEventTracker.updateDefaultParameters(
                    playerBalance = userBalance,
                    level = simService.getPlayerLevel(userPlayerGuid),
                    xpToNextLevel = simService.getPlayerXpToNextLevel(userPlayerGuid),
                    currentXP = simService.getPlayerXpPoints(userPlayerGuid),
                )
            }

            // All remaining teardown runs inside the removeSessionCookies callback, so session
            // invalidation and navigation wait until that callback is invoked.
            cookieService.removeSessionCookies {
                // The login type is checked before invalidateSession is called a few lines below.
                if (sessionManager.loginType.name == LoginName.FACEBOOK) {
                    facebookLoginManager.logOut()
                }

                sessionManager.invalidateSession()
                cookieService.removeHttpClientCookies()
                fortuneWheelInvalidateCachedNextSpinTimeUseCase()
                invalidateBalanceUseCase()
                simService.setAgeCheckBoxVisibility(true)

                cooladataEventTracker.trackLogout()

                // Navigation is published last, after the session, cookies, cached spin time and
                // balance have been cleared.
                publish(NavigationEvent(navigation = Navigation.LOGOUT))
            }
        }
    }
}
