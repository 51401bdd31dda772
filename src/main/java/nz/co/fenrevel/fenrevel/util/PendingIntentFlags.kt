/*
 * Builds PendingIntent flag values by OR-ing the caller's flags with a mutability flag.
 */
package nz.co.fenrevel.fenrevel.util

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {
    fun immutable(): Int {
        return immutableWith(0)
    }

    fun mutableWith(additionalFlags: Int): Int {
        var flagsValue = additionalFlags
        // FLAG_MUTABLE exists from API 31, so older versions get the caller's flags unchanged,
        // which there already means mutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flagsValue = flagsValue or PendingIntent.FLAG_MUTABLE
        }
        return flagsValue
    }

    fun immutableWith(additionalFlags: Int): Int {
        var flagsValue = additionalFlags
        flagsValue = flagsValue or PendingIntent.FLAG_IMMUTABLE
        return flagsValue
    }
}
