/*
 * Adds the state that the onboarding screen binds to on top of OnBoardingVM, and turns the Prismic
 * response into onboarding pages. The fragment reads and posts the three LiveData flags as tabs
 * change. A click on the terms link is published as a NavigationEvent for the fragment to route.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding

import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.data.model.OnBoardingModel
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.SimPrismicReferenceUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.viewmodel.OnBoardingVM

class SanManuelOnBoardingVM(
    simService: SimService,
    prismicUseCase: SimPrismicReferenceUseCase,
    getOnBoardingUseCase: GetOnBoardingUseCase<PrismicOnBoardingResponse>,
    stringResources: StringResources
) : OnBoardingVM<PrismicOnBoardingResponse>(simService, prismicUseCase, getOnBoardingUseCase, stringResources) {
    /**
     * All three start as given here: checkbox hidden, Get started enabled, age box checked.
     */
    val isCheckBoxVisible = MutableLiveData(false)
    val isGetStartedEnabled = MutableLiveData(true)
    val isAgeChecked = MutableLiveData(true)
    /**
     * Copies the age checkbox into isGetStartedEnabled: only an explicit false disables, and a
     * null counts as checked.
     */
    fun onAgeCheckBoxClicked() {
        isGetStartedEnabled.postValue(isAgeChecked.value != false)
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }

    /**
     * Each Prismic screen becomes one OnBoardingModel of image URL, title, body and page, kept in
     * response order.
     */
    override fun getPrismicOnBoardingModelArrayList(value: PrismicOnBoardingResponse): ArrayList<OnBoardingModel> {
        // Only the first result is read. An empty results list throws.
        val onboardingScreens = value.results[0].data.onboarding_screens
        return onboardingScreens.mapTo(ArrayList()) {
            // Each screen uses the first title and first body entry. Empty lists throw.
            OnBoardingModel(
                it.onboarding_screens1.data.image.url,
                it.onboarding_screens1.data.title[0].text,
                it.onboarding_screens1.data.body[0].text,
                it.onboarding_screens1.data.page
            )
        }
    }

}
