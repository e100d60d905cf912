package com.privalix.modules.appupdate.domain.model

/**
 * The update screen that the splash opens.
 */
enum class AppUpdateNavigationType {
    FORCE_UPDATE_FRAGMENT,
    OPTIONAL_UPDATE_FRAGMENT
}
