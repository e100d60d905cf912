/*
 * Checks under Robolectric that DataBindingUtil finds a binding for layouts from the app and its
 * modules, and that every layout resource inflates with the views that code relies on. One test
 * binds a variable and reads the bound text back, and one checks which generated binding classes
 * come back. A third walks the res/layout directories. It inflates each file through its binding,
 * whose public view and nested binding fields checkViews checks by reflection, or plainly against
 * the ids listed in viewsFoundByCode. Failures are collected instead of thrown, so one run reports
 * every broken layout.
 */
package com.privalix.androidnativermg.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.environment.EnvironmentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * DataBindingUtil finds each layout's binding through the app's mapper and the module mappers it
 * lists (core's item_environment, sim's item_leaderboard_last).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {
    /**
     * Built from the bare application context with no theme; the test that walks every layout
     * builds its own themed inflater instead.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun dataBindingUtilBindsAModuleLayoutAndItsVariable() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_environment, null, false)
        // BR.item is the generated id of the layout's variable; executePendingBindings runs the
        // binding now instead of on the next frame, so the text can be read at once.
        binding.setVariable(BR.item, EnvironmentModel("Staging", "https://127.0.0.1/"))
        binding.executePendingBindings()
        // The root of item_environment is expected to be a TextView showing the model's first
        // constructor argument.
        assertEquals("Staging", (binding.root as TextView).text.toString())
    }

    @Test
    fun theAppMapperAndTheSimMapperBindTheirLayouts() {
        // The Impl classes are the generated concrete bindings; the is-check fails on null as well
        // as on a binding of another type.
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_onboarding, null, false) is ItemOnboardingBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_leaderboard_last, null, false) is ItemLeaderboardLastBindingImpl)
    }

    /**
     * Every layout of the app inflates: a binding layout through its own binding (each view and
     * included binding that it holds found), the others
     * with the views that their inflating classes look up; the xhdpi variants too.
     */
    @Test
    fun everyLayoutInflatesWithTheViewsItsCodeFinds() {
        val failures = mutableListOf<String>()
        // A null qualifier means the default directory; for layout-xhdpi the device is switched to
        // xhdpi so the same ids resolve to those variants.
        for ((dir, qualifiers) in listOf("layout" to null, "layout-xhdpi" to "+xhdpi")) {
            // A leading plus makes Robolectric add the qualifier to the current ones instead of
            // replacing them.
            qualifiers?.let { RuntimeEnvironment.setQualifiers(it) }
            // Layouts that use theme attributes fail to inflate against the unthemed application,
            // so each pass creates an inflater over AppTheme after the qualifier change.
            val themed = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            // activity_main holds the nav host fragment: MainActivity inflates it, as its tests show.
            File("src/main/res/$dir").list()!!.sorted().map { it.removeSuffix(".xml") }.minus("activity_main").forEach { name ->
                runCatching {
                    // Looks up the R.layout field named after the file; a file with no field
                    // throws, and runCatching records that as a failure.
                    val id = R.layout::class.java.getField(name).getInt(null)
                    // Passing a parent with attachToRoot false resolves the root's layout params
                    // against a FrameLayout without attaching the view.
                    val parent = FrameLayout(themed.context)
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(themed, id, parent, false)
                    // DataBindingUtil returns null for a layout that is not a data binding layout,
                    // so those go through the plain inflater.
                    if (binding == null) {
                        val root = themed.inflate(id, parent, false)
                        // Only layouts named in viewsFoundByCode get view checks; any other plain
                        // layout passes as long as it inflates.
                        viewsFoundByCode[name]?.forEach { assertNotNull("$name: no view $it", root.findViewById<View>(it)) }
                    } else {
                        checkViews(name, binding)
                    }
                }.onFailure { failures += "$dir/$name: $it" }
            }
        }
        // The message lists each failing directory/name pair with its exception, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Keys are layout file names without .xml, and values are the ids looked up on them outside
     * data binding.
     */
    private val viewsFoundByCode = mapOf(
        "fragment_purchases" to listOf(R.id.recycler_products),
        "layout_loading_view_default_loading" to listOf(R.id.progressBar),
        "layout_loading_view_default_error" to listOf(R.id.txtErrorMessage, R.id.btnErrorRetry),
    )

    /**
     * Fields may be declared on any class between the binding's runtime class and ViewDataBinding,
     * so the whole chain is scanned.
     */
    private fun checkViews(name: String, binding: ViewDataBinding) {
        var type: Class<*> = binding.javaClass
        // Stops at ViewDataBinding, so that class's own fields are never inspected.
        while (type != ViewDataBinding::class.java) {
            // Only public instance fields count, which is how a binding exposes views and included
            // layouts; static fields are skipped.
            type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }.forEach {
                val value = it.get(binding)
                // A null View or binding field means this layout variant lacks that id; fields of
                // other types are read but not asserted.
                if (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) {
                    assertNotNull("$name: ${it.name} not found", value)
                }
                // An included layout's binding is checked recursively, and its field name is added
                // to the path used in messages.
                if (value is ViewDataBinding) checkViews("$name/${it.name}", value)
            }
            type = type.superclass
        }
    }
}
