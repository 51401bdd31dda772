/*
 * Supplies the job profile asynchronously, wrapped in a Result whose success value may be null.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
interface JobProfileRepositoryApi {
    suspend fun getJobsProfileResult() : Result<JobProfile?>
}
