package com.privalix.androidnativermg

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavLobbyGraphTest {

    /**
     * The graph inflates, and each action that a Directions class or a screen names leaves the
     * destination of the class that names it (other classes' actions: some destination of the
     * graph) and leads to a destination of the graph. The Directions of the legacy screens that the
     * graph never held (web refer, create account, forgot password) are left out.
     */
    @Test
    fun everyActionTheCodeNamesLeavesItsDestination() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_lobby)
        val byClass = graph.groupBy {
            ((it as? FragmentNavigator.Destination)?.className ?: (it as DialogFragmentNavigator.Destination).className)
                .substringAfterLast('.')
        }
        val failures = mutableListOf<String>()
        File("src/main/java").walk().filter { it.extension == "kt" }.forEach { file ->
            val owner = file.nameWithoutExtension.removeSuffix("Directions")
            val from: List<NavDestination> = if (owner == "NavLobby") listOf(graph) else byClass[owner] ?: graph.toList()
            if (file.name.endsWith("Directions.kt") && owner in legacy) return@forEach
            Regex("""R\.id\.(action_\w+)""").findAll(file.readText()).map { it.groupValues[1] }.toSet().forEach { name ->
                val id = runCatching { R.id::class.java.getField(name).getInt(null) }.getOrNull()
                val action = id?.let { from.firstNotNullOfOrNull { node -> node.getAction(id) } }
                when {
                    action == null -> failures += "${file.name}: $name not on ${from.map { it.displayName }.take(3)}"
                    graph.findNode(action.destinationId) == null -> failures += "${file.name}: $name leads nowhere"
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private val legacy = setOf("ReferFragment", "CreateAccountFragment", "ForgotPasswordFragment")
}
