package com.privalix.androidnativermg.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.environment.EnvironmentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun dataBindingUtilBindsAnAppLayoutAndItsVariable() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_section, null, false)
        binding.setVariable(BR.item, EnvironmentModel("Staging", "https://127.0.0.1/"))
        binding.executePendingBindings()
        assertEquals("Staging", (binding as ItemSectionBinding).tvSectionName.text.toString())
    }

    @Test
    fun moduleMappersBindTheirLayouts() {
        val environment = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_environment, null, false)
        assertTrue(environment is ItemEnvironmentBindingImpl)
        val last = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_leaderboard_last, null, false)
        assertTrue(last is ItemLeaderboardLastBindingImpl)
    }
}
