package com.privalix.modules.sim.domain.usecase.sounds

import android.content.Context
import android.media.AudioManager

/**
 * Whether the app's interface sounds (the menu click) may play: only while the device's ringer is
 * on, so a phone set to silent or vibrate stays quiet.
 */
class SoundSettingsUseCase(private val context: Context) {
    fun shouldPlaySounds(): Boolean =
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.ringerMode == AudioManager.RINGER_MODE_NORMAL
}
