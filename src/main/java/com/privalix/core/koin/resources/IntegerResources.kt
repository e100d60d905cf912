/*
 * The integer reader that resourceModule builds, under the core package's name.
 */
package com.privalix.core.koin.resources

typealias IntegerResources = com.privalix.androidnativermg.resources.IntegerResources
