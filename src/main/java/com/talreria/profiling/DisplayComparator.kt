package com.talreria.profiling

import android.view.Display

/**
 * Orders displays by id.
 */
internal class DisplayComparator : Comparator<Display> {
    override fun compare(a: Display, b: Display): Int = a.displayId.compareTo(b.displayId)
}
