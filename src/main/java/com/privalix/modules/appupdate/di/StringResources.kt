package com.privalix.modules.appupdate.di

/**
 * The update screens read their texts through the app's string resources.
 */
typealias StringResources = com.privalix.androidnativermg.resources.StringResources
