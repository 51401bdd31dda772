/*
 * Describes the two notes endpoints for Retrofit, with paths resolved against the base URL. Both
 * return Response<Unit>, so an HTTP error arrives as a status for the caller to check.
 */
package nz.co.fenrevel.listing.notes.network

import nz.co.fenrevel.wrapper.model.request.SaveNoteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ListingNotesApi {

    @POST("v1/Notes.json")
    suspend fun saveNote(@Body request: SaveNoteRequest): Response<Unit>

    @DELETE("v1/Notes/{listing_id}/{note_id}.json")
    suspend fun deleteNote(
        @Path("listing_id") listingId: String,
        @Path("note_id") noteId: Int,
    ): Response<Unit>
}
