/*
 * Returns the integer after the last hyphen, ignoring trailing blank segments, so "a-12-" gives
 * 12.
 */
package nz.co.fenrevel.categorymanager.api.util

internal fun String.mCatToInt(): Int? {
    return try {
        split("-")
            .dropLastWhile { it.isBlank() }
            .lastOrNull()
            ?.toInt()
    } catch (ignore: NumberFormatException) {
        // A non-numeric last segment gives null here.
        null
    }
}
