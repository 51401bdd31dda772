/*
 * Holds one display row, with an optional icon and dialog text pair, and is parcelable so it can
 * be passed between screens.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DetailsAttribute(
    val key: String,
    val name: String,
    val value: String,
    val iconisedAttribute: @RawValue IconisedAttribute? = null,
    val dialogDetails: Pair<String, String>? = null
): Parcelable
