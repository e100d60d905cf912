package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.annotation.GAMES_SOURCE_LOYALTY_LOUNGE
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.event.AnimateLoungeGameJiggle
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.view.RewardCardContract
import com.privalix.modules.sim.presentation.view.SocialLinksListener
import kotlinx.coroutines.launch

/**
 * Abstract base view model of the loyalty lounge: the lounge games, locked until the reward card
 * is linked, and the reward card shown above them.
 */
abstract class LoyaltyLoungeVM(
    private val simService: SimService,
    private val sessionManager: SessionManager,
    private val analytics: SimAnalytics
) : BaseViewModel(), SocialLinksListener, RewardCardContract {

    val loyaltyLoungeGamesList = ObservableArrayList<GameModel>()
    val gridSpanCount = 3
    val isGuestAccount = MutableLiveData<Boolean>()
    val isLoyaltyCardLinked = MutableLiveData<Boolean>()
    val shouldShowReloadScreen = MutableLiveData(false)

    /**
     * Null while the link state is unknown; true only for a non-guest whose card is not linked.
     */
    val displayRewardCardBefore: LiveData<Boolean?> = isLoyaltyCardLinked.map {
        it?.let { linked -> sessionManager.loginType !is LoginType.Guest && !linked }
    }

    abstract val itemLayoutId: Int

    /**
     * Loads the lounge games into [loyaltyLoungeGamesList] and sets [shouldShowReloadScreen].
     */
    protected abstract suspend fun loadData()

    protected abstract fun setLoyaltyCardProgress()

    override fun getLoyaltyCardDetails(): MutableLiveData<LoyaltyCardModel> = simService.loyaltyCardDetails

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch { loadData() }
    }

    override fun onResume(owner: LifecycleOwner) {
        isGuestAccount.value = sessionManager.loginType is LoginType.Guest
        // A snapshot of the service value: a card linked elsewhere shows on the next resume.
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked.value
        refreshLoyaltyLoungeData()
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    open fun refreshLoyaltyLoungeData() {
        setLoyaltyCardProgress()
        handleGamesLockedStatus()
        publish(UpdateToolbarBalanceEvent())
    }

    fun onReloadClicked() {
        viewModelScope.launch { loadData() }
        refreshLoyaltyLoungeData()
    }

    /**
     * Locks the games while the card is not linked. The unlock animation plays once per player:
     * the first refresh after linking stores the flag and shows the games unanimated.
     */
    protected fun handleGamesLockedStatus() {
        if (loyaltyLoungeGamesList.isEmpty()) return
        val playerGuid = sessionManager.user?.playerGuid ?: ""
        when {
            isLoyaltyCardLinked.value == true -> {
                if (simService.getAnimatedLoungeGamesUnlock(playerGuid)) {
                    setLockStatusGames(isGameLocked = false, isAnimated = true)
                } else {
                    simService.setAnimatedLoungeGamesUnlock(playerGuid, true)
                    setLockStatusGames(isGameLocked = false, isAnimated = false)
                }
            }
            isLoyaltyCardLinked.value == false || isGuestAccount.value == true -> {
                simService.setAnimatedLoungeGamesUnlock(playerGuid, false)
                setLockStatusGames(isGameLocked = true, isAnimated = true)
            }
        }
    }

    private fun setLockStatusGames(isGameLocked: Boolean, isAnimated: Boolean) {
        loyaltyLoungeGamesList.forEach {
            it.isGameLocked = isGameLocked
            it.isAnimated = isAnimated
            it.notifyChange()
        }
    }

    /**
     * A locked game only jiggles; an open one is tracked and launched.
     */
    open fun onGameSelected(gameModel: GameModel) {
        if (gameModel.isGameLocked) {
            publish(AnimateLoungeGameJiggle(gameModel.id))
        } else {
            analytics.trackLaunchGame(gameModel.name, gameModel.typeId, gameModel.id, GAMES_SOURCE_LOYALTY_LOUNGE)
            publish(
                GameLaunchEvent(
                    id = gameModel.id.toInt(),
                    typeId = gameModel.typeId.toInt(),
                    imageUrl = gameModel.imgUrl,
                    isNewLauncherEnabled = gameModel.isNewLauncherEnabled,
                    gameName = gameModel.name
                )
            )
        }
    }

    override fun onUpgradeAccountClicked() = publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))

    override fun onEnableRewardCardClicked() = publish(NavigationEvent(Navigation.ENABLE_REWARD_CARD))

    override fun onBuyCreditsClicked() = publish(NavigationEvent(Navigation.PURCHASES))
}
