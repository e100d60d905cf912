/*
 * The three answers GetScreenTypeUseCase gives for a destination id.
 */
package com.privalix.core.usecase

enum class ScreenType {
    NATIVE,
    WEB_VIEW,
    UNDEFINED
}
