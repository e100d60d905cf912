/*
 * Builds the navigation actions that leave the history screen. One goes to the detail screen and
 * carries a HistoryModel, one goes to credits with no arguments, and three hand off to the
 * matching global actions in NavLobbyDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.history.HistoryModel
import java.io.Serializable

public class HistoryFragmentDirections private constructor() {
  private data class ActionHistoryFragmentToDetailHistoryFragment(
    public val historyDetail: HistoryModel
  ) : NavDirections {
    /**
     * The destination and any transition come from this action id in the navigation graph.
     */
    public override val actionId: Int = R.id.action_historyFragment_to_DetailHistoryFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // HistoryModel is checked at run time, Parcelable first and then Serializable. If it is
        // neither, the error surfaces only when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java)) {
          result.putParcelable("historyDetail", this.historyDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
          result.putSerializable("historyDetail", this.historyDetail as Serializable)
        } else {
          throw UnsupportedOperationException(HistoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The entry is wrapped as it is; it is turned into Bundle form only when navigation reads
     * arguments.
     */
    public fun actionHistoryFragmentToDetailHistoryFragment(historyDetail: HistoryModel):
        NavDirections = ActionHistoryFragmentToDetailHistoryFragment(historyDetail)

    public fun actionHistoryFragmentToCreditsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_history_fragment_to_creditsFragment)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false unless the caller says otherwise.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
