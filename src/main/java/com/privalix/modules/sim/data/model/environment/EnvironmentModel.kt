/*
 * Observable list item for one environment with a name, URL, selection flag and region; region
 * defaults to empty, and subclasses override layoutId to pick their row.
 */
package com.privalix.modules.sim.data.model.environment

import androidx.databinding.BaseObservable
import com.privalix.androidnativermg.R
import com.privalix.modules.utils.adapter.RecyclerItem

open class EnvironmentModel(
    open var environmentName: String,
    open var environmentURL: String,
    open var isChecked: Boolean = false,
    open var region: String = ""
) : BaseObservable(), RecyclerItem {
    override val layoutId: Int get() = R.layout.item_environment

}
