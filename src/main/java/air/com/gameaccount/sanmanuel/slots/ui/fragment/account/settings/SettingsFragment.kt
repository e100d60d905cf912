/*
 * Shows the settings screen bound to SettingsVM and routes its navigation events to the
 * notifications screen, back up, or the maintenance page. When the view is created it builds a
 * Biometric helper from the view model's biometric manager. It then stores whether authentication
 * is possible in isBiometricFieldVisible. When the fragment is destroyed, the hosting MainActivity
 * is told to update its sound preferences.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentSettingsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.biometric.Biometric
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.presentation.viewmodel.SettingsVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsVM>() {
  override val layoutId: Int = R.layout.fragment_settings

  override val viewModel by viewModel<SettingsVM>()

  override val isBackPressedCallbackEnabled: Boolean = true

  /**
   * Assigned in onViewCreated. It is lateinit, so reading it before then throws.
   */
  private lateinit var biometric: Biometric

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    biometric = Biometric(this, iBiometric = viewModel.biometricManagerSim)
    // Set once per view creation, so the visibility reflects the device's biometric support at the
    // time the screen opens.
    viewModel.isBiometricFieldVisible.value = biometric.canAuthenticate()
    subscribe(NavigationEvent::class) { navigate(it.navigation) }
  }

  override fun initBinding(binding: FragmentSettingsBinding) {
    binding.setVariable(BR.vm, viewModel)
  }

  private fun navigate(navigation: Navigation) {
    when (navigation) {
      // Unlike NotificationsFragment, this screen handles NOTIFICATIONS. Values other than the
      // three listed are ignored.
      Navigation.NOTIFICATIONS -> navigateToNotifications()
      Navigation.CLOSE -> navigateUp()
      Navigation.MAINTENANCE -> showMaintenancePage(
        R.id.action_global_to_maintenanceFragment
      )
      else -> {}
    }
  }

  private fun navigateToNotifications() {
    // Passes this fragment's destination id along with the action to navigateSafe.
    navigateSafe(
      R.id.settingsFragment,
      SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment()
    )
  }

  override fun onBackPressed() = navigateUp()

  /**
   * The host activity must be a MainActivity and still attached when this runs, or the cast fails.
   */
  override fun onDestroy() {
    super.onDestroy()
    (activity as MainActivity).updateSoundPreferences()
  }
}
