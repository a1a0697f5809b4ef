/*
 * Stores the serial from Build.getSerial into the shared holder when invoked, for the caller to
 * read afterwards.
 */
package com.talreria.profiling

import android.os.Build
import kotlin.jvm.internal.Ref

class SerialReader(
    private val serialHolder: Ref.ObjectRef<String?>
) : () -> Unit {
    override fun invoke() {
        serialHolder.element = Build.getSerial()
    }
}
