/*
 * The color reader that resourceModule builds, under the core package's name.
 */
package com.privalix.core.koin.resources

typealias ColorResources = com.privalix.androidnativermg.resources.ColorResources
