/*
 * Drives the account-area view models under Robolectric against a StubServer, with no activity or
 * fragments: a test logs a player in, takes a view model from Koin, calls its public methods and
 * checks the navigation and error events it emits and the state the server then holds. setUp
 * starts Koin with the app's modules plus one module that keeps credentials in a map and declares
 * the view models, and tearDown stops Koin and the server. JUnit builds a new instance per test,
 * so each test gets its own server and event lists. waitFor polls a condition while moving the
 * main looper's clock, while idle only runs tasks already due.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.AvatarsVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.EditProfileVMFactory
import air.com.gameaccount.sanmanuel.slots.koin.NotificationsVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelAccountVMFactory
import air.com.gameaccount.sanmanuel.slots.koin.SettingsVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.LogoutPromptDialogVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.adapterModule
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.facebook.FacebookSdk
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.appsflyer.di.trackingModule
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.applicationModule
import com.privalix.core.koin.resources.resourceModule
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.applelogin.di.appleModule
import com.privalix.modules.appupdate.di.appUpdateModule
import com.privalix.modules.billing.presentation.di.billingModule
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.facebooklogin.di.facebookModule
import com.privalix.modules.gmslocation.di.gmsLocationModule
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.data.model.AccountNavigationModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM
import com.privalix.modules.sim.presentation.viewmodel.EditProfileSuccessfulVM
import com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM
import com.privalix.modules.sim.presentation.viewmodel.NotificationsVM
import com.privalix.modules.sim.presentation.viewmodel.SettingsVM
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The account jobs from a logged-in session to what the screen
 * shows, each view model built by the app's Koin modules and its own definition in
 * ViewModelModule, against the stand-in casino.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AccountJobsTest {

    /**
     * Started while the instance is built, before setUp runs, and stopped in tearDown.
     */
    private val server = StubServer.start()
    private lateinit var koin: Koin
    /**
     * Navigation values from every observed view model, in emission order; tests compare whole
     * lists, so an extra or reordered event fails them.
     */
    private val navigations = mutableListOf<Navigation>()
    /**
     * Messages of ErrorEvents; the profile test expects its save prompt here, so this list holds
     * prompts as well as failures.
     */
    private val errors = mutableListOf<String>()

    /**
     * A lifecycle owner that stays RESUMED, handed to onResume, onCreate, subscribe and observe in
     * place of a fragment.
     */
    private class Screen : LifecycleOwner {
        // Setting the state here means every observer registered later is active at once; LiveData
        // only delivers to owners that are at least STARTED.
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * One owner shared by every view model in a test, so all their subscriptions live as long as
     * the test.
     */
    private val screen = Screen()

    @Before
    fun setUp() {
        // The Robolectric application doubles as the Koin Android context.
        val context = RuntimeEnvironment.getApplication()
        // Gives the SDK the application id and client token it reads in sdkInitialize; automatic
        // app-event logging is turned off.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
        // Backing map for the EncryptionService below; it belongs to one test instance, so saved
        // credentials never carry over between tests.
        val store = mutableMapOf<String, String>()
        // startKoin sets a global context; stopKoin in tearDown must run before the next test
        // calls it again, as Koin refuses a second start.
        koin = startKoin {
            androidContext(context)
            modules(
                sanManuelModule, applicationModule, resourceModule, buildConfigFieldModule, useCaseModule, cookieModule,
                networkModule, simNetworkMonitorModule, adapterModule, sanManuelApiServiceModule, facebookModule, utilModule,
                encryptionService, sessionModule, appleModule, billingModule, analyticsModule, sanManuelRepositoryModule,
                validationModule, appUpdateModule, environmentsProviderModule, gmsLocationModule, serviceModule,
                prismicApiModule, prismicResponseMapperModule, trackingModule, dataStoreModule,
                module {
                    // Robolectric has no Android key store: the credentials are kept in memory.
                    single<EncryptionService> {
                        // Nothing is encrypted: data is stored as given under its key.
                        object : EncryptionService {
                            override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
                            /**
                             * An unknown key gives null, which reads as no saved credentials.
                             */
                            override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
                            override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
                            /**
                             * Drops every key at once.
                             */
                            override fun clearEncryptedData() = store.clear()
                        }
                    }
                    // The definitions of ViewModelModule for these screens.
                    factory<SanManuelAccountVM> { SanManuelAccountVMFactory(this, it) }
                    // Factories, so each koin.get builds a new view model; the avatar and profile
                    // tests rely on this to see state reloaded by a fresh instance.
                    factory<SanManuelEditProfileVM> { EditProfileVMFactory(this, it) }
                    factory<EditProfileSuccessfulVM> { EditProfileSuccessfulVM(get()) }
                    factory<SettingsVM> { SettingsVMDefinition(this, it) }
                    factory<NotificationsVM> { NotificationsVMDefinition(this, it) }
                    factory<AvatarsVM> { AvatarsVMDefinition(this, it) }
                    factory<UpgradeAccountVM> {
                        // Fifteen constructor arguments, each resolved by type from the modules
                        // above.
                        UpgradeAccountVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
                    }
                    // Six constructor arguments, resolved by type.
                    factory<SanManuelChangePasswordVM> { SanManuelChangePasswordVM(get(), get(), get(), get(), get(), get()) }
                    factory<LogoutPromptDialogVM> { LogoutPromptDialogVmFactory(this, it) }
                }
            )
        }.koin
    }

    @After
    fun tearDown() {
        // Koin goes first, then the server, so no Koin-built object outlives the server it talked
        // to.
        stopKoin()
        server.stop()
    }

    /**
     * Polls for at most 10 seconds of wall time and returns without failing if done never holds;
     * the assertion after it then reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // done is checked before each round, so a condition already true costs no looper time.
        while (!done() && System.currentTimeMillis() < until) {
            // Moves the main looper's clock on too, for the view models' animation delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets work on other threads, such as network calls, move on; a round
            // is at least 20 ms, so there are at most about 500 rounds, each moving the looper
            // clock 100 ms.
            Thread.sleep(20)
        }
    }

    /**
     * Returns the same view model so it chains after koin.get; the handlers append to the shared
     * lists for the rest of the test.
     */
    private fun <T : BaseViewModel> T.observed(): T = apply {
        subscribe(screen, NavigationEvent::class) { navigations += it.navigation }
        subscribe(screen, ErrorEvent::class) { errors += it.message }
    }

    /**
     * Each byte becomes two lowercase hex digits, so the 64-byte digest is 128 characters.
     */
    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Registers a player at the stand-in and logs in as the app does at start, with stored credentials. */
    private fun logIn(email: String, password: String) = runBlocking {
        // Registration goes straight to the API: the server's salt is fetched, and the password
        // with the salt appended, such as "secret1" plus salt, is hashed.
        val api = koin.get<SanManuelApiService>()
        val salt = (api.getSalt() as ResultWrapper.Success).value.salt
        api.postLiteRegistration(LiteRegistrationRequest(email, sha512(password + salt), salt, koin.get<BuildConfigField>().keyWeb))
        // Only the plain password is saved; checkLoginState then logs in with those stored
        // credentials, and the test stops unless it reports LoggedIn.
        koin.get<SessionManager>().saveStandardLoginCredentials(email, password)
        assertEquals(SessionNavigatorResult.LoggedIn, koin.get<SessionNavigator>().checkLoginState())
    }

    /**
     * Getters rather than initialized vals: each use asks Koin anew, and an initializer would run
     * before setUp has started Koin.
     */
    private val api get() = koin.get<SanManuelApiService>()
    private val session get() = koin.get<SessionManager>()
    private val keyWeb get() = koin.get<BuildConfigField>().keyWeb

    private fun canLogIn(email: String, password: String) = runBlocking {
        // A fresh login through LoginUseCase, so the result reflects the password the server holds
        // now.
        koin.get<LoginUseCase>().execute(email, password, keyWeb) is LoginAuthenticationResult.Success
    }

    /**
     * Runs the main-looper tasks already due without moving its clock; enough after calls whose
     * events are posted at once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAccountPageShowsThePlayerAndOpensEachMenuEntry() {
        logIn("ann@example.com", "secret1")
        val vm = koin.get<SanManuelAccountVM>().observed()
        vm.onResume(screen)
        // Ends on data or on an error, so a failed load shows up in the errors assertion rather
        // than as a timeout.
        waitFor { vm.playerExperienceModel.value != null || errors.isNotEmpty() }

        assertEquals(emptyList<String>(), errors)
        assertEquals("ann@example.com", vm.userName.value)
        assertTrue(vm.playerExperienceModel.value!!.currentLevel.isNotEmpty())
        assertEquals(true, vm.isLogoutBtnVisible.value)
        // The expected list is read from the view model itself, so the check below is about order
        // and count, not which entries exist.
        val menu = vm.accountList.map(AccountNavigationModel::destination)
        assertTrue(menu.containsAll(listOf(Navigation.HISTORY, Navigation.SETTINGS, Navigation.CHANGE_PASSWORD)))
        // One tap at a time, as the player taps them.
        vm.accountList.forEach { vm.onAccountOptionClicked(it); idle() }
        vm.onEditProfileClicked()
        idle()
        assertEquals(menu + Navigation.EDIT_PROFILE, navigations)
    }

    @Test
    fun loggingOutEndsTheSessionAtTheCasino() {
        logIn("ann@example.com", "secret1")
        // Taken before logout so its guid and token can be used against the server afterwards.
        val user = session.user!!
        val vm = koin.get<LogoutPromptDialogVM>().observed()
        vm.onCloseClicked()
        idle()
        // Closing the prompt only navigates; the session stays open.
        assertEquals(listOf(Navigation.CLOSE), navigations)
        assertTrue(session.isLoggedIn)

        vm.logoutUser()
        // Logout finishes off the main thread; LOGIN is the second event.
        waitFor { navigations.size == 2 }
        assertEquals(listOf(Navigation.CLOSE, Navigation.LOGIN), navigations)
        assertFalse(session.isLoggedIn)
        val details = runBlocking { api.getPlayerDetails(user.playerGuid!!, user.apiToken!!) }
        // The old token is now refused by the server.
        assertTrue(details is ResultWrapper.GenericError)
    }

    @Test
    fun theProfileFormChecksTheNamesAndSavesThem() {
        logIn("ann@example.com", "secret1")
        val user = session.user!!
        runBlocking { koin.get<AccountDetailsRepository>().getApiPlayerDetails(user.playerGuid, user.apiToken) }
        val vm = koin.get<SanManuelEditProfileVM>().observed()
        vm.onCreate(screen)
        // An empty observer makes the LiveData active, which a derived LiveData needs before it
        // updates its value.
        vm.shouldShowMessageOnBackClicked.observe(screen) {}
        // Sets a name and waits for the expected message; takeIf turns a hidden error into null,
        // so a right message behind a hidden error still fails.
        fun assertFirstNameError(name: String, expected: String) {
            vm.setFirstName(name)
            waitFor { vm.isFirstNameErrorVisible.value == true && vm.firstNameErrorMessage.value == expected }
            assertEquals(expected, vm.firstNameErrorMessage.value.takeIf { vm.isFirstNameErrorVisible.value == true })
        }
        assertFirstNameError("A", "The name is too short.")
        assertFirstNameError("Ann3", "Only letters, spaces, hyphens and apostrophes are allowed.")
        // Fifty-one letters are refused as too long.
        assertFirstNameError("A".repeat(51), "The first name is too long.")
        vm.onFirstNameClicked()
        assertFirstNameError("", "Please enter a name.")
        // The edits are unsaved, so leaving asks first.
        assertEquals(true, vm.shouldShowMessageOnBackClicked.value)

        vm.setFirstName("Ann")
        vm.setLastName("Lee")
        // Set directly on the LiveData as month/day/year; the server returns it below as
        // 1990-01-31.
        vm.dateOfBirth.value = "01/31/1990"
        waitFor { vm.isSaveChangesEnabled.value == true }
        vm.onSaveChangesClicked()
        idle()
        // The first save only asks for confirmation, sent as an ErrorEvent; postPlayerDetails is
        // the confirmed save that sends the details.
        assertEquals(listOf("Do you want to save your changes?"), errors)
        vm.postPlayerDetails()
        waitFor { navigations.isNotEmpty() }
        // A successful save emits one NEXT.
        assertEquals(listOf(Navigation.NEXT), navigations)

        val saved = koin.get<EditProfileSuccessfulVM>()
        // With isBackToAccount true the button reads "Back to account".
        saved.setButtonText(isBackToAccount = true)
        assertEquals("Back to account", saved.buttonText.value)
        val account = koin.get<SanManuelAccountVM>()
        account.onResume(screen)
        // The account shows the first name and the last name's initial: "Ann" and "Lee" give "Ann
        // L".
        waitFor { account.userName.value == "Ann L" }
        assertEquals("Ann L", account.userName.value)
        // Read back from the server, not from the view model, to prove the date was stored there.
        val details = runBlocking { api.getPlayerDetails(user.playerGuid!!, user.apiToken!!) as ResultWrapper.Success }
        assertEquals("1990-01-31", details.value.dob)
    }

    @Test
    fun aChosenAvatarBecomesThePlayersAvatar() {
        logIn("ann@example.com", "secret1")
        val vm = koin.get<AvatarsVM>().observed()
        // Needs at least two avatars, so index 1 exists.
        waitFor { vm.avatarsList.size > 1 }
        val chosen = vm.avatarsList[1]
        vm.onAvatarSelected(chosen)
        waitFor { navigations.isNotEmpty() }

        assertEquals(listOf(Navigation.CLOSE), navigations)
        // The choice is saved through SimService, which the next check reads back.
        assertEquals(chosen.avatarUrl, koin.get<SimService>().getCurrentUserAvatarUrl())
        // A second, freshly built view model must mark exactly the chosen avatar, so the choice
        // cannot just live in the first instance.
        val again = koin.get<AvatarsVM>()
        waitFor { again.avatarsList.any { it.isSelected } }
        assertEquals(listOf(chosen.avatarId), again.avatarsList.filter { it.isSelected }.map { it.avatarId })
    }

    @Test
    fun theNewPasswordReplacesTheOldOneOnceTheCurrentOneIsConfirmed() {
        logIn("ann@example.com", "secret1")
        val vm = koin.get<SanManuelChangePasswordVM>().observed()
        vm.onResume(screen)
        // A wrong current password gives one error and no navigation.
        vm.setCurrentPassword("secret2")
        vm.onNextClicked()
        idle()
        assertEquals(1, errors.size)
        assertEquals(emptyList<Navigation>(), navigations)

        vm.setCurrentPassword("secret1")
        // The right one moves to the new-password step, the first NEXT; the update emits the
        // second.
        vm.onNextClicked()
        vm.setNewPassword("better22")
        waitFor { vm.isUpdateButtonEnabled.value == true }
        vm.onUpdatePasswordClicked()
        waitFor { navigations.size == 2 }

        assertEquals(listOf(Navigation.NEXT, Navigation.NEXT), navigations)
        // Fresh logins against the server prove the new password took over and the old one stopped
        // working.
        assertTrue(canLogIn("ann@example.com", "better22"))
        assertFalse(canLogIn("ann@example.com", "secret1"))
    }

    @Test
    fun theSettingsSwitchTurnsBiometricLoginOnAndOff() {
        logIn("ann@example.com", "secret1")
        // Not observed: the switch writes to LoginBiometricManager synchronously, so no waiting is
        // needed.
        val vm = koin.get<SettingsVM>()
        vm.onResume(screen)
        // Off at first for a newly logged-in player.
        assertEquals(false, vm.shouldAuthenticateBiometric.value)
        vm.toggleShouldAuthenticate()
        assertTrue(koin.get<LoginBiometricManager>().isUserBiometricAuthEnabled)
        vm.toggleShouldAuthenticate()
        assertFalse(koin.get<LoginBiometricManager>().isUserBiometricAuthEnabled)
    }

    @Test
    fun theMarketingSwitchIsReadFromAndSavedAtTheCasino() {
        logIn("ann@example.com", "secret1")
        val vm = koin.get<NotificationsVM>().observed()
        vm.onResume(screen)
        // Normal marks the preferences as loaded; before is then whatever the server held.
        waitFor { vm.loadingState.value == com.privalix.core.loading.Normal }
        val before = vm.emailNotification.value!!
        vm.onPreferencesCheckedChange()
        // The toggle finishes asynchronously; the wait ends once the value flips.
        waitFor { vm.emailNotification.value != before }

        assertEquals(!before, vm.emailNotification.value)
        val user = session.user!!
        val stored = runBlocking { api.getUserPreferences(user.playerGuid!!, user.apiToken!!) as ResultWrapper.Success }
        // The server's stored preference matches the flipped value.
        assertEquals(!before, stored.value.marketingEmail)
    }

    @Test
    fun aGuestUpgradesToARegisteredAccountAndLogsInWithIt() {
        val password = "guest42"
        runBlocking {
            val salt = (api.getSalt() as ResultWrapper.Success).value.salt
            api.postLiteRegistration(LiteRegistrationRequest("ann@example.com", sha512("secret1$salt"), salt, keyWeb))
        }
        runBlocking {
            // The guest is created through the use cases: salt fetched, password hashed with it,
            // then registered and logged in.
            val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
            koin.get<NewGuestRegistrationUseCase>()(password, koin.get<HashPasswordUseCase>()(password, salt), salt, keyWeb)
            assertEquals(SessionNavigatorResult.LoggedIn, koin.get<SessionNavigator>().checkLoginState())
        }
        val account = koin.get<SanManuelAccountVM>()
        account.onResume(screen)
        // A guest shows "Guest" and has no Settings entry.
        assertEquals("Guest", account.userName.value)
        assertFalse(account.accountList.any { it.destination == Navigation.SETTINGS })

        val vm = koin.get<UpgradeAccountVM>().observed()
        // Nothing follows the "@", so the e-mail check fails and the button stays off.
        vm.setEmail("taken@")
        waitFor { vm.isEmailErrorVisible.value == true }
        assertEquals(false, vm.isUpgradeAccountButtonEnabled.value)
        // An address that another player holds is refused, and the guest stays a guest.
        vm.setEmail("ann@example.com")
        // Both fields valid enable the button; the server decides whether the address is free.
        vm.setPassword("upgrade7")
        waitFor { vm.isUpgradeAccountButtonEnabled.value == true }
        vm.onUpgradeAccountBtnClicked()
        waitFor { errors.isNotEmpty() }
        // The server's refusal arrives as this exact ErrorEvent message.
        assertEquals(listOf("This e-mail address is already registered"), errors)
        assertTrue(session.loginType is LoginType.Guest)

        // The password set earlier is kept; only the e-mail changes.
        vm.setEmail("bea@example.com")
        vm.onUpgradeAccountBtnClicked()
        waitFor { navigations.isNotEmpty() }

        assertEquals(listOf(Navigation.GUEST_ACCOUNT_UPGRADE_SUCCESS), navigations)
        // The session switches to a standard login after the upgrade.
        assertTrue(session.loginType is LoginType.Standard)
        assertTrue(canLogIn("bea@example.com", "upgrade7"))
        account.onResume(screen)
        // The account page now names the player by the new e-mail.
        assertEquals("bea@example.com", account.userName.value)
    }
}
