/*
 * Builds a SoundPool whose audio attributes mark its playback as short interface sonification
 * sounds.
 */
package com.garvaria.helper

import android.media.AudioAttributes
import android.media.SoundPool

class SoundHelper {
    private val soundPool: SoundPool
    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
    }
}
