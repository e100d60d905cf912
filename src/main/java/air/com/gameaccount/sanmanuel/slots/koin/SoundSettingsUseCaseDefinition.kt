/*
 * Koin definition lambda that builds SoundSettingsUseCase from its single dependency resolved from
 * the container.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.sounds.SoundSettingsUseCase
import org.koin.core.definition.Definition

internal val SoundSettingsUseCaseDefinition: Definition<SoundSettingsUseCase> = {
    SoundSettingsUseCase(get())
}
