/*
 * Shows a location-required dialog that cannot be cancelled. When its view model publishes a
 * RequestPermissionEvent, the dialog calls onContinueClicked on its host and dismisses itself. The
 * host, either a parent fragment or the activity, must implement ILocationRequiredListener.
 */
package com.privalix.androidnativermg.ui.dialog.locationrequired

import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogLocationRequiredBinding
import com.privalix.androidnativermg.event.permission.RequestPermissionEvent
import com.privalix.androidnativermg.ui.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationRequiredDialogFragment :
    BaseDialogFragment<FragmentDialogLocationRequiredBinding, LocationRequiredDialogVM>() {

    // The host, a parent fragment or else the activity, is read when needed, so the framework can
    // re-create the dialog with its empty constructor.
    private val iLocationRequiredListener get() = (parentFragment ?: requireActivity()) as ILocationRequiredListener

    override val layoutId: Int = R.layout.fragment_dialog_location_required

    override val viewModel: LocationRequiredDialogVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user cannot dismiss the dialog by back press or an outside tap; it closes only
        // through the continue path below.
        this.isCancelable = false

        subscribe(RequestPermissionEvent::class) {
            // The cast throws ClassCastException here if the host does not implement
            // ILocationRequiredListener.
            iLocationRequiredListener.onContinueClicked()
            dismiss()
        }
    }
}
