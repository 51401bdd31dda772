/*
 * Maps an Int to the EmailFrequency whose intValue equals it, throwing NoSuchElementException when
 * none matches.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.util.EmailFrequency

object FavouriteFrequencyExtensions {

    fun Int.toEmailFrequency(): EmailFrequency {
        return EmailFrequency.values().first { it.intValue == this }
    }
}
