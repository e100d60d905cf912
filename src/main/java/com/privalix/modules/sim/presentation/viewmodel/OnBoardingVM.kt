package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.OnBoardingModel
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.SimPrismicReferenceUseCase
import com.privalix.modules.sim.event.SetupOnBoardingEvent
import com.privalix.modules.sim.presentation.service.SimService
import kotlinx.coroutines.launch

/**
 * The onboarding carousel: loads the pages of the current Prismic ref, in page order, then lets
 * the user move on once the last page is accepted.
 */
abstract class OnBoardingVM<T>(
    private val simService: SimService,
    private val prismicUseCase: SimPrismicReferenceUseCase,
    private val getOnBoardingUseCase: GetOnBoardingUseCase<T>,
    private val stringResources: StringResources
) : BaseViewModel() {

    val onBoardingList = ObservableArrayList<OnBoardingModel>()

    init {
        viewModelScope.launch {
            loadingState.value = Loading
            val ref = prismicUseCase.loadPrismicReference()
            val response = ref?.let { getOnBoardingUseCase(it) }
            loadingState.value = Normal
            if (response is ResultWrapper.Success) {
                onBoardingList.addAll(getPrismicOnBoardingModelArrayList(response.value).sortedBy { it.page })
                publish(SetupOnBoardingEvent())
            } else {
                publish(ErrorEvent(message = stringResources.get(R.string.onboarding_screen_error_loading)))
            }
        }
    }

    /** Maps the app's onboarding document to its pages. */
    abstract fun getPrismicOnBoardingModelArrayList(value: T): ArrayList<OnBoardingModel>

    fun onNextClicked() {
        publish(NavigationEvent(Navigation.NEXT))
    }

    /** Records that onboarding is done, so the next start goes straight to the welcome screen. */
    fun onGetStartedClick() {
        simService.storeOnBoardingCompleted()
        simService.setAgeCheckBoxVisibility(false)
    }
}
