/*
 * Adds the sim site's rules to the base game launcher's web navigation: guest logins, reopening a
 * page stored before login, and game launches. Every page load goes through webViewloadUrl, which
 * marks game pages as play and rebuilds the URL before loading it. urlTracked and
 * doesUrlContainKeyword turn some URLs into navigation events. isUserCurrentlyPlaying is shared
 * state: it is set true for game pages and false on reload or a purchase redirect.
 */
package com.privalix.androidnativermg.ui.fragment.webview.webnavigator.sim

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.webnavigator.game.BaseGameLauncherVM
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.OnErrorAction
import com.privalix.modules.network.service.CookieService

abstract class SimWebNavigatorVM(
  cookieService: CookieService,
  apiService: ApiService,
  dataService: ApplicationDataService
) : BaseGameLauncherVM(cookieService, apiService, dataService) {

  /**
   * With the test page option on, "test.shtml" is appended to dataService.baseUrl; otherwise the
   * base URL is used unchanged.
   */
  override val baseUrl: String =
    dataService.baseUrl + if (dataService.isGamesTestPageChecked) "test.shtml" else ""

  override val url = MutableLiveData<String>()

  /**
   * Clears the playing flag, then runs the base reload action.
   */
  override val onReloadClicked: ((OnErrorAction) -> Unit) = {
    isUserCurrentlyPlaying.value = false
    super.onReloadClicked.invoke(it)
  }

  override fun setUrl(navigation: Navigation, redirectUrl: String?, clearHistory: Boolean) {
    // The history flag is stored first so that it also holds on the guest login path, which never
    // reaches the base setUrl.
    shouldClearHistory = clearHistory
    when (navigation) {
      Navigation.LOGIN_GUEST, Navigation.GUEST_ACCOUNT_UPGRADE_SUCCESS -> login(true)
      else -> super.setUrl(navigation, redirectUrl, clearHistory)
    }
  }

  override fun onPostLoginAction(justRegistered: Boolean) {
    // A null or empty stored page falls back to the base action. A stored game page relaunches the
    // game, and any other stored page is posted as the new URL.
    when (val storedUrl = dataService.storedPageBeforeAction) {
      null, "" -> super.onPostLoginAction(justRegistered)
      else ->
        if (storedUrl.contains("popWhiteLabelGame.do")) {
          gameLaunch()
        } else url.postValue(storedUrl)
    }
    // A navigation event stored before login is published once and cleared, as the base action does.
    dataService.storedNavigationEventBeforeAction?.let {
      publish(it)
      dataService.storedNavigationEventBeforeAction = null
    }
  }

  // region Navigation

  open fun isMusicPlayed(): Boolean = true

  fun isGuestLoggedIn() = dataService.isGuestLogin

  override fun postLogoutAction() {
    // Returns to the base URL with history cleared, then drops the stored user.
    setUrl(Navigation.BASE_URL, null, true)
    dataService.user = null
  }

  override fun urlTracked(trackedUrl: String) {
    if (Utils.shouldOpenInAppPurchasingFragment(trackedUrl)) {
      isUserCurrentlyPlaying.value = false
      publish(NavigationEvent(Navigation.PURCHASES))
    }
    super.urlTracked(trackedUrl)
  }

  override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
    return when {
      newUrl.contains("upgrade-account.shtml") -> {
        publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
        true
      }
      else -> super.doesUrlContainKeyword(webView, newUrl)
    }
  }
  //endregion

  override fun webViewloadUrl(webView: WebView, newUrl: String) {
    if (newUrl.contains("popWhiteLabelGame.do")) {
      isUserCurrentlyPlaying.postValue(true)
    }

    // Utils.buildUriForSim rebuilds the URL from the guest and music state, and the result is
    // loaded with a referer header.
    addRefererHeaderAndLoad(webView, Utils.buildUriForSim(newUrl, isGuestLoggedIn(), isMusicPlayed()))
  }
}
