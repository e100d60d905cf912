/*
 * Makes the shared StringResources type available under this package name.
 */
package com.privalix.modules.common.resources

typealias StringResources = com.privalix.androidnativermg.resources.StringResources
