package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.tap
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** The account area's jobs from the launch: a player signs in, collects the day's bonus and taps the toolbar avatar. */
abstract class AccountDriver : AppDriver() {

    protected lateinit var activity: MainActivity

    protected val screenView: View
        get() = (activity.screen as? DialogFragment)?.dialog?.window?.decorView ?: activity.screen!!.requireView()

    protected fun view(id: Int): View = screenView.findViewById(id)

    protected fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    protected fun type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        idle()
    }

    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown label [text] (or the row that holds it). */
    protected fun tap(text: String) {
        fun label() = views(screenView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
        idle { label() != null }
        generateSequence(label()!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The Compose nodes of the screen (or of its dialog). */
    protected fun nodes(): List<SemanticsNode> =
        listOfNotNull((activity.screen as? DialogFragment)?.dialog?.window?.decorView, activity.screen?.view)
            .mapNotNull { it.composeRoot() }
            // Nothing draws here, and a lazy list lays out its new rows only on a drawn frame: lay them out as it would.
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.rootSemanticsNode.all() }

    protected fun nodeTexts(): List<String> = nodes().flatMap {
        it.texts() + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the Compose element that shows [text] (a text or an icon's description). */
    protected fun tapNode(text: String) {
        idle { text in nodeTexts() }
        nodes().first { text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .tap()
        idle()
    }

    /** Types [text] into the Compose screen's [index]th text field. */
    protected fun typeNode(index: Int, text: String) {
        idle { nodes().count { SemanticsActions.SetText in it.config } > index }
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    protected fun canLogIn(email: String, password: String) = runBlocking {
        koin.get<LoginUseCase>().execute(email, password, "sanManuel") is LoginAuthenticationResult.Success
    }

    /** Signs in (a guest when [email] is null), collects the day's bonus and opens the account through the toolbar avatar. */
    protected fun accountPage(email: String? = null, password: String = "secret1") {
        if (email != null) registerPlayer(email, password)
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        if (email == null) click(R.id.btn_guest) else activity.logIn(email, password)
        assertTrue(activity.arrives(R.id.dailyLoginBonusDialogFragment))
        tapNode("Collect")
        assertTrue(activity.reaches(R.id.gamesFragment))
        activity.binding.imgUserAvatar.performClick()
        assertTrue(activity.arrives(R.id.accountFragment))
    }

    /** From the account page, its pencil opens the profile to edit. */
    protected fun editProfile() {
        idle { view(R.id.img_edit).isShown }
        click(R.id.img_edit)
        assertTrue(activity.arrives(R.id.editProfileFragment))
    }

    /** From the account page's pencil: the names and the date of birth (the picker's first allowed date), saved, back to the account. */
    protected fun saveProfile(firstName: String, lastName: String) {
        if (activity.navController.currentDestination?.id == R.id.accountFragment) editProfile()
        for ((pencil, field, name) in listOf(
            Triple(R.id.img_pencil_first_name, R.id.edt_first_name, firstName),
            Triple(R.id.img_pencil_last_name, R.id.edt_last_name, lastName),
        )) {
            if (!view(field).isEnabled) click(pencil)
            type(field, name)
        }
        click(R.id.img_pencil_date_of_birth)
        val picker = activity.screen!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle { view(R.id.btn_save_changes).isEnabled }
        click(R.id.btn_save_changes)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(activity.arrives(R.id.editProfileSuccessfulFragment))
        click(R.id.btn_back_to_account)
        assertTrue(activity.arrives(R.id.accountFragment))
    }
}
