package com.privalix.androidnativermg.utils

/**
 * What a newer published version asks of the running app: REQUIRED when its major or minor number
 * is higher, OPTIONAL when only a later number is, NONE when it is not newer.
 */
enum class VersionUpdate {
    REQUIRED,
    OPTIONAL,
    NONE
}
