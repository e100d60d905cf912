/*
 * Error recovery choices; the app's LoadingView maps its own actions here by name.
 */
package com.privalix.core.loading

enum class OnErrorAction {
    Home,
    Back,
    Reload
}
