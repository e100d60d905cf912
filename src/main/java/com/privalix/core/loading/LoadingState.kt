/*
 * Closed set of load states, each Serializable through this base class.
 */
package com.privalix.core.loading

import java.io.Serializable

sealed class LoadingState: Serializable
