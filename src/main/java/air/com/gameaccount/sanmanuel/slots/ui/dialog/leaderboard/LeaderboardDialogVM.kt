/*
 * Holds the leaderboard result dialog's display state as LiveData and turns its clicks into
 * events. setRankingResult must run first: it stores the model and posts the title, rank, rank
 * symbol, award fields with their visibility flags, guest flag and button text. Both click paths
 * call awardPrize, which refreshes the balance only when an award amount exists, then publish
 * either a close or a guest-upgrade navigation event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard

import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.util.GanUtils

class LeaderboardDialogVM(
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val stringResources: StringResources
) : BaseViewModel() {

    val leaderboardTitle = MutableLiveData("")
    val rank = MutableLiveData("")
    val rankSymbol = MutableLiveData("")

    val isAwardAmountVisible = MutableLiveData(false)
    val awardAmount = MutableLiveData("")

    val isAwardFreeSpinsVisible = MutableLiveData(false)
    val awardFreeSpins = MutableLiveData("")

    val isGuest = MutableLiveData(false)

    val buttonText = MutableLiveData("")

    private var rankingResult: RankingResultModel? = null

    fun setRankingResult(rankingResult: RankingResultModel) {
        // Stored before the posts below because resolveButtonText, called at the end, reads this
        // field rather than the argument.
        this.rankingResult = rankingResult
        leaderboardTitle.postValue(rankingResult.leaderboardName)
        rank.postValue(rankingResult.rank)
        rankSymbol.postValue(stringResources[GanUtils.getRankSymbol(rankingResult.rank)])
        isAwardAmountVisible.postValue(rankingResult.awardAmount != null)
        // When awardAmount is null the visibility flag becomes false, but the text keeps whatever
        // value it held before.
        rankingResult.awardAmount?.let {
            awardAmount.postValue(GanUtils.awardAmountToString(it))
        }
        isAwardFreeSpinsVisible.postValue(rankingResult.awardFreeSpins != null)
        rankingResult.awardFreeSpins?.let {
            awardFreeSpins.postValue(it.toString())
        }
        isGuest.postValue(rankingResult.isGuest)
        buttonText.postValue(resolveButtonText())
    }

    private fun awardPrize() {
        // Free spins alone trigger no balance refresh; only a non-null award amount does.
        rankingResult?.awardAmount?.let {
            invalidateBalanceUseCase()
            publish(UpdateToolbarBalanceEvent())
        }
    }


    private fun resolveButtonText(): String {
        val resId = if (rankingResult?.isGuest == true) {
            R.string.leaderboard_dialog_guest_account_btn_txt
        } else {
            R.string.leaderboard_dialog_standard_account_btn_txt
        }
        return stringResources[resId]
    }

    fun onCloseClicked() {
        awardPrize()
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onButtonClicked() {
        // Only an explicit false takes the close path; a null value, like true, leads to the guest
        // upgrade destination. Either way awardPrize runs exactly once.
        if (isGuest.value == false) {
            onCloseClicked()
        } else {
            awardPrize()
            publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
        }
    }
}
