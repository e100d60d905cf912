package com.privalix.modules.appupdate.domain.model

/**
 * Outcomes of a flexible update that the running app tells the user about.
 */
enum class FlexibleUpdateState {
    Downloaded,
    Failed
}
