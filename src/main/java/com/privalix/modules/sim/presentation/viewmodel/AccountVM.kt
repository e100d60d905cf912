package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import air.com.gameaccount.sanmanuel.slots.utils.GanUtils
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.IntegerResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceModel
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceResponse
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.AccountNavigationModel
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.event.AnimateExperienceProgressEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.view.RewardCardContract
import com.privalix.modules.sim.util.SimNetworkMonitor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The account page: name, avatar, balance, experience level and loyalty card, and the menu of
 * account options. The brand decides the options ([addAccountOptions]), how a name shows, how the
 * card progress is drawn and how the player logs out.
 */
abstract class AccountVM(
    private val simService: SimService,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val playerExperienceUseCase: PlayerExperienceUseCase,
    private val integerResources: IntegerResources,
    private val analytics: SimAnalytics,
    @Suppress("UNUSED_PARAMETER") simNetworkMonitor: SimNetworkMonitor,
) : BaseViewModel(), RewardCardContract {

    private val _avatarImgUrl = MutableLiveData<String>()
    val avatarImgUrl: LiveData<String> get() = _avatarImgUrl

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> get() = _userName

    protected val _isLogoutBtnVisible = MutableLiveData<Boolean>()
    val isLogoutBtnVisible: LiveData<Boolean> get() = _isLogoutBtnVisible

    val balance = MutableLiveData<Double>()
    val playerExperienceModel = MutableLiveData<PlayerExperienceModel>()
    val showPlayerExperience = MutableLiveData(true)
    val accountList = ObservableArrayList<AccountNavigationModel>()
    val canEditAccount = MutableLiveData(false)
    val isGuestAccount = MutableLiveData<Boolean>()
    val isLoyaltyCardLinked = MutableLiveData<Boolean>()

    /**
     * Unknown until the link status is known; then true only for a registered player whose card
     * is not linked yet.
     */
    val displayRewardCardBefore: LiveData<Boolean?> = isLoyaltyCardLinked.map {
        if (it == null) null else sessionManager.loginType !is LoginType.Guest && !it
    }

    override fun getLoyaltyCardDetails(): MutableLiveData<LoyaltyCardModel> = simService.loyaltyCardDetails

    protected abstract fun addAccountOptions(accountList: ObservableArrayList<AccountNavigationModel>)
    protected abstract fun getDisplayPlayerName(): String
    protected abstract fun setLoyaltyCardProgress()
    abstract fun logout()

    /**
     * Cleared first, so that building the options again (on resume, after a guest upgrade) adds
     * no duplicates.
     */
    protected fun initAccountOptions() {
        accountList.clear()
        addAccountOptions(accountList)
    }

    override fun onResume(owner: LifecycleOwner) {
        publish(UpdateToolbarBalanceEvent())
        updateAccountStatus()
        initAccountOptions()
        setLoyaltyCardProgress()
        loadData()
        loadExperienceStatus()
        loadPlayerDetails()
    }

    protected open fun updateAccountStatus() {
        isGuestAccount.value = sessionManager.loginType.name == LoginName.GUEST
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked.value
        _isLogoutBtnVisible.value = isGuestAccount.value == false
        canEditAccount.value = isGuestAccount.value == false
    }

    private fun displayName(): String = when {
        sessionManager.loginType is LoginType.Guest -> stringResources.get(R.string.guest)
        isPlayerPersonalized() -> getDisplayPlayerName()
        else -> sessionManager.user?.alias.orEmpty()
    }

    private fun loadData() {
        _userName.value = displayName()
        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    fun setBalance(newBalance: Double?) {
        balance.value = newBalance
    }

    fun isPlayerPersonalized(): Boolean =
        accountDetailsRepository.getCachedPlayerDetails()?.registrationStatus == RegistrationStatus.FULL

    fun onLogoutClicked() = publish(NavigationEvent(Navigation.LOGOUT_DIALOG))

    fun onEditProfileClicked() {
        if (canEditAccount.value == true && accountDetailsRepository.getCachedPlayerDetails() != null) {
            publish(NavigationEvent(Navigation.EDIT_PROFILE))
        }
    }

    fun onBackClicked() = publish(NavigationEvent(Navigation.CLOSE))

    fun onAccountOptionClicked(item: AccountNavigationModel) = publish(NavigationEvent(item.destination))

    override fun onUpgradeAccountClicked() = publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))

    override fun onEnableRewardCardClicked() = publish(NavigationEvent(Navigation.ENABLE_REWARD_CARD))

    override fun onBuyCreditsClicked() = publish(NavigationEvent(Navigation.PURCHASES))

    private fun loadPlayerDetails() {
        if (accountDetailsRepository.getCachedPlayerDetails() != null) {
            return
        }
        val guid = sessionManager.user?.playerGuid
        val token = sessionManager.user?.apiToken
        if (guid.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            when (val response = accountDetailsRepository.getApiPlayerDetails(guid, token)) {
                is ResultWrapper.Success -> _userName.value = displayName()
                is ResultWrapper.GenericError -> when (response.code) {
                    HTTP_ERROR_CODE_SESSION_EXPIRED -> {
                        sessionManager.invalidateSession()
                        publish(NavigationEvent(Navigation.WELCOME))
                    }
                    HTTP_ERROR_CODE_MAINTENANCE -> publish(NavigationEvent(Navigation.MAINTENANCE))
                    else -> publishError(R.string.account_failed_to_load_account_details)
                }
                else -> publishError(R.string.error_no_internet)
            }
        }
    }

    /**
     * Shows the stored level at once, then the server's: a gain within the level animates the bar
     * to the new points, a new level fills the bar first and starts it again from zero.
     */
    private fun loadExperienceStatus() {
        val guid = sessionManager.user?.playerGuid
        val token = sessionManager.user?.apiToken
        if (guid.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }
        val cachedLevel = simService.getPlayerLevel(guid)
        val cachedXp = simService.getPlayerXpToNextLevel(guid)
        val cachedBonus = simService.getPlayerBonus(guid)
        val cachedProgress = simService.getPlayerProgress(guid)
        val hasCachedData = playerExperienceUseCase.checkCachedXpStatus(cachedBonus, cachedLevel, cachedXp, cachedProgress)
        if (hasCachedData) {
            playerExperienceModel.value = experienceModel(cachedLevel, cachedXp, cachedBonus, cachedProgress)
            showPlayerExperience.value = true
        }

        viewModelScope.launch {
            when (val response = playerExperienceUseCase.execute(token, guid)) {
                is ResultUseCase.Success -> {
                    val experience = response.data
                    val level = experience.level.level
                    val xpToNextLevel = experience.level.maxPoints - experience.points
                    val progress = GanUtils.calculateXpLevelProgress(
                        experience.points, experience.level.minPoints, experience.level.maxPoints
                    )
                    val model = experienceModel(level, xpToNextLevel, experience.level.bonusAward, progress)
                    when {
                        cachedLevel == level && cachedProgress < progress -> {
                            publish(AnimateExperienceProgressEvent(progress))
                            playerExperienceModel.value = model
                        }
                        cachedLevel >= level -> playerExperienceModel.value = model
                        else -> {
                            val animationMillis = integerResources.get(R.integer.player_xp_progress_animation_duration_millis).toLong()
                            publish(AnimateExperienceProgressEvent(integerResources.get(R.integer.player_xp_progress_max_points)))
                            delay(animationMillis)
                            publish(AnimateExperienceProgressEvent(progress, 0))
                            delay(animationMillis)
                            playerExperienceModel.value = model
                        }
                    }
                    simService.storeXpStatus(guid, level, xpToNextLevel, experience.level.bonusAward, progress, experience.points)
                    analytics.trackXPLevel(model.currentLevel, level.toString())
                    showPlayerExperience.value = true
                }
                is ResultUseCase.GenericError -> {
                    showPlayerExperience.value = false
                    when (response.code) {
                        HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND, HTTP_ERROR_CODE_SESSION_EXPIRED -> {}
                        else -> publishError(R.string.account_failed_to_load_account_details)
                    }
                }
                ResultUseCase.NetworkError -> if (!hasCachedData) showPlayerExperience.value = false
            }
        }
    }

    private fun experienceModel(level: Int, xpToNextLevel: Int, bonus: Int, progress: Int) = PlayerExperienceModel(
        stringResources.get(R.string.account_experience_level, level),
        stringResources.get(R.string.account_experience_level, level + 1),
        stringResources.get(R.string.account_experience_xp_to_next_level, xpToNextLevel, bonus),
        progress,
        level,
    )

    private fun publishError(messageId: Int) {
        publish(ErrorEvent(message = stringResources.get(messageId)))
    }

    private companion object {
        const val HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND = 404
        const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
        const val HTTP_ERROR_CODE_MAINTENANCE = 451
    }
}
