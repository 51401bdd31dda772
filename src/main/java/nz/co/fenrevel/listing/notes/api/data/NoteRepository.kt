package nz.co.fenrevel.listing.notes.api.data

/**
 * Saves and deletes the member's private note on a listing. Both throw when the request fails.
 */
interface NoteRepository {
    suspend fun createOrUpdateNote(listingId: String, note: String, noteId: Int)

    suspend fun deleteNote(listingId: String, noteId: Int)
}
