package com.privalix.modules.sim.presentation.viewmodel

import android.text.SpannableStringBuilder
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.utils.BuildTypeProvider
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsDialogContentMapper.TermsDialogContent
import com.privalix.modules.sim.event.ScrollEvent
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The dialog a login stops at when the terms changed: it shows them, and Continue (with the box
 * ticked) accepts them, Close declines.
 */
abstract class AcceptTermsAndConditionsDialogVM(
    private val getTermsDialogContent: GetTermsDialogContentUseCase,
    stringResources: StringResources
) : BaseViewModel() {

    private val mailtoPrefix = stringResources.get(R.string.mailto_link)
    private val errorMessage = stringResources.get(R.string.prismic_call_failed_message)

    @get:LayoutRes
    abstract val itemLayoutId: Int

    @get:LayoutRes
    abstract val itemTickBoxLayoutId: Int

    val contentTitle = MutableLiveData("")
    val termsItemsList = ObservableArrayList<AccountPageModel>()
    val termsAndConditionsCheckboxTxt: String = stringResources.get(R.string.terms_and_conditions_challenge_dialog_checkbox_terms)
    val isCheckedTermsAndConditionsCheckBox = MutableLiveData(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadingState.value = Loading
        viewModelScope.launch {
            try {
                if (SimConfig.isStagingConfigEnabled) loadPrismicContent() else loadLegacyPrismicContent()
            } catch (e: Exception) {
                Timber.e(e)
                onError()
            }
            loadingState.value = Normal
        }
    }

    private suspend fun loadPrismicContent() {
        when (val result = getTermsDialogContent(PrismicConfig.prismicTermsAndConditionQuery) { onWebLinkClicked(it) }) {
            is GetTermsDialogContentUseCase.Result.Success -> {
                val content = result.content as TermsDialogContent.Items
                termsItemsList.clear()
                termsItemsList.addAll(content.items)
                termsItemsList.add(AccountPageModel(itemTickBoxLayoutId, SpannableStringBuilder()))
                scrollToBottomOfContentInDebugBuild()
            }
            else -> onError()
        }
    }

    /** Loads the terms through the app's older content call. */
    abstract suspend fun loadLegacyPrismicContent()

    protected fun onError() {
        publish(ErrorEvent(message = errorMessage))
    }

    /** Lets testers reach the tick box without reading to the end. */
    protected fun scrollToBottomOfContentInDebugBuild() {
        if (KoinJavaComponent.getKoin().getOrNull<BuildTypeProvider>()?.isDebug == true) {
            publish(ScrollEvent(termsItemsList.size - 1))
        }
    }

    protected fun onWebLinkClicked(url: String) {
        val navigation = if (url.startsWith(mailtoPrefix, true)) Navigation.OPEN_EMAIL else Navigation.UNKNOWN_URL
        publish(NavigationEvent(navigation, url))
    }

    fun toggleTermsAndConditionsCheckbox() {
        isCheckedTermsAndConditionsCheckBox.value = isCheckedTermsAndConditionsCheckBox.value != true
    }

    fun onContinueClicked() {
        if (isCheckedTermsAndConditionsCheckBox.value == true) publish(NavigationEvent(Navigation.CONTINUE))
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
