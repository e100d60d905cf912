package com.privalix.androidnativermg.databinding

import android.view.LayoutInflater
import android.widget.TextView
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

/**
 * DataBindingUtil finds each layout's binding through the app's mapper and the module mappers it
 * lists (core's item_environment, sim's item_leaderboard_last).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun dataBindingUtilBindsAModuleLayoutAndItsVariable() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_environment, null, false)
        binding.setVariable(BR.item, EnvironmentModel("Staging", "https://127.0.0.1/"))
        binding.executePendingBindings()
        assertEquals("Staging", (binding.root as TextView).text.toString())
    }

    @Test
    fun theAppMapperAndTheSimMapperBindTheirLayouts() {
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_onboarding, null, false) is ItemOnboardingBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_leaderboard_last, null, false) is ItemLeaderboardLastBindingImpl)
    }
}
