/*
 * Makes the app's AvatarUseCase available under this module's use case package.
 */
package com.privalix.modules.sim.domain.usecase

typealias AvatarUseCase = air.com.gameaccount.sanmanuel.slots.usecases.AvatarUseCase
