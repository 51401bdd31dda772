/*
 * Sends a profile's attributes through the wrapper's job profile API and returns the unprocessed
 * Retrofit response.
 */
package nz.co.fenrevel.jobs.profile.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

class ProfileAttributeDatasource(private val wrapper: FenreVelWrapper) {

    suspend fun updateAttributes(
        profileId: Int,
        attributes: JobProfileAttributes
    ): Response<GenericResponse> {
        // There is no status check here; the repository turns failures into exceptions.
        return wrapper.jobProfileApi.updateProfileAttributes(profileId, attributes)
    }
}
