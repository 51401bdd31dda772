/*
 * Wraps FileDataSource for profile documents and resources. It can fetch a saved document into a
 * temporary directory, delete or add a resource, and look up a resource's file name. Each method
 * hands its work straight to the data source, and deleteResource is the only one that adds its own
 * failure handling.
 */
package nz.co.fenrevel.jobs.profile.data.repository

import java.io.File

import nz.co.fenrevel.jobs.profile.data.datasource.FileDataSource
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse

class FileRepository(
    private val dataSource: FileDataSource
) {
    @Throws(Throwable::class)
    suspend fun getDocument(profileId: Int, resourceId: Int, documentsTempDir: File): Pair<File, Document> {
        return dataSource.retrieveSavedDocument(profileId, resourceId, documentsTempDir)
    }

    @Throws(Throwable::class)
    suspend fun deleteResource(profileId: Int, resourceId: Int): Boolean {
        // A null response is thrown as a Throwable, but a non-null response whose isSuccess is
        // false just returns false.
        val response = dataSource.deleteResourceSuspend(profileId, resourceId) ?: throw Throwable("Failed to delete resource")
        return response.isSuccess
    }

    @Throws(Throwable::class)
    suspend fun addResource(profileId: Int, resource: JobResource): AddJobResourceResponse {
        return dataSource.addResourceSuspend(profileId, resource)
    }

    /**
     * Yields null when the data source finds no saved document for the resource.
     */
    suspend fun retrieveResourceDisplayName(resource: JobResource) = dataSource.retrieveSavedDocument(resource)?.fileName

    companion object

}
