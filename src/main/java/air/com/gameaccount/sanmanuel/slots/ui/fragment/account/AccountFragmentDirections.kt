/*
 * Builds the navigation requests that the account screen can issue, each one pairing an action
 * resource id with the arguments that action needs. Actions that carry a value use the private
 * data classes below, whose arguments getter packs that single value into a Bundle. Actions with
 * no value use ActionOnlyNavDirections. The three global actions are forwarded to
 * NavLobbyDirections, so callers reach them through this same companion. No state is shared: every
 * factory call returns a new object.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor means no instance can be made, so callers can only use the companion
 * factories.
 */
class AccountFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same destination id compare equal. The Int has no
   * default, so callers must always supply one.
   */
  private data class ActionAccountFragmentToEditProfileFragment(
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_editProfileFragment

    /**
     * The getter runs on every read and builds a fresh Bundle each time, so changing a returned
     * Bundle never alters this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination sees the value only under this exact key string, so the key must match
        // the argument name it expects.
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  /**
   * The source value is a non-null String, so the Bundle never holds a null under "source".
   */
  private data class ActionAccountFragmentToHistoryFragment(
    public val source: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_historyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * This has the same shape as the history action but a different action id. As data classes of
   * different types, the two never compare equal, even when their sources match.
   */
  private data class ActionAccountFragmentToPurchaseLimitFragment(
    public val source: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_purchaseLimitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * This uses the same key and Int type as the edit-profile and upgrade actions. Only the action
   * id tells these three apart.
   */
  private data class ActionAccountFragmentToRewardCardFragment(
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_rewardCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  /**
   * The flag goes into the Bundle as a primitive boolean under "isFromAccount"; there is no null
   * case.
   */
  private data class ActionAccountFragmentToRewardCardInfoDialogFragment(
    public val isFromAccount: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_reward_card_info_dialog_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromAccount", this.isFromAccount)
        return result
      }
  }

  private data class ActionAccountFragmentToUpgradeAccountFragment(
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountFragment_to_upgradeAccountFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  /**
   * Every factory is declared to return the NavDirections interface, which keeps the private
   * classes hidden from callers.
   */
  companion object {
    public fun actionAccountFragmentToEditProfileFragment(popBackStackDestinationId: Int):
        NavDirections = ActionAccountFragmentToEditProfileFragment(popBackStackDestinationId)

    public fun actionAccountFragmentToHistoryFragment(source: String): NavDirections =
        ActionAccountFragmentToHistoryFragment(source)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle.
     */
    public fun actionAccountFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_termsAndConditionsFragment)

    public fun actionAccountFragmentToReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_referralFragment)

    public fun actionAccountFragmentToMessagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_messagesFragment)

    public fun actionAccountFragmentToUpgradeAccountFragment(popBackStackDestinationId: Int):
        NavDirections = ActionAccountFragmentToUpgradeAccountFragment(popBackStackDestinationId)

    public fun actionAccountFragmentToCurrentPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_currentPasswordFragment)

    public fun actionAccountFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_settingsFragment)

    public fun actionAccountFragmentToRewardCardFragment(popBackStackDestinationId: Int):
        NavDirections = ActionAccountFragmentToRewardCardFragment(popBackStackDestinationId)

    public fun actionAccountFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_contactUsFragment)

    public fun actionAccountFragmentToAboutUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_aboutUsFragment)

    public fun actionAccountFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_faqFragment)

    public fun actionAccountFragmentToResponsibleGamingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_responsibleGamingFragment)

    public fun actionAccountFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_privacyPolicyFragment)

    public fun actionAccountFragmentToCreditsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_creditsFragment)

    public fun actionAccountFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_welcomeFragment)

    public fun actionAccountFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment)

    public fun actionAccountFragmentToRewardCardInfoDialogFragment(isFromAccount: Boolean):
        NavDirections = ActionAccountFragmentToRewardCardInfoDialogFragment(isFromAccount)

    public fun actionAccountFragmentToPurchaseLimitFragment(source: String): NavDirections =
        ActionAccountFragmentToPurchaseLimitFragment(source)

    public fun actionAccountFragmentToGdprPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_gdprPolicyFragment)

    public fun actionAccountFragmentToLogoutPromptDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_logoutPromptDialogFragment)

    public fun actionAccountFragmentToPersonalizeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_personalizeDialogFragment)

    /**
     * This delegates to the lobby graph's global action instead of an account-specific id, so the
     * same destination can be reached from any screen.
     */
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When the argument is omitted, false is forwarded, so a call with no arguments means
     * permissions were not provided.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * Both values are passed through unchanged and in the same order. The credits amount stays a
     * String and is not parsed here.
     */
    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
