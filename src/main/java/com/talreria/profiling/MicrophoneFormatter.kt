package com.talreria.profiling

import android.media.MicrophoneInfo

/**
 * Describes one microphone by its hardware traits, e.g. "bottom/1/-37.0/1".
 */
internal class MicrophoneFormatter : (MicrophoneInfo) -> CharSequence {
    override fun invoke(info: MicrophoneInfo): CharSequence =
        "${info.description}/${info.location}/${info.sensitivity}/${info.directionality}"
}
