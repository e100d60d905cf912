/*
 * Singleton empty state; readResolve keeps one instance after Java deserialization.
 */
package com.privalix.androidnativermg.view.loading

object Empty : LoadingState() {
    private fun readResolve(): Any = Empty
}
