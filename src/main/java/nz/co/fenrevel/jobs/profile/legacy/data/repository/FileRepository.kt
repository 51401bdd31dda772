package nz.co.fenrevel.jobs.profile.legacy.data.repository

import java.io.File
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.FileDataSource
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse

/**
 * A repository, which is responsible for encapsulating data dealing with file uploads.
 *
 */
class FileRepository(
    private val dataSource: FileDataSource
) {
    /**
     * The returned pair always carries the File, even when the Document part is null.
     */
    suspend fun getDocument(profileId: Int, resourceId: Int, documentsTempDir: File): Pair<File, Document?> {
        return dataSource.retrieveSavedDocument(profileId, resourceId, documentsTempDir)
    }

    /**
     * Delete a particular resource against a profile
     *
     * @param resourceId resource identity
     * @param profileId profile identity
     */
    suspend fun deleteResource(profileId: Int, resourceId: Int): Boolean {
        // A null response from the data source is treated as failure and thrown, while a non-null
        // response returns its isSuccess flag, so callers must handle both false and a thrown
        // Throwable.
        return dataSource.deleteResourceSuspend(profileId, resourceId)?.isSuccess
            ?: throw Throwable("Failed to delete resource")
    }

    /**
     * Add a resource
     *
     * @param resource resource object
     *
     * @see JobResource
     */
    suspend fun addResource(profileId: Int, resource: JobResource): AddJobResourceResponse? {
        return dataSource.addResourceSuspend(profileId, resource)
    }

    /**
     * Attempt to get the original file details from an image uploaded via the job profile.
     */
    suspend fun retrieveResourceDisplayName(resource: JobResource): String? {
        // Returns null when no saved document is found, so callers need a fallback display name.
        return dataSource.retrieveSavedDocument(resource)?.fileName
    }
}
