package nz.co.fenrevel.jobs.profile.legacy.data.datasource

import java.io.File

import nz.co.fenrevel.jobs.document.saveAsTempFileOrNull
import nz.co.fenrevel.jobs.profile.legacy.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.HttpException

/**
 * Data source for Job Profile file attachments using Wrapper
 *
 * Uses [addResourceSuspend] or [deleteResourceSuspend] for adding or deleting resources on
 * job profiles with retries on errors.
 * Uses [retrieveSavedDocument] for saving resource attachments to disk.
 */
class FileDataSource(
    private val wrapper: FenreVelWrapper
) {
    suspend fun addResourceSuspend(profileId: Int, resource: JobResource): AddJobResourceResponse? {
        return getRetriedResult {
            wrapper.jobProfileApi.addResource(profileId, resource)
        }
    }

    /**
     * Neither request here is retried.
     */
    suspend fun retrieveSavedDocument(
        profileId: Int,
        resourceId: Int,
        documentsTempDir: File
    ): Pair<File, Document> {
        val resourceResponse = wrapper.jobProfileApi.retrieveResourceSuspend(profileId, resourceId)
        val resource = resourceResponse.body()
        // The resource key holds the saved document id, so a missing or non-numeric key gives null
        // and counts as failure.
        val documentId = resource?.resourceKey?.toIntOrNull()

        // Makes sure we have a saved resource
        if (!resourceResponse.isSuccessful || resource == null || documentId == null) {
            // This throws even on a successful status when the body or numeric key is missing.
            throw HttpException(resourceResponse)
        }

        val documentResponse = wrapper.myFenreVelApi.retrieveSavedDocumentSuspend(documentId)
        val document = documentResponse.body()
        if (!documentResponse.isSuccessful || document == null) {
            throw HttpException(documentResponse)
        }

        // A failed disk save is also reported as an HttpException for the document response.
        val file = document.saveAsTempFileOrNull(documentsTempDir) ?: throw HttpException(
            documentResponse
        )
        return file to document
    }

    suspend fun deleteResourceSuspend(profileId: Int, resourceId: Int): GenericResponse? {
        return getRetriedResult {
            wrapper.jobProfileApi.deleteResource(profileId, resourceId)
        }
    }

    suspend fun retrieveSavedDocument(resource: JobResource): Document? {
        // A missing or non-numeric key returns null, as with the toIntOrNull check used when
        // saving to disk.
        val id = resource.resourceKey?.toIntOrNull() ?: return null
        return getRetriedResult {
            id.let { wrapper.myFenreVelApi.retrieveSavedDocumentSuspend(it) }
        }
    }
}
