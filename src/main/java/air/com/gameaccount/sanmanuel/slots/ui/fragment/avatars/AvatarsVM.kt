/*
 * Loads the signed-in player's avatars into an observable list and changes which avatar is
 * selected. On creation it reads the API token and player guid from the session. If either is
 * missing it publishes a load error; otherwise it fetches the avatars, builds the list and marks
 * the active one. Choosing an avatar first deletes the previous selection, if one is known, and
 * then selects the new one. Failures go through a shared handler: a 403 ends the session and
 * navigates to the welcome screen, and any other failure publishes an error event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.avatars

import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.data.model.avatar.AvatarModel
import air.com.gameaccount.sanmanuel.slots.usecases.AvatarUseCase
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.api.response.avatar.AvatarExchangeResponse
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase.Error
import com.privalix.androidnativermg.usecases.ResultUseCase.ErrorCode
import com.privalix.androidnativermg.usecases.ResultUseCase.Success
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AvatarsVM(
    private val sessionManager: SessionManager,
    private val avatarUseCase: AvatarUseCase,
    private val simService: SimService
) : BaseViewModel() {

    /**
     * Set only while the list is built. onAvatarSelected uses it to decide whether a delete must
     * come before the new selection.
     */
    private var lastSelectedAvatarId: Int? = null
    /**
     * Views bound to this list update as items are added.
     */
    val avatarsList = ObservableArrayList<AvatarModel>()
    private val ganApiToken: String?
    private val ganApiPlayer: String?

    init {
        // Both values are read only here, and later calls unwrap them with !!, relying on this
        // check having passed.
        ganApiToken = sessionManager.user?.apiToken
        ganApiPlayer = sessionManager.user?.playerGuid
        if (ganApiPlayer.isNullOrEmpty() || ganApiToken.isNullOrEmpty()) {
            publish(ErrorEvent(message = ErrorEventType.ERROR_AVATARS_LOAD_FAILED))
        } else {
            // Loading is set before the fetch and Normal after the list is built, so the indicator
            // also covers the active-avatar lookup.
            viewModelScope.launch {
                loadingState.value = Loading
                val response = async { loadAvatars() }.await()
                response?.let { initAvatarList(it) }
                loadingState.value = Normal
            }
        }
    }

    private suspend fun loadAvatars(): AvatarExchangeResponse? {
        // A success with null or empty data is treated as a failure, so the user sees the load
        // error rather than an empty screen.
        when (val avatarsResult = avatarUseCase.getAvatars(ganApiToken!!, ganApiPlayer!!)) {
            is Success -> {
                return if (avatarsResult.data.isNullOrEmpty()) {
                    publish(ErrorEvent(message = ErrorEventType.ERROR_AVATARS_LOAD_FAILED))
                    null
                } else {
                    avatarsResult.data
                }
            }

            is ErrorCode -> handleSessionExpiredHttpError(avatarsResult) {
                publish(ErrorEvent(message = ErrorEventType.ERROR_AVATARS_LOAD_FAILED))
            }
            is Error -> {
                publish(ErrorEvent(message = ErrorEventType.ERROR_AVATARS_LOAD_FAILED))
            }
        }
        // ErrorCode and Error results end here as null, so init skips building the list.
        return null
    }

    private suspend fun initAvatarList(avatarsResult: AvatarExchangeResponse) {
        // Each item becomes a model whose avatar id is the item's storeItemId.
        avatarsResult.forEach {
            avatarsList.add(AvatarModel(it.storeItemId, it.imageURL))
        }
        // The active id is matched against avatarId after toInt, so an active id of 7 selects the
        // model built from storeItemId 7. If nothing matches, no item is marked and
        // lastSelectedAvatarId stays null. notifyChange refreshes the bound views for the changed
        // flag.
        avatarUseCase.getActiveAvatarId(ganApiToken!!, ganApiPlayer!!, avatarsResult)?.let { avatarId ->
            avatarsList.firstOrNull { it.avatarId == avatarId.toInt() }?.apply {
                isSelected = true
                notifyChange()
                lastSelectedAvatarId = this.avatarId
            }
        }
    }

    // A 403 means the session has expired: drop it and go back to the welcome screen.
    private fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null
    ) {
        // The cast assumes an ErrorCode result, and every caller here passes one from an ErrorCode
        // branch.
        val code = (result as ErrorCode).code
        // A null or non-403 code goes to alternativeCallback. Without one, nothing is published.
        if (code == null || code != 403) {
            alternativeCallback?.invoke(result)
        } else {
            sessionManager.invalidateSession()
            publish(NavigationEvent(Navigation.WELCOME))
        }
    }

    /**
     * When a previous id is stored, the new selection is launched only from the delete's success
     * callback, so the two requests run in order. With no stored id, the elvis goes straight to
     * selectAvatar. Ids are sent as a "/id" path suffix.
     */
    fun onAvatarSelected(avatarModel: AvatarModel) {
        viewModelScope.launch {
            lastSelectedAvatarId?.let {
                avatarUseCase.deleteSelectedAvatar(
                    ganApiToken!!, ganApiPlayer!!, "/$it"
                ) { result ->
                    when (result) {
                        is Success -> launch { selectAvatar(avatarModel) }
                        is ErrorCode -> handleSessionExpiredHttpError(result) { publishAvatarSelectedError() }
                        is Error -> publishAvatarSelectedError()
                    }
                }
            }
                ?: selectAvatar(avatarModel)
        }
    }

    /**
     * On success the same URL is stored in the sim service and sent to the toolbar, and then the
     * screen closes.
     */
    private suspend fun selectAvatar(avatarModel: AvatarModel) {
        avatarUseCase.selectAvatar(
            ganApiToken!!, ganApiPlayer!!, "/${avatarModel.avatarId}", "true"
        ) { result ->
            when (result) {
                is Success -> {
                    simService.storeCurrentUserAvatarUrl(avatarModel.avatarUrl)
                    publish(UpdateToolbarAvatarEvent(avatarModel.avatarUrl))
                    publish(NavigationEvent(Navigation.CLOSE))
                }
                is ErrorCode -> handleSessionExpiredHttpError(result) { publishAvatarSelectedError() }
                is Error -> publishAvatarSelectedError()
            }
        }
    }

    /**
     * Shared by the delete and select failure paths.
     */
    private fun publishAvatarSelectedError() {
        publish(ErrorEvent(message = ErrorEventType.ERROR_AVATARS_SELECT_FAILED))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
