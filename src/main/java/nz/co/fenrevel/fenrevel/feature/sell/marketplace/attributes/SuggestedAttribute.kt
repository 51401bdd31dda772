/*
 * Parcelable pairing of an attribute's display name and name with its chosen suggestion, which may
 * be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.wrapper.model.AttributeSuggestion

@Parcelize
data class SuggestedAttribute(
    val displayName: String,
    val name: String,
    val suggestion: AttributeSuggestion?
) : Parcelable
