/*
 * The string reader that resourceModule builds, under the core package's name.
 */
package com.privalix.core.koin.resources

typealias StringResources = com.privalix.androidnativermg.resources.StringResources
