/*
 * Wraps the wrapper's Rx API for saved documents. Each call waits for the API instance from
 * myFenreVelApiRx, then flatMaps into the matching request. Retrieve and delete calls are retried;
 * upload is not.
 */
package nz.co.fenrevel.jobs.document

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UploadDocumentResponse
import retrofit2.Response

@Instrumented
class DocumentsManager(private val wrapper: FenreVelWrapper) {

    fun retrieveSavedDocuments(documentType: String): Observable<Response<CollectionContainer<Document>>> {
        // retry(2) resubscribes only the inner request, so a failing fetch gets up to three
        // attempts while obtaining the API is not repeated.
        return wrapper.myFenreVelApiRx.flatMap { it.retrieveSavedDocumentsRx(documentType).retry(2) }
    }

    fun retrieveSavedDocument(documentId: Int): Observable<Response<Document>> {
        return wrapper.myFenreVelApiRx.flatMap { it.retrieveSavedDocumentRx(documentId).retry(2) }
    }

    fun uploadDocument(request: UploadDocumentRequest): Observable<Response<UploadDocumentResponse>> {
        // Without retry, a failed upload is emitted as an error after its first attempt.
        return wrapper.myFenreVelApiRx.flatMap { it.uploadDocumentRx(request) }
    }

    fun deleteSavedDocument(savedDocumentId: Int): Observable<Response<GenericResponse>> {
        return wrapper.myFenreVelApiRx.flatMap { it.deleteSavedDocumentRx(savedDocumentId).retry(2) }
    }
}
