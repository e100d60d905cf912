/*
 * Joins the environment address and the redirect into one deep link and picks a branch by the
 * first fixed substring found in it. Targets that need a login are only reached after sign-in: for
 * a signed-out user the target is saved on the view model, as a pending event or a page, and a
 * LOGIN event is returned. For a signed-in user the view model either launches the game or loads
 * the link itself. In that case null is returned, meaning no navigation event.
 */
package com.privalix.androidnativermg.deeplinking

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.ui.fragment.webview.webnavigator.game.BaseGameLauncherVM

/**
 * Determines which page to open for a deep link.
 */

object DeepLinkNavigator {
    fun determineDeepLinkPageToOpen(
        viewModel: BaseGameLauncherVM,
        environmentUrl: String,
        redirectUrl: String?,
        isUserLoggedIn: Boolean
    ): NavigationEvent? {
        // Kotlin string concatenation writes a null redirect as the text "null", so environment
        // "E" with no redirect gives "Enull".
        val deepLink = environmentUrl + redirectUrl
        // Branches are tested top to bottom and the first match wins, so a link holding both
        // "depositMoney.do" and "login.shtml" is treated as a deposit.
        return when {
            deepLink.contains("depositMoney.do") -> {
                var navigationEvent: NavigationEvent? = NavigationEvent(Navigation.PURCHASES)
                if (!isUserLoggedIn) {
                    // The PURCHASES event is saved before the result is swapped for LOGIN; the !!
                    // cannot throw because the variable was just given a non-null value.
                    viewModel.storeNavigationEventBeforeAction(navigationEvent!!)
                    navigationEvent = NavigationEvent(Navigation.LOGIN)
                }
                navigationEvent
            }

            deepLink.contains("login.shtml") -> {
                if (deepLink.contains("launchId=")) {
                    // Takes everything after the first "launchId=", including any later
                    // parameters, so "launchId=42&x=1" gives "42&x=1" inside the built path.
                    val launchId = deepLink.substringAfter("launchId=")
                    viewModel.storePageBeforeAction(viewModel.baseUrl + launchId + "/popWhiteLabelGame.do?launch=real")
                } else {
                    // Saves the page currently shown, not the deep link, when the link names no
                    // launch id.
                    viewModel.storePageBeforeAction(viewModel.url.value)
                }
                NavigationEvent(Navigation.LOGIN)
            }

            deepLink.contains("popWhiteLabelGame.do") -> {
                if (isUserLoggedIn) {
                    viewModel.gameLaunch()

                    null
                } else {
                    viewModel.storePageBeforeAction(deepLink)
                    NavigationEvent(Navigation.LOGIN)
                }
            }

            deepLink.contains("fortune-wheel") -> {
                if (isUserLoggedIn) {
                    viewModel.apply {
                        url.value = deepLink
                    }

                    null
                } else {
                    viewModel.storePageBeforeAction(deepLink)
                    NavigationEvent(Navigation.LOGIN)
                }
            }

            else -> {
                viewModel.url.value = deepLink.run {
                    // A null redirect opens the environment address; otherwise keeps only the text
                    // after the first "null", or else the whole link.
                    if (redirectUrl == null) environmentUrl
                    else if (deepLink.contains("null")) deepLink.substringAfter("null") else deepLink
                }

                null
            }
        }
    }
}
