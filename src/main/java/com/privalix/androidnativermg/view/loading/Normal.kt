/*
 * Singleton normal state; readResolve returns this same object on deserialization.
 */
package com.privalix.androidnativermg.view.loading

object Normal : LoadingState() {
    private fun readResolve(): Any = Normal
}
