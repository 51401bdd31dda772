package nz.co.fenrevel.jobs.profile.data.repository

import nz.co.fenrevel.jobs.profile.data.datasource.ProfileAttributeDatasource
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.HttpException

class ProfileAttributeRepository(private val datasource: ProfileAttributeDatasource) {

    /**
     * Will update an attribute on the profile.
     * @throws retrofit2.HttpException if the response is not successful
     * @throws IllegalStateException if a successful response has no body
     */
    suspend fun updateAttributes(profileId: Int, attributes: JobProfileAttributes): GenericResponse {
        val response = datasource.updateAttributes(profileId, attributes)
        // Non-2xx responses become HttpException so callers handle one error type for HTTP
        // failures.
        if (response.isSuccessful) {
            // A 2xx response without a body is treated as an error instead of returning null.
            return response.body() ?: throw IllegalStateException("Success with no body")
        } else {
            throw HttpException(response)
        }
    }

}
