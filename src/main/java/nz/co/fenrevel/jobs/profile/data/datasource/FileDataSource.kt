/*
 * Fetches job-profile resources and saved documents through the wrapper's APIs. Most methods hand
 * the request to getRetriedResult. The three-argument retrieveSavedDocument instead checks each
 * Response itself and chains two requests: it loads the resource, reads its key as a document id,
 * loads that document and writes it to a temp file in the given directory.
 */
package nz.co.fenrevel.jobs.profile.data.datasource

import java.io.File
import nz.co.fenrevel.jobs.document.saveAsTempFileOrNull
import nz.co.fenrevel.jobs.profile.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException

class FileDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun addResourceSuspend(profileId: Int, resource: JobResource) =
        getRetriedResult {
            wrapper.jobProfileApi.addResource(profileId, resource)
        }

    suspend fun retrieveSavedDocument(resource: JobResource): Document? {
        return resource.resourceKey?.let {
            // A null or non-numeric key returns null with no request.
            val docId = it.toIntOrNull() ?: return null
            getRetriedResult {
                wrapper.myFenreVelApi.retrieveSavedDocumentSuspend(docId)
            }
        }
    }

    suspend fun retrieveSavedDocument(
        profileId: Int,
        resourceId: Int,
        documentsTempDir: File
    ): Pair<File, Document> {
        // Unlike the other methods, neither request here is wrapped in getRetriedResult.
        val resourceResult = wrapper.jobProfileApi.retrieveResourceSuspend(profileId, resourceId)
        val resource = resourceResult.body()
        // The resource key holds the id of the saved document
        val docId = resource?.resourceKey?.toIntOrNull()
        // An error status, an empty body or a non-numeric key such as "abc" each throws with the
        // resource response, so the document request is never sent.
        if (!resourceResult.isSuccessful || resource == null || docId == null) {
            throw HttpException(resourceResult)
        }
        val docResult = wrapper.myFenreVelApi.retrieveSavedDocumentSuspend(docId)
        val doc = docResult.body()
        if (!docResult.isSuccessful || doc == null) throw HttpException(docResult)
        // The lazy-message block throws itself, so a failed save surfaces as HttpException built
        // from the document response, not IllegalArgumentException.
        val file = requireNotNull(doc.saveAsTempFileOrNull(documentsTempDir)) {
            throw HttpException(docResult)
        }
        return file to doc
    }

    suspend fun deleteResourceSuspend(profileId: Int, resourceId: Int): GenericResponse {
        return getRetriedResult {
            wrapper.jobProfileApi.deleteResource(profileId, resourceId)
        }
    }
}
