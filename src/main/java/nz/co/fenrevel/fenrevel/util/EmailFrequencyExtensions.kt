/*
 * Maps an Int to the matching EmailFrequency; throws if none matches.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.util.EmailFrequency

object EmailFrequencyExtensions {
    fun Int.toEmailFrequency(): EmailFrequency {
        return EmailFrequency.values().first { it.intValue == this }
    }
}
