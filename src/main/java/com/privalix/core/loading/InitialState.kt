package com.privalix.core.loading

/**
 * The state a LoadingView shows before its first LoadingState arrives.
 */
enum class InitialState {
    Normal,
    Loading
}
