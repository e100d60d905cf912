/*
 * Loads the onboarding pages once, when the view model is created, and handles the onboarding
 * screen's buttons. Loading takes two steps: a reference is fetched through the use case and then
 * passed to the API. If either step fails, the loading state is cleared and the onboarding error
 * event is published. On success, the first result's screens are mapped to page models, sorted by
 * page and added to the observable list, and a setup event follows. The age checkbox gates the
 * get-started button, and get-started records onboarding as completed.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.Body
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.Title
import com.privalix.modules.sim.event.SetupOnBoardingEvent
import com.privalix.modules.sim.data.model.OnBoardingModel
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import kotlinx.coroutines.launch

class OnBoardingVM(
    private val simApiService: SimApiService,
    private val simService: SimService,
    prismicUseCase: PrismicReferenceUseCase
) : BaseViewModel() {

    val onBoardingList = ObservableArrayList<OnBoardingModel>()
    val isCheckBoxVisible = MutableLiveData(false)
    val isGetStartedEnabled = MutableLiveData(true)
    val isAgeChecked = MutableLiveData(true)

    init {
        viewModelScope.launch {
            // Loading
            loadingState.value = Loading

            // Call the use case to load the prismic reference
            val prismicReference = prismicUseCase.loadPrismicReference()

            // A null reference leaves nothing to query with, so the API call is skipped.
            if (prismicReference == null) {
                loadingState.value = Normal
                publish(ErrorEvent(null, ErrorEventType.ERROR_LOAD_ON_BOARDING))
                return@launch
            }

            // Any non-success result, whatever its kind, takes the else branch below.
            when (val response = simApiService.getOnBoarding(prismicReference)) {
                is ResultWrapper.Success -> {
                    val results = response.value.results
                    // Null or empty results still end loading and publish the setup event, leaving
                    // the list empty.
                    if (!results.isNullOrEmpty()) {
                        val onBoardingModelList = mutableListOf<OnBoardingModel>()
                        // Only the first result is read; any further results are ignored.
                        val onBoardingResultList = results[0].data.onboarding_screens
                        // Title and body use just the first element of each list, cast to Title
                        // and Body.
                        onBoardingResultList.forEach { onBoardingResult ->
                            onBoardingModelList.add(
                                OnBoardingModel(
                                    imageURL = onBoardingResult.onboarding_screens1.data.image.url,
                                    title = (onBoardingResult.onboarding_screens1.data.title.first() as Title).text,
                                    body = (onBoardingResult.onboarding_screens1.data.body.first() as Body).text,
                                    page = onBoardingResult.onboarding_screens1.data.page)
                            )
                        }
                        // The list follows page numbers rather than API order, so pages arriving
                        // as 2, 1, 3 end up as 1, 2, 3.
                        if (onBoardingModelList.size > 1) {
                            onBoardingModelList.sortBy { it.page }
                        }
                        // Models are built in a local list and added in one call, so observers of
                        // onBoardingList see a single bulk insert.
                        onBoardingList.addAll(onBoardingModelList)
                    }
                    loadingState.value = Normal
                    publish(SetupOnBoardingEvent())
                }
                else -> {
                    loadingState.value = Normal
                    publish(ErrorEvent(null, ErrorEventType.ERROR_LOAD_ON_BOARDING))
                }
            }
        }
    }

    fun onAgeCheckBoxClicked() {
        // Null counts as checked, so the button is disabled only when isAgeChecked is exactly
        // false. postValue applies the change asynchronously on the main thread.
        isGetStartedEnabled.postValue(isAgeChecked.value != false)
    }

    fun onNextClicked() {
        publish(NavigationEvent(Navigation.NEXT))
    }

    fun onGetStartedClick() {
        // Stores onboarding as completed in SimService and hides the age checkbox; unlike the
        // other handlers, this one publishes no navigation event.
        simService.storeOnBoardingCompleted()
        simService.setAgeCheckBoxVisibility(false)
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }
}
