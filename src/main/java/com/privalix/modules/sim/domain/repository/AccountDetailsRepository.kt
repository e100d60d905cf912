/*
 * Makes the app's AccountDetailsRepository available under this module's package.
 */
package com.privalix.modules.sim.domain.repository

typealias AccountDetailsRepository = air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
