/*
 * Lets core code, such as the base fragments' subscribe bounds, name this LiveEvent.
 */
package com.privalix.core.event.base

typealias LiveEvent = com.privalix.modules.utils.event.base.LiveEvent
