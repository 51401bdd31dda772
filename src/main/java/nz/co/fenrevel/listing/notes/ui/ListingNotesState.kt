/*
 * Holds the notes sheet's state: one ListingNotesMessaging wrapped in Async, which stays
 * Uninitialized until something sets it. Each messaging object fixes the string resource for one
 * outcome: save or delete success, save or delete failure, or a connection failure.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.annotation.StringRes
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.listing.notes.R

internal data class ListingNotesState(
    val notesMessage: Async<ListingNotesMessaging> = Async.Uninitialized,
) : ChassisState

/**
 * The outcome of a save or delete, with the text the caller shows for it.
 */
internal sealed class ListingNotesMessaging(@StringRes val message: Int) {
    object CreateOrUpdateSuccess : ListingNotesMessaging(R.string.note_saved_successfully)
    object DeleteNoteSuccess : ListingNotesMessaging(R.string.note_deleted_successfully)
    object CreateOrUpdateError : ListingNotesMessaging(R.string.saving_note_was_unsuccessful)
    object DeleteNoteError : ListingNotesMessaging(R.string.deleting_note_was_unsuccessful)
    object ConnectionError : ListingNotesMessaging(R.string.internet_connection_error)
}
