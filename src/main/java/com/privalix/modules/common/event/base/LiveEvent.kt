/*
 * Makes the utility LiveEvent type available under this package name.
 */
package com.privalix.modules.common.event.base

typealias LiveEvent = com.privalix.modules.utils.event.base.LiveEvent
