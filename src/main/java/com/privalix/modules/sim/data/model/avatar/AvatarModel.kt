/*
 * Avatar entry for data binding; only isSelected is mutable, defaulting to false.
 */
package com.privalix.modules.sim.data.model.avatar

import androidx.databinding.BaseObservable

data class AvatarModel(
        val avatarId: Int,
        val avatarUrl: String,
        var isSelected: Boolean = false
) : BaseObservable()
