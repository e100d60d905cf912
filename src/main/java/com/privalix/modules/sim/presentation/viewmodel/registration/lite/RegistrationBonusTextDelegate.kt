package com.privalix.modules.sim.presentation.viewmodel.registration.lite

import com.privalix.modules.sim.data.model.RegistrationBonusTextModel

/**
 * The sign-up bonus banner's text, read from the app's own content answer.
 */
interface RegistrationBonusTextDelegate {
    /** Whether the answer holds a text; [getBonusTextModel] may only be called then. */
    fun hasData(): Boolean

    fun getBonusTextModel(): RegistrationBonusTextModel
}
