/*
 * Environment entry shown with the section row layout instead of the default environment row
 * layout; its fields pass through to the base model.
 */
package com.privalix.androidnativermg.model.environment

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.environment.EnvironmentModel

class EnvironmentSectionModel(
    override var environmentName: String,
    override var environmentURL: String,
    override var isChecked: Boolean = false
) : EnvironmentModel(environmentName, environmentURL, isChecked) {

    override val layoutId: Int get() = R.layout.item_section

}
