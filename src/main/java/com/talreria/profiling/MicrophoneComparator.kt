package com.talreria.profiling

import android.media.MicrophoneInfo

/**
 * Orders microphones by address, then description, so the listing order does not matter.
 */
internal class MicrophoneComparator : Comparator<MicrophoneInfo> {
    override fun compare(a: MicrophoneInfo, b: MicrophoneInfo): Int =
        compareValuesBy(a, b, { it.address }, { it.description })
}
