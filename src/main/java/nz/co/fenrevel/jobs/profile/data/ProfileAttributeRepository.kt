/*
 * Unwraps the datasource's raw response, so callers get the parsed body on success or an exception
 * otherwise.
 */
package nz.co.fenrevel.jobs.profile.data

import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException

class ProfileAttributeRepository(private val datasource: ProfileAttributeDatasource) {

    suspend fun updateAttributes(
        profileId: Int,
        attributes: JobProfileAttributes
    ): GenericResponse {
        val response = datasource.updateAttributes(profileId, attributes)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A successful status with no parsed body, such as 204, also throws rather than returning
        // null.
        return response.body() ?: throw IllegalStateException("Success with no body")
    }
}
