/*
 * Sends a profile's attributes straight to the job profile API without the retry helper used by
 * the other data sources.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

@Instrumented
class ProfileAttributeDatasource(private val wrapper: FenreVelWrapper) {
    /**
     * Retrofit's Response is returned as is, so callers must check the HTTP status and body
     * themselves, and network failures surface as exceptions.
     */
    suspend fun updateAttributes(
        profileId: Int,
        attributes: JobProfileAttributes
    ): Response<GenericResponse> = wrapper.jobProfileApi.updateProfileAttributes(
        profileId, attributes
    )
}
