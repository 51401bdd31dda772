/*
 * Sends a profile's attribute update straight to the job profile API, without getRetriedResult,
 * and returns the raw Retrofit Response.
 */
package nz.co.fenrevel.jobs.profile.data.datasource

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

internal class ProfileAttributeDatasource(
    private val wrapper: FenreVelWrapper
) {
    suspend fun updateAttributes(
        profileId: Int,
        attributes: JobProfileAttributes
    ): Response<GenericResponse> {
        // Callers must check the Response status themselves, because nothing here retries or
        // unwraps the body.
        return wrapper.jobProfileApi.updateProfileAttributes(
            profileId,
            attributes
        )
    }
}
