package com.privalix.modules.appupdate.domain.state

/**
 * Steps of the app update check, published by AppUpdateStateService in the order they happen.
 */
sealed class AppUpdateState

/** The check should run now. */
object CheckForUpdate : AppUpdateState()

/** Neither the remote config nor Play asks for a newer version. */
object UpdateNotNeeded : AppUpdateState()

/** The remote config asks for a newer version than this one: the app may not go on. */
object ShowPlayStoreForceUpdatePrompt : AppUpdateState()

/** Play has a newer version that cannot be updated in the app: the user may go to the store. */
object ShowPlayStoreOptionalUpdatePrompt : AppUpdateState()

/** The user chose not to go to the store. */
object PlayStoreOptionalUpdatePromptCancelled : AppUpdateState()

/** The user accepted the flexible update and Play started it. */
object InAppFlexibleUpdateStarted : AppUpdateState()

/** The user declined the flexible update, or its prompt could not be shown. */
object InAppFlexibleUpdateUserCancelled : AppUpdateState()

object InAppFlexibleUpdatePending : AppUpdateState()

object InAppFlexibleUpdateDownloading : AppUpdateState()

/** Downloaded: the update is applied when completeFlexibleUpdate() is called. */
object InAppFlexibleUpdateDownloaded : AppUpdateState()

object InAppFlexibleUpdateInstalling : AppUpdateState()

object InAppFlexibleUpdateFailed : AppUpdateState()

object InAppFlexibleUpdateCancelled : AppUpdateState()
