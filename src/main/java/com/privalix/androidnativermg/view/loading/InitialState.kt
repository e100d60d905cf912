/*
 * Starting display choice, kept apart from the serializable LoadingState hierarchy.
 */
package com.privalix.androidnativermg.view.loading

enum class InitialState {
    Normal,
    Loading,
    Empty
}
