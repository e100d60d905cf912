/*
 * A failed load's state: its throwable and action, Home unless given.
 */
package com.privalix.core.loading

data class Error(val throwable: Throwable, val errorAction: OnErrorAction = OnErrorAction.Home) : LoadingState()
