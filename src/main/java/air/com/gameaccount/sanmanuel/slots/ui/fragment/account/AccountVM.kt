/*
 * Backs the account screen: it builds the account menu, shows the player's name, avatar, balance,
 * reward-card progress and experience level, and turns clicks into published navigation, snackbar
 * and error events. onResume drives a refresh each time the screen returns: it recomputes guest
 * status and menu entries, then fills name and avatar from cached player details and fetches
 * details only when that cache is empty. Experience data is shown from the cache at once, then
 * replaced from the API, animating the progress bar according to how the fetched level compares
 * with the cached one. Logout calls the API, clears cookies, session and caches in its callback,
 * then navigates away.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
import air.com.gameaccount.sanmanuel.slots.api.response.playerexperience.PlayerExperienceModel
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import com.privalix.modules.sim.event.AnimateExperienceProgressEvent
import com.privalix.modules.sim.event.AnimateRewardCardProgressEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import air.com.gameaccount.sanmanuel.slots.mapper.PlayerExperienceModelMapper
import com.privalix.modules.sim.data.model.AccountNavigationModel
import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.facebook.login.LoginManager
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.IntegerResources
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.CookieService

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Exposes LiveData and an observable list for data binding. It also implements the reward-card
 * contract, whose card data and point text come straight from SimService.
 */
class AccountVM(
    private val apiService: SimApiService,
    private val cookieService: CookieService,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val stringResources: StringResources,
    private val integerResources: IntegerResources,
    private val analytics: SimAnalytics,
    private val facebookLoginManager: LoginManager,
    private val promoDetailsRepository: PromoDetailsRepository
) : BaseViewModel(), SanManuelRewardCardContract {

    /**
     * HTTP status codes checked on GenericError results. 403 ends the session in loadPlayerDetails
     * but only hides the experience item in loadExperienceStatus.
     */
    companion object {
        private const val HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND = 404
        private const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
    }

    /**
     * Only this class writes the private backing fields; views read the read-only LiveData
     * wrappers.
     */
    private val _avatarImgUrl = MutableLiveData<String>()
    val avatarImgUrl: LiveData<String> get() = _avatarImgUrl

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> get() = _userName

    private val _isLogoutBtnVisible = MutableLiveData<Boolean>()
    val isLogoutBtnVisible: LiveData<Boolean> get() = _isLogoutBtnVisible

    /**
     * Written from outside through setBalance; nothing in this class reads it.
     */
    val balance = MutableLiveData<Double>()

    val playerExperienceModel = MutableLiveData<PlayerExperienceModel>()
    /**
     * Starts true and is switched off when experience data cannot be shown, so the section is
     * visible before the first result arrives.
     */
    val showPlayerExperience = MutableLiveData(true)
    /**
     * ObservableArrayList lets a bound list react to the clear and add calls in
     * initAccountOptions.
     */
    val accountList = ObservableArrayList<AccountNavigationModel>()
    /**
     * Gates onEditProfileClicked and is true only for non-guest accounts after updateAccountStatus
     * runs.
     */
    val canEditAccount = MutableLiveData(false)

    // Reward card
    override val pointsToNextLevelText = simService.getPointsToNextLevelText()

    override val loyaltyCardDetails = simService.getLoyaltyCardDetails()

    /**
     * Only set to true, in setLoyaltyCardProgress, once a progress percentage exists.
     */
    override val showRewardProgressBar = MutableLiveData(false)

    /**
     * False for a null, empty or whitespace-only tier, so no empty label is shown.
     */
    override val showTierLabel = loyaltyCardDetails.map { !it.tier.isNullOrBlank() }

    // Guest Account
    val isGuestAccount = MutableLiveData<Boolean>()
    val isLoyaltyCardLinked = MutableLiveData<Boolean>()
    /**
     * Null until the linked flag is known. After that it is true only for a non-guest login whose
     * card is not linked, e.g. an email login with linked = false gives true, and a guest gives
     * false.
     */
    val displayRewardCardBefore = isLoyaltyCardLinked.map {
        if (it == null) return@map null
        !(sessionManager.getLoginType() is LoginType.Guest) && !it
    }

    init {
        // Builds the menu once at creation so the list is filled before the first onResume.
        initAccountOptions()
    }

    /**
     * Rebuilds the menu to match the current login type: a guest gets seven entries, and a
     * non-guest also gets Refer a Friend, Settings and, unless signed in with Facebook or Apple,
     * Change Password.
     */
    private fun initAccountOptions() {
        // Cleared first because onResume calls this again, and appending without clearing would
        // duplicate every entry.
        accountList.clear()

        // Computed once and used for both gated blocks, so Refer a Friend keeps its place second
        // and Settings comes near the end.
        val showUgcOptions = sessionManager.getLoginType() !is LoginType.Guest

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_history),
                Navigation.HISTORY
            )
        )

        if (showUgcOptions) {
            accountList.add(
                AccountNavigationModel(
                    stringResources.get(R.string.account_option_refer),
                    Navigation.REFER_A_FRIEND
                )
            )
        }

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_messages),
                Navigation.YOUR_MESSAGES
            )
        )

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_contact_us),
                Navigation.CONTACT_US
            )
        )

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_terms_and_conditions),
                Navigation.TERMS_AND_CONDITIONS
            )
        )

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_faq),
                Navigation.FAQ
            )
        )

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.privacy_policy_screen_title),
                Navigation.PRIVACY_POLICY
            )
        )

        accountList.add(
            AccountNavigationModel(
                stringResources.get(R.string.account_option_responsible_gaming),
                Navigation.RESPONSIBLE_GAMING
            )
        )

        if (showUgcOptions) {
            accountList.add(
                AccountNavigationModel(
                    stringResources.get(R.string.account_option_settings),
                    Navigation.SETTINGS
                )
            )

            // Password change is left out for Facebook and Apple sign-ins, which have no password
            // managed here.
            if (sessionManager.getLoginType() !is LoginType.Facebook && sessionManager.getLoginType() !is LoginType.Apple) {
                accountList.add(
                    AccountNavigationModel(
                        stringResources.get(R.string.account_option_change_password),
                        Navigation.CHANGE_PASSWORD
                    )
                )
            }
        }
    }

    /**
     * Order matters: status and menu depend on the login type, and loadData reads the cached
     * player details before loadPlayerDetails may fetch them and set the name again.
     */
    override fun onResume(owner: LifecycleOwner) {
        publish(UpdateToolbarBalanceEvent())
        updateAccountStatus()
        initAccountOptions()
        setLoyaltyCardProgress()
        loadData()
        loadExperienceStatus()
        loadPlayerDetails()
    }

    /**
     * Derives the guest flag, linked-card flag, logout button and edit permission from the session
     * and SimService on every resume.
     */
    private fun updateAccountStatus() {

        val loginName = sessionManager.getLoginType().getName()

        isGuestAccount.value = loginName == LoginName.GUEST

        // Copies the current value once instead of observing, so later changes to the SimService
        // flag show up only on the next resume.
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked().value

        // Compared with false, so a null guest flag would hide the button rather than show it.
        _isLogoutBtnVisible.value = isGuestAccount.value == false

        canEditAccount.value = isGuestAccount.value == false
    }

    /**
     * Shows the reward progress bar only when card details, points to next level, tier balance and
     * the SimService percentage all exist. The percentage is truncated to an Int for the animation
     * event, e.g. 62.8 becomes 62.
     */
    private fun setLoyaltyCardProgress() {
        loyaltyCardDetails.value?.let { cardDetails ->

            cardDetails.pointsToNextLevel?.let { pointsToNextLevel ->

                cardDetails.tierPointBalance?.let { tierPointBalance ->

                    val pointsToNextLevel = (pointsToNextLevel).toInt()
                    val currentTierPoints = (tierPointBalance).toInt()
                    val progressPercentage = simService.calculatePercentageToNextLevel()
                    progressPercentage?.let {
                        showRewardProgressBar.value = true

                        publish(AnimateRewardCardProgressEvent(it.toInt()))
                    }

                }

            }

        }
    }

    /**
     * Sets the name from whatever is cached now; loadPlayerDetails repeats the same choice after a
     * fetch so the name can change from alias to full name.
     */
    private fun loadData() {

        _userName.value =
            when {
                sessionManager.getLoginType() is LoginType.Guest -> {
                    stringResources.get(R.string.guest)
                }
                // A fully registered player is shown by forename and surname initial, while other
                // non-guests get their alias, or an empty string when no user exists.
                isPlayerPersonalized() -> {
                    getDisplayPlayerName()
                }
                else -> {
                    sessionManager.getUser()?.alias ?: ""
                }
            }

        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    /**
     * Builds forename, a space and the first character of the surname, e.g. forename Ana and
     * surname Lopez give "Ana L". Callers reach it only after isPlayerPersonalized has found
     * cached details.
     */
    private fun getDisplayPlayerName(): String {
        return StringBuilder()
            .append(accountDetailsRepository.getCachedPlayerDetails()?.forename)
            .append(" ")
            .append(accountDetailsRepository.getCachedPlayerDetails()?.surname?.get(0))
            .toString()
    }

    fun setBalance(newBalance: Double?) {
        balance.value = newBalance
    }

    /**
     * False when no player details are cached, since null never equals FULL.
     */
    fun isPlayerPersonalized(): Boolean {
        return accountDetailsRepository.getCachedPlayerDetails()?.registrationStatus == RegistrationStatus.FULL
    }

    /**
     * Only opens the confirmation dialog; the actual sign-out is logout.
     */
    fun onLogoutClicked() = publish(NavigationEvent(Navigation.LOGOUT_DIALOG))

    /**
     * Signs out on the server first and clears local state only after success, so a failed call
     * leaves the session in place and shows an error.
     */
    fun logout() {
        viewModelScope.launch {
            // With no user or session id the coroutine ends silently and no event is published.
            val userId = sessionManager.getUser()?.sessionId?.toInt() ?: return@launch

            when (val deleteResponse = apiService.deleteLogout("sanManuel", userId)) {
                is ResultWrapper.Success -> {

                    // All local cleanup runs inside the cookie-removal callback, so the LOGOUT
                    // navigation is published only after session cookies are gone.
                    cookieService.removeSessionCookies(onLogoutSuccess = {
                        if (sessionManager.getLoginType().getName() == LoginName.FACEBOOK) {
                            // The login type is checked here, before the session is invalidated
                            // two lines below.
                            facebookLoginManager.logOut()
                        }
                        sessionManager.invalidateSession()
                        cookieService.removeHttpClientCookies()

                        // reset stored promotion data
                        promoDetailsRepository.invalidateCachedFortuneWheelNextSpinTime()

                        // reset cached balance
                        accountDetailsRepository.invalidateCachedAccountBalance()

                        // trigger age check box to show again
                        simService.setAgeCheckBoxVisibility(true)

                        publish(NavigationEvent(Navigation.LOGOUT))
                    })
                }
                is ResultWrapper.GenericError -> {
                    // Prefers the server's own error text and falls back to the generic logout
                    // error when none is sent.
                    val errorDescription = deleteResponse.error?.errorDescription
                    if (errorDescription != null) {
                        publish(ErrorEvent(message = errorDescription))
                    } else {
                        publish(ErrorEvent(message = ErrorEventType.ERROR_LOGOUT))
                    }
                }
                else -> {
                    // Covers every other result type, such as a network failure, with the generic
                    // logout error.
                    publish(ErrorEvent(message = ErrorEventType.ERROR_LOGOUT))
                }
            }
        }
    }


    /**
     * Navigation needs both an editable (non-guest) account and cached player details for the edit
     * screen to show.
     */
    fun onEditProfileClicked() {
        if (canEditAccount.value == true
            && accountDetailsRepository.getCachedPlayerDetails() != null
        ) {
            publish(NavigationEvent(Navigation.EDIT_PROFILE))
        }
    }

    /**
     * Skips the request when details are already cached, so player details are fetched at most
     * once until that cache is cleared.
     */
    private fun loadPlayerDetails() {

        if (accountDetailsRepository.getCachedPlayerDetails() != null) {
            return
        }

        val guid = sessionManager.getUser()?.playerGuid
        val token = sessionManager.getUser()?.apiToken

        // Both guid and token must be non-empty; otherwise nothing is requested and no error is
        // shown.
        if (!guid.isNullOrEmpty() && !token.isNullOrEmpty()) {

            viewModelScope.launch {

                when (val response = accountDetailsRepository.getApiPlayerDetails(guid, token)) {
                    is ResultWrapper.Success -> {

                        // Same name choice as loadData, repeated now that the fetched details may
                        // make the player count as personalized.
                        _userName.value =
                            when {
                                sessionManager.getLoginType() is LoginType.Guest -> {
                                    stringResources.get(R.string.guest)
                                }
                                isPlayerPersonalized() -> {
                                    getDisplayPlayerName()
                                }
                                else -> {
                                    sessionManager.getUser()?.alias ?: ""
                                }
                            }
                    }

                    is ResultWrapper.NetworkError -> publish(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))

                    is ResultWrapper.GenericError -> {
                        when (response.code) {
                            // An expired session is ended locally and the user is sent to the
                            // welcome screen instead of seeing an error.
                            HTTP_ERROR_CODE_SESSION_EXPIRED -> {
                                sessionManager.invalidateSession()
                                publish(NavigationEvent(Navigation.WELCOME))
                            }
                            else -> publish(ErrorEvent(message = stringResources.get(R.string.account_failed_to_load_account_details)))
                        }
                    }
                }

            }

        }
    }

    fun onBackClicked() = publish(NavigationEvent(Navigation.CLOSE))

    /**
     * Each menu entry carries its own navigation target, so a click just forwards it.
     */
    fun onAccountOptionClicked(item: AccountNavigationModel) =
        publish(NavigationEvent(item.navigation))

    override fun onUpgradeAccountClicked() =
        publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))

    override fun onEnableRewardCardClicked() = publish(NavigationEvent(Navigation.ENABLE_REWARD_CARD))
    override fun onMoreInfoClicked() = loadMoreInfo()

    /**
     * Fetches the extra info and navigates only when it exists. Otherwise it shows a snackbar
     * whose action runs this method again, so the user can retry any number of times.
     */
    private fun loadMoreInfo() {
        viewModelScope.launch {
            val moreInfo = accountDetailsRepository.getMoreInfo()

            when {
                moreInfo != null ->
                    publish(NavigationEvent(Navigation.MORE_INFO))
                else -> publish(
                    SnackbarEvent(
                        stringResources.get(R.string.more_info_dialog_error_message),
                        0,
                        stringResources.get(R.string.loading_view_error_state_btn_retry_txt)
                    ) { viewModelScope.launch { loadMoreInfo() } }
                )
            }
        }
    }

    override fun onBuyCreditsClicked() {
        publish(NavigationEvent(Navigation.PURCHASES))
    }

    /**
     * Shows cached experience data at once, then fetches fresh data and picks how to animate by
     * comparing the fetched level and XP with the cached values read before the request.
     */
    private fun loadExperienceStatus() {

        val guid = sessionManager.getUser()?.playerGuid
        val token = sessionManager.getUser()?.apiToken

        if (!guid.isNullOrEmpty() && !token.isNullOrEmpty()) {
            // The cached values are captured here so the comparison below uses the state from
            // before the cache is overwritten with the response.
            val cachedLevel = simService.getPlayerLevel(guid)
            val cachedXp = simService.getPlayerXpToNextLevel(guid)
            val cachedBonus = simService.getPlayerBonus(guid)
            val cachedProgress = simService.getPlayerProgress(guid)

            // Returns whether the cache was complete; the fallback branch uses it to keep showing
            // old progress after a failure.
            val hasCachedData = setCachedXpStatus(cachedBonus, cachedLevel, cachedXp, cachedProgress)

            viewModelScope.launch {
                when (val response = apiService.getPlayerExperience(token, guid)) {
                    is ResultWrapper.Success -> {

                        // Mapped before the branch so every path shows and stores the same model
                        // and progress.
                        val newPlayerXpLevelModel = PlayerExperienceModelMapper(stringResources).mapFrom(response.value)

                        // same level as cached, with less xp remaining to the next level than cached
                        val hasLeveledUp = cachedLevel == response.value.level.level && cachedXp > response.value.level.maxPoints - response.value.points
                        // Example: cached level 3 and 200 XP to go, response level 3 with
                        // maxPoints 1000 and points 850, so 150 to go. The first check is true,
                        // and the progress animates before the model is set.
                        val notLeveledUp = cachedLevel >= response.value.level.level
                        // Order matters because the first two cases overlap at equal levels. A
                        // lower fetched level just replaces the model, while a higher one,
                        // including a missing cache of -1 when the fetched level is zero or more,
                        // takes the two-step animation.
                        when {
                            hasLeveledUp -> {

                                publish(AnimateExperienceProgressEvent(newPlayerXpLevelModel.progress))
                                playerExperienceModel.value = newPlayerXpLevelModel

                            }
                            notLeveledUp -> playerExperienceModel.value = newPlayerXpLevelModel
                            else -> {
                                // player has leveled up 1, or more, times

                                // animate to 100 percent
                                publish(AnimateExperienceProgressEvent(integerResources.get(R.integer.player_xp_progress_max_points)))

                                // Waits one animation length so the bar reaches full before it is
                                // reset.
                                delay(integerResources.get(R.integer.player_xp_progress_animation_duration_millis).toLong())

                                //reset animation to 0 on the event
                                publish(AnimateExperienceProgressEvent(newPlayerXpLevelModel.progress, 0))

                                // Waits a second animation length before swapping the model, so
                                // the view changes after the reset animation.
                                delay(integerResources.get(R.integer.player_xp_progress_animation_duration_millis).toLong())

                                //update the view
                                playerExperienceModel.value = newPlayerXpLevelModel

                            }
                        }

                        // update the cache
                        val xpToNextLevel = response.value.level.maxPoints - response.value.points
                        // Stores the fetched values as the cache for the next visit, e.g.
                        // maxPoints 1000 and points 850 store 150 XP to next level.
                        with(simService) {
                            storeXpStatus(guid, response.value.level.level, xpToNextLevel, response.value.level.bonusAward, newPlayerXpLevelModel.progress)
                        }
                        analytics.trackXPLevel(newPlayerXpLevelModel.currentLevel, response.value.level.level.toString())
                        // Shown again after success, since an earlier failure may have hidden the
                        // section.
                        showPlayerExperience.value = true
                    }

                    is ResultWrapper.NetworkError ->
                        publish(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))

                    is ResultWrapper.GenericError -> {

                        // Any error response hides the section first, including the 404 and 403
                        // cases that publish no error.
                        showPlayerExperience.value = false

                        when (response.code) {
                            HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND,
                            HTTP_ERROR_CODE_SESSION_EXPIRED -> {
                               // if no data then don't show experience item
                            }
                            else -> publish(ErrorEvent(message = stringResources.get(R.string.account_failed_to_load_account_details)))
                        }
                    }

                    else -> { // if cached response exists, keep showing old progress
                        // Other results keep the cached progress shown if the cache was complete,
                        // and hide the section otherwise.
                        if (!hasCachedData) {
                            showPlayerExperience.value = false
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the cached experience state when all four values are present and reports whether it
     * did.
     */
    private fun setCachedXpStatus(cachedBonus: Int, cachedLevel: Int, cachedXp: Int, cachedProgress: Int): Boolean {

        // Treats -1 or below as missing, e.g. bonus 5, level 3, XP 120 and progress 40 pass, but a
        // level of -1 makes the whole cache count as absent.
        val hasCachedData = listOf(cachedBonus, cachedLevel, cachedXp, cachedProgress).all { it > -1 }

        if (!hasCachedData) return false

        // The next level label is the cached level plus one, e.g. 3 gives 4.
        val newPlayerXpLevelModel = PlayerExperienceModel(
            stringResources.get(R.string.account_experience_level, cachedLevel),
            stringResources.get(R.string.account_experience_level, cachedLevel+1),
            stringResources.get(R.string.account_experience_xp_to_next_level, cachedXp, cachedBonus),
            cachedProgress)

        playerExperienceModel.value = newPlayerXpLevelModel
        showPlayerExperience.value = true
        return true

    }

}
