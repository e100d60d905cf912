package com.privalix.core.usecase

/**
 * Tells whether a navigation destination id is a native screen or a web view.
 */
interface GetScreenTypeUseCase {
    operator fun invoke(screenId: Int?): ScreenType
}
