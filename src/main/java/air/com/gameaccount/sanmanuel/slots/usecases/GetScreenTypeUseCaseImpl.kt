/*
 * Maps a navigation destination id to a screen kind: ids in the first list yield NATIVE, ids in
 * the second yield WEB_VIEW, and every other value, including null, yields UNDEFINED. The class
 * holds no state, so one instance can be shared and invoke can be called in any order.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import com.privalix.androidnativermg.R
import com.privalix.core.usecase.GetScreenTypeUseCase
import com.privalix.core.usecase.ScreenType

class GetScreenTypeUseCaseImpl : GetScreenTypeUseCase {
    /**
     * A null screenId equals none of the R.id values, so it falls through to the else branch and
     * returns UNDEFINED.
     */
    override fun invoke(screenId: Int?): ScreenType {
        return when (screenId) {
            // Branches are checked top to bottom, so an id placed in both lists would always
            // resolve to NATIVE.
            R.id.splashFragment,
            R.id.environmentDialogFragment,
            R.id.registrationFragment,
            R.id.loginFragmentSim,
            R.id.forgotPasswordSendLinkFragment,
            R.id.forgotPasswordEmailSentFragment,
            R.id.forgotPasswordChangePasswordFragment,
            R.id.forgotPasswordChangePasswordSuccessFragment,
            R.id.welcomeFragment,
            R.id.gamesFragment,
            R.id.onBoardingFragment,
            R.id.accountSuspendedFragment,
            R.id.searchGamesFragment,
            R.id.promoDialogFragment,
            R.id.contactUsFragment,
            R.id.accountFragment,
            R.id.purchaseLimitFragment,
            R.id.settingsFragment,
            R.id.editProfileFragment,
            R.id.avatarsFragment,
            R.id.historyFragment,
            R.id.historyDetailFragment,
            R.id.termsAndConditionsFragment,
            R.id.referralFragment,
            R.id.upgradeAccountFragment,
            R.id.currentPasswordFragment,
            R.id.updatePasswordFragment,
            R.id.passwordSuccessFragment,
            R.id.rewardCardFragment,
            R.id.rewardCardInfoDialogFragment,
            R.id.rewardCardSuccessFragment,
            R.id.notificationsFragment,
            R.id.editProfileSuccessfulFragment,
            R.id.faqFragment,
            R.id.creditsFragment,
            R.id.leaderboardFragment,
            R.id.leaderboardRankingDialogFragment,
            R.id.loyaltyLoungeFragment,
            R.id.promosFragment,
            R.id.navigatorFragment,
            R.id.maintenanceFragment -> ScreenType.NATIVE

            // A destination id that is listed in neither branch is not rejected; it quietly maps
            // to UNDEFINED, so any new screen must be added to one of these lists.
            R.id.webNavigatorFragment,
            R.id.gameWebViewFragment,
            R.id.fortuneWheelFragment,
            R.id.liveAgentFragment,
            R.id.promosWebFragment,
            R.id.privacyPolicyFragment,
            R.id.messagesFragment,
            R.id.aboutUsFragment,
            R.id.responsibleGamingFragment -> ScreenType.WEB_VIEW

            else -> ScreenType.UNDEFINED
        }
    }
}
