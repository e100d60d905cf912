/*
 * Makes OnObservableListChangedCallbackImpl from the common bindings package available here
 * through a type alias.
 */
package com.privalix.modules.utils.bindings

typealias OnObservableListChangedCallbackImpl<T> = com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl<T>
