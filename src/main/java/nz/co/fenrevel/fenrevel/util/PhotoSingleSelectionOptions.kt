/*
 * Wraps the chooser title given to the single-photo selection contract.
 */
package nz.co.fenrevel.fenrevel.util

@JvmInline
value class PhotoSingleSelectionOptions(
    val title: String
)
