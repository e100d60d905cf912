/*
 * Singleton in-progress state; readResolve returns this object after deserialization.
 */
package com.privalix.androidnativermg.view.loading

object Loading : LoadingState() {
    private fun readResolve(): Any = Loading
}
