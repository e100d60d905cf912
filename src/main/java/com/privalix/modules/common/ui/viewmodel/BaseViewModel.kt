/*
 * Makes the shared BaseViewModel type available under this package name.
 */
package com.privalix.modules.common.ui.viewmodel

typealias BaseViewModel = com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
