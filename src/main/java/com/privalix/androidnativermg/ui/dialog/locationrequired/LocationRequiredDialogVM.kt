/*
 * Supplies the location dialog's description and turns the share-location click into a
 * RequestPermissionEvent, which LocationRequiredDialogFragment handles.
 */
package com.privalix.androidnativermg.ui.dialog.locationrequired

import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.event.permission.RequestPermissionEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel

class LocationRequiredDialogVM(stringResources: StringResources) : BaseViewModel() {

    /**
     * Resolved once when the view model is constructed.
     */
    val dialogDescription = stringResources.get(R.string.dialog_location_required_description)

    fun onShareMyLocationClicked() {
        publish(RequestPermissionEvent())
    }
}
