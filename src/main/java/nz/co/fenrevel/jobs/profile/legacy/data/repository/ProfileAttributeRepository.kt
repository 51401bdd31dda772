/*
 * Sends a profile attribute update through the datasource and turns the HTTP response into its
 * body on success or an exception otherwise.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.HttpException

@Instrumented
class ProfileAttributeRepository(
    private val datasource: ProfileAttributeDatasource
) {
    suspend fun updateAttributes(
        profileId: Int,
        attributes: JobProfileAttributes
    ): GenericResponse {
        return datasource.updateAttributes(profileId, attributes).let { response ->
            if (response.isSuccessful) {
                // A success status with no body throws IllegalStateException instead of returning
                // null.
                response.body() ?: error("Success with no body")
            } else {
                // A non-2xx status throws HttpException holding the response.
                throw HttpException(response)
            }
        }
    }
}
