/*
 * Makes the core GetScreenTypeUseCase type available under this package name.
 */
package com.privalix.modules.common.usecase

typealias GetScreenTypeUseCase = com.privalix.core.usecase.GetScreenTypeUseCase
