/*
 * Alias through which ApiService gets the dispatcher provider it uses.
 */
package com.privalix.modules.api.dispatcher

typealias CoroutineDispatcherProvider = com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
