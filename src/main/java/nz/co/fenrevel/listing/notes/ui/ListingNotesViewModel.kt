/*
 * Sends a listing's note create/update and delete calls to the note repository and reports each
 * outcome through the notesMessage field of the screen state. Both public calls go through
 * request, so they share one message slot and the last call to finish sets what is shown.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.listing.notes.api.data.NoteRepository

internal class ListingNotesViewModel(
    private val noteRepository: NoteRepository,
) : ChassisViewModel<ListingNotesState>(ListingNotesState()) {

    /**
     * Returns at once; the result arrives later in notesMessage.
     */
    fun createOrUpdateNote(listingId: String, note: String, noteId: Int) =
        request(ListingNotesMessaging.CreateOrUpdateSuccess, ListingNotesMessaging.CreateOrUpdateError) {
            noteRepository.createOrUpdateNote(listingId, note, noteId)
        }

    fun deleteNote(listingId: String, noteId: Int) =
        request(ListingNotesMessaging.DeleteNoteSuccess, ListingNotesMessaging.DeleteNoteError) {
            noteRepository.deleteNote(listingId, noteId)
        }

    /**
     * Shows loading while the call runs, then its success message, or the failure's: a connection
     * failure has its own text.
     */
    private fun request(
        success: ListingNotesMessaging,
        failure: ListingNotesMessaging,
        call: suspend () -> Unit,
    ) {
        // Set before the coroutine starts, so loading shows even before the call begins.
        setState { copy(notesMessage = Async.Loading()) }
        viewModelScope.launch {
            try {
                call()
                setState { copy(notesMessage = Async.Success(success)) }
            } catch (e: CancellationException) {
                // Rethrown so leaving viewModelScope stays a cancellation; the Exception branch
                // below would otherwise catch it and show an error.
                throw e
            } catch (e: IOException) {
                // Caught before Exception, which would also match it; every connection failure
                // gets the same text whichever call failed.
                setState { copy(notesMessage = Async.Error(e, ListingNotesMessaging.ConnectionError)) }
            } catch (e: Exception) {
                setState { copy(notesMessage = Async.Error(e, failure)) }
            }
        }
    }
}
