/*
 * Exposes the app's AgeRestrictedDatePicker under the sim util package.
 */
package com.privalix.modules.sim.util

typealias AgeRestrictedDatePicker = air.com.gameaccount.sanmanuel.slots.utils.AgeRestrictedDatePicker
