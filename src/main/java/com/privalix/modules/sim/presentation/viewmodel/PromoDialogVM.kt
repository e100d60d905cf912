/*
 * Backs a promo dialog by looking up whether the signed-in player can opt in to the promotion,
 * exposing the promo's text, items and CTA button as LiveData and observable lists, and turning
 * CTA or link clicks into published events. setOptInStatus is the entry point: it sets the
 * optInEligible and alreadyOptedIn flags from the status call and then builds both lists. Those
 * flags decide whether a CTA click opts in or follows a URL, and which label setCtaButtonTitle
 * returns. A successful opt-in clears eligibility and swaps the synthetic opt-in button for the
 * promo's own CTA.
 */
package com.privalix.modules.sim.presentation.viewmodel

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.request.promo.PromoOptInRequestBody
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.promo.CtaButtonModel
import com.privalix.modules.sim.data.model.promo.OptInMessageModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.OpenPromoWebLink
import com.privalix.modules.sim.event.RefreshPromoContentEvent
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import kotlinx.coroutines.launch

class PromoDialogVM(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val stringResources: StringResources,
    private val promoOptInUseCase: PromoOptInUseCase,
    private val sessionManager: SessionManager,
    private val buildConfigField: BuildConfigField,
): BaseViewModel() {

    private val facebookWebLink = RemoteConfigSocialMediaLink.FACEBOOK.urlWebRes
    val image = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val content = ObservableArrayList<RecyclerItem>()
    val ctaBtnContent = ObservableArrayList<RecyclerItem>()
    val id = MutableLiveData<String>()
    val promo = MutableLiveData<PromoModel>()
    /**
     * Set to true by setOptInStatus; the only place it goes back to false is a successful opt-in,
     * which hides the opt-in button.
     */
    private val optInEligible = MutableLiveData(false)
    /**
     * When true, setPromoContent leaves out the opt-in message row.
     */
    private val alreadyOptedIn = MutableLiveData(false)
    val optInMessage = MutableLiveData("")
    val optInMessageIsError = MutableLiveData(false)
    /**
     * Marks that the status or opt-in call did not return Success; it is always set together with
     * optInMessageIsError.
     */
    val optInNoResponse = MutableLiveData(false)

    /**
     * Handed to views so that links tapped inside promo content take the same routing as CTA
     * buttons.
     */
    val onWebLinkClicked: (url: String) -> Unit = { url -> processUrl(url) }

    fun setOptInStatus(promo: PromoModel) {
        viewModelScope.launch {
            // Clears the error flags first so a result left over from an earlier call does not
            // stay on screen while this request runs.
            optInMessageIsError.value = false
            optInNoResponse.value = false

            val playerId = sessionManager.user?.playerGuid
            val apiToken = sessionManager.user?.apiToken
            val promoCampaignId = promo.promotionId

            // Without a session user or a promotion id there is nothing to query, so the content
            // is built from whatever flag values are already set.
            if (playerId == null || apiToken == null || promoCampaignId == null) {
                setPromoContent(promo)
                return@launch
            }

            val ruc = promoOptInUseCase.getOptInStatus(playerId, apiToken, promoCampaignId)
            if(ruc is ResultUseCase.Success) {
                // Eligibility is checked first, so a result with both eligible and playerOptedIn
                // true counts only as eligible; if both are false, the not-eligible error text is
                // shown.
                when {
                    ruc.data.eligible -> optInEligible.value = true
                    ruc.data.playerOptedIn -> alreadyOptedIn.value = true
                    else -> {
                        optInMessageIsError.value = true
                        optInMessage.value = stringResources.get(R.string.opt_in_promo_status_not_eligible)
                    }
                }
            } else {
                optInNoResponse.value = true
                optInMessageIsError.value = true
            }
            // Runs after the flags are set so the opt-in row and the choice of CTA match the
            // status just received.
            setPromoContent(promo)
        }
    }

    private fun setPromoContent(promo: PromoModel) {
        this.promo.value = promo
        // Only content is cleared here; items are added to ctaBtnContent without clearing it.
        content.clear()
        promo.description?.forEach { content.add(it) }
        promo.content?.forEach { content.add(it) }
        promo.promotionId?.let {
            if (it.isNotEmpty() && alreadyOptedIn.value == false) {
                // An empty-text OptInMessageModel is a placeholder row, added only when
                // promotionId is non-empty and the player has not already opted in.
                content.add(OptInMessageModel(""))
            }
        }
        if (optInEligible.value == true) {
            ctaBtnContent.add(CtaButtonModel(stringResources.get(R.string.opt_in_button_text)))
        } else {
            // Uses plain let rather than ?.let, so the block still runs on a null list, and the
            // null checks inside skip a missing button. A button is added only if it has both a
            // title and a url.
            promo.ctaButtons?.firstOrNull().let {
                if (it?.title != null && it.url != null)
                    ctaBtnContent.add(it)
            }
        }

    }

    /**
     * While the player is eligible, every CTA button triggers the opt-in, whatever its
     * destination.
     */
    fun onCtaButtonClicked(ctaButton: CtaButtonModel) {
        if (optInEligible.value == true) {
            optInToPromo()
        } else {
            when(ctaButton.appCtaDestination) {
                // Internal, external or absent destinations send the button's url to processUrl.
                // Any other destination is passed on as the route key itself, so a destination
                // equal to promoCtaDestinationLeaderboards publishes LEADERBOARD navigation.
                PrismicConfig.promoCtaDestinationInternalUrl, PrismicConfig.promoCtaDestinationExternalUrl, null -> {
                    ctaButton.url?.let(::processUrl)
                }
                else -> {
                    ctaButton.appCtaDestination?.let(::processUrl)
                }
            }
        }
    }

    /**
     * Called from the bound view so the button reads as the opt-in label for as long as
     * eligibility holds.
     */
    fun setCtaButtonTitle(title: String?): String? {
        return if (optInEligible.value == true) {
            stringResources.get(R.string.opt_in_button_text)
        } else {
            title
        }
    }

    private fun optInToPromo() {
        viewModelScope.launch {
            optInMessageIsError.value = false
            optInNoResponse.value = false

            val playerId = sessionManager.user?.playerGuid
            val apiToken = sessionManager.user?.apiToken
            // Reads the id from the promo LiveData, so it depends on setPromoContent having run
            // first.
            val promoCampaignId = promo.value?.promotionId

            // If any id is missing, it returns before publishing anything, including the refresh
            // event.
            if (playerId == null || apiToken == null || promoCampaignId == null) return@launch
            val body = PromoOptInRequestBody(drupalApiKey = buildConfigField.keyWeb, playerGuid = playerId)

            val ruc = promoOptInUseCase.putOptInToPromo(playerId, apiToken, promoCampaignId, body)
            if (ruc is ResultUseCase.Success) {
                optInEligible.value = false
                optInMessageIsError.value = false
                optInMessage.value = stringResources.get(R.string.opt_in_promo_success)
                // After success, the synthetic opt-in button is replaced by the promo's first CTA,
                // but only if that CTA has both a title and a url.
                ctaBtnContent.clear()
                promo.value?.let { content ->
                    content.ctaButtons?.let { buttons ->
                        buttons.firstOrNull().let {
                            if (it?.title != null && it.url != null)
                                ctaBtnContent.add(it)
                        }
                    }
                }
            } else {
                // A GenericError with code 451 also opens the maintenance screen, in addition to
                // setting the error flags below.
                if (ruc is ResultUseCase.GenericError && ruc.code == 451) {
                    publish(NavigationEvent(Navigation.MAINTENANCE))
                }
                optInNoResponse.value = true
                optInMessageIsError.value = true
            }
            // Published after both success and failure so the promo content can be reloaded.
            publish(RefreshPromoContentEvent())
        }
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun isPlayerPersonalized():Boolean{
        val playerDetails = accountDetailsRepository.getCachedPlayerDetails()
        // False when there are no cached details or registration is not FULL.
        return playerDetails?.registrationStatus == RegistrationStatus.FULL
    }

    /**
     * Branches are tested in order and the first match wins. Facebook and guest-upgrade links
     * match on contains, destination keys match exactly, and anything else opens as a web link.
     */
    private fun processUrl(url: String){
        when {
            url.contains(facebookWebLink) -> publish(RemoteConfigSocialMediaLinkEvent(RemoteConfigSocialMediaLink.FACEBOOK))
            url.contains(buildConfigField.valueGuestUpgrade) -> publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
            url == PrismicConfig.promoCtaDestinationLeaderboards -> publish(NavigationEvent(Navigation.LEADERBOARD))
            url == PrismicConfig.promoCtaDestinationDepositMoney -> publish(NavigationEvent(Navigation.PURCHASES))
            url == PrismicConfig.promoCtaDestinationLoyaltyLink -> publish(NavigationEvent(Navigation.REWARD_CARD))
            url == PrismicConfig.promoCtaDestinationPersonalize -> publish(NavigationEvent(Navigation.EDIT_PROFILE))
            url == PrismicConfig.promoCtaDestinationRAF ->    //if player is FULL
                if (isPlayerPersonalized())
                    publish(NavigationEvent(Navigation.REFER_A_FRIEND))
                else //else show a personalize dialog
                    publish(NavigationEvent(Navigation.PERSONALIZE_DIALOG))
            url == PrismicConfig.promoCtaDestinationFortuneWheel -> publish(NavigationEvent(Navigation.FORTUNE_WHEEL))
            url == PrismicConfig.promoCtaDestinationLoyaltyLounge -> publish(NavigationEvent(Navigation.LOYALTY_LOUNGE))
            url.contains("https://rel:/play/") -> {
                try {
                    val result = Uri.parse(url)
                    val segments = result.pathSegments
                    if (segments.size >= 3) {
                        val slug = segments[1]
                        val id: String? = segments[2]
                        if (id != null && slug != null) {
                            publish(GameLaunchEvent(id.toInt(), slug = slug))
                        }
                    }
                    else {
                        publish(OpenPromoWebLink(url))
                    }
                }
                catch (e: Exception) {
                   publish(OpenPromoWebLink(url))
                }
            }

            else -> publish(OpenPromoWebLink(url))
        }
    }
}
