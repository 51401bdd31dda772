/*
 * Backs NoteRepository with a Retrofit ListingNotesApi. Each call moves onto the injected
 * dispatcher with withContext, suspends until the HTTP response arrives, then checks it with
 * orThrow. On success the call returns Unit.
 */
package nz.co.fenrevel.listing.notes.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.network.ListingNotesApi
import nz.co.fenrevel.listing.notes.network.RetrofitService
import nz.co.fenrevel.wrapper.model.request.SaveNoteRequest
import retrofit2.HttpException
import retrofit2.Response

/**
 * The notes REST calls; a response that is not successful is thrown as an [HttpException].
 */
internal class ListingNotesRepository @Inject constructor(
    retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher,
) : NoteRepository {

    /**
     * The API proxy is created once, when the repository is constructed, and both calls reuse it.
     */
    private val api: ListingNotesApi = retrofitService.retrofit.create(ListingNotesApi::class.java)

    override suspend fun createOrUpdateNote(listingId: String, note: String, noteId: Int) =
        withContext(dispatcher) {
            api.saveNote(SaveNoteRequest(text = note, listingId = listingId, noteId = noteId)).orThrow()
        }

    override suspend fun deleteNote(listingId: String, noteId: Int) =
        withContext(dispatcher) {
            api.deleteNote(listingId, noteId).orThrow()
        }

    private fun Response<Unit>.orThrow() {
        // isSuccessful is true only for 2xx codes, so a 404 on delete, for example, is thrown here
        // with the response attached.
        if (!isSuccessful) throw HttpException(this)
    }
}
