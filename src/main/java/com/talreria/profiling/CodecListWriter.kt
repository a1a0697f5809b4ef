/*
 * Appends the names of every regular media codec to the shared builder, sorted, as one string
 * joined with comma-space.
 */
package com.talreria.profiling

import android.media.MediaCodecList
import android.os.Build

class CodecListWriter(private val output: StringBuilder) : () -> Unit {
    override fun invoke() {
        val codecInfos = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos

        // From API 29 (Q) the canonical name is used; older releases fall back to name.
        val list = codecInfos.map { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) info.canonicalName else info.name
        }

        // Sorting keeps the output independent of the platform's listing order.
        output.append(list.sorted().joinToString())
    }
}
