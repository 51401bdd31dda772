package nz.co.fenrevel.listing.notes.api.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the notes sheet opens with: the listing, and the note already saved for it, if any.
 */
@Parcelize
data class ListingNotesArgs(
    val listingId: String,
    val noteId: Int?,
    val note: String?,
) : Parcelable
