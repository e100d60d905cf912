/*
 * Builds NavDirections for three global actions. Maintenance takes no arguments, the location
 * dialog carries a boolean that defaults to false, and the level-up popup carries the new level
 * and a credits amount string. Each arguments getter builds a fresh Bundle on every read, so
 * navigation receives the current values.
 */
package com.privalix.androidnativermg

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the nav_lobby graph, in the form Safe Args generates. The level-up action's
 * parameters are named as MainActivity passes them; the bundle keys are the destination's
 * argument names.
 */
public class NavLobbyDirections private constructor() {
  /**
   * As a data class, two directions with equal arguments are equal.
   */
  private data class ActionGlobalToLocationDialogFragment(
    public val permissionsProvided: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_locationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("permissionsProvided", this.permissionsProvided)
        return result
      }
  }

  private data class ActionGlobalToLevelUpPopupDialogFragment(
    public val newLevelKey: Int,
    public val creditsAmount: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_levelUpPopupDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newLevelKey", this.newLevelKey)
        result.putString("creditsAmount", this.creditsAmount)
        return result
      }
  }

  public companion object {
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_maintenanceFragment)

    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = ActionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * newLevel is stored under newLevelKey and simCreditsReward under creditsAmount.
     */
    public fun actionGlobalToLevelUpPopupDialogFragment(newLevel: Int, simCreditsReward: String):
        NavDirections = ActionGlobalToLevelUpPopupDialogFragment(newLevel, simCreditsReward)
  }
}
