/*
 * Collects two security questions and their answers through LiveData, posts them with a session
 * cookie, and turns the reply into a stored user or an error event. Callers set the questions and
 * session id through the setters before the user submits. onQuestionsAnswered then checks the
 * input, hides the keyboard, shows loading and launches the request in viewModelScope. A success
 * reply carrying an alias goes to handleLogin; every failed reply clears both answers and restores
 * the normal loading state.
 */
package com.privalix.androidnativermg.ui.fragment.securityquestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.utils.AppsFlyerEventTracker
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.response.login.LoginResponse
import kotlinx.coroutines.launch

abstract class SecurityQuestionsVM(
    private val dataService: ApplicationDataService,
    private val apiService: ApiService
) : BaseViewModel() {

    val firstQuestion = MutableLiveData<String>()
    val secondQuestion = MutableLiveData<String>()
    val firstAnswer = MutableLiveData<String>()
    val secondAnswer = MutableLiveData<String>()

    /**
     * Sent as the JSESSIONID cookie on the request, so setJsessionId must be called before
     * onQuestionsAnswered.
     */
    private var jSessionId: String = ""

    fun onQuestionsAnswered() {
        // Both questions must be non-null and both answers non-empty, while question text itself
        // may be empty; for example, answers "Rex" and "" fail and publish the answer-both error.
        if (firstQuestion.value != null && firstAnswer.value != null && secondQuestion.value != null && (!firstAnswer.value.isNullOrEmpty() && !secondAnswer.value.isNullOrEmpty()) && secondAnswer.value != null) {
            // The values are copied before launching so the request sends what was submitted, even
            // though resetAnswers later changes the LiveData.
            val firstQuestionValue = firstQuestion.value!!
            val firstAnswerValue = firstAnswer.value!!
            val secondQuestionValue = secondQuestion.value!!
            val secondAnswerValue = secondAnswer.value!!

            publish(HideKeyboardEvent())

            loadingState.value = Loading

            viewModelScope.launch {
                val securityQuestionResult = apiService.postSecurityQuestions(
                    "JSESSIONID=${jSessionId}",
                    hashMapOf(
                        "securityQuestionOne" to firstQuestionValue,
                        "securityAnswerOne" to firstAnswerValue,
                        "securityQuestionTwo" to secondQuestionValue,
                        "securityAnswerTwo" to secondAnswerValue,
                        "applicationType" to "native",
                        "deviceType" to "phone",
                        "operatingSystem" to "android"
                    )
                )

                when (securityQuestionResult) {
                    is ResultWrapper.Success -> {
                        // A success body without an alias counts as a rejected login: its own
                        // error text is shown if present, otherwise the generic login error.
                        if (securityQuestionResult.value.alias.isNullOrEmpty()) {
                            resetAnswers()

                            loadingState.value = Normal
                            val error = securityQuestionResult.value.error
                            if (error == null) {
                                publish(ErrorEvent(errorEvent = ErrorEventType.ERROR_LOGIN))
                            } else {
                                publish(ErrorEvent(message = error))
                            }
                        } else {
                            handleLogin(securityQuestionResult.value.toUser())
                        }
                    }
                    is ResultWrapper.GenericError -> {
                        resetAnswers()

                        loadingState.value = Normal
                        // Nothing is published when the error body or its description is null, so
                        // the user only sees loading end.
                        securityQuestionResult.error?.errorDescription?.let {
                            publish(ErrorEvent(message = it))
                        }
                    }
                    is ResultWrapper.NetworkError -> {
                        resetAnswers()

                        loadingState.value = Normal
                        publish(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
                    }
                }
            }
        } else {
            // A failed check keeps the typed answers, unlike the request failure paths, which
            // clear them.
            loadingState.value = Normal
            publish(ErrorEvent(errorEvent = ErrorEventType.ERROR_ANSWER_BOTH_SECURITY_QUESTIONS))
        }
    }

    /**
     * Only the answers are cleared, so the questions stay in place for a retry.
     */
    private fun resetAnswers() {
        firstAnswer.value = ""
        secondAnswer.value = ""
    }

    /**
     * Stores the user in dataService before publishing navigation to the base URL; subclasses can
     * reuse it for their own login paths.
     */
    protected fun handleLogin(user: User) {
        dataService.user = user

        AppsFlyerLib.getInstance().setCustomerUserId(user.playerGuid)
        val playerId = user.playerId
        // Analytics tracking and messaging registration happen only when the user has a playerId,
        // but navigation happens either way.
        if (playerId != null) {
            AppsFlyerEventTracker.Builder()
                .addEvent("success", "true")
                .addEvent("af_param_1", "true")
                .addEvent("playerID", playerId)
                .build().trackEvent("af_login")

            registerMessaging(playerId)
        }

        publish(NavigationEvent(Navigation.BASE_URL))
    }

    /**
     * Does nothing by default; subclasses can override it to register for messages with the player
     * id.
     */
    open fun registerMessaging(playerId: String) { }

    fun setFirstQuestion(securityQuestionFirst: String) {
        firstQuestion.value = securityQuestionFirst
    }

    fun setSecondQuestion(securityQuestionSecond: String) {
        secondQuestion.value = securityQuestionSecond
    }

    fun setJsessionId(jsessionid: String) {
        jSessionId = jsessionid
    }

    /**
     * Does nothing by default; subclasses can override it to react to a login response.
     */
    protected open suspend fun onRealityCheckRequired(loginResponse: LoginResponse) { }
}
