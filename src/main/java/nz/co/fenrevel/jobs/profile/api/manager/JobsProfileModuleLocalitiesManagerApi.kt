/*
 * Suspending lookups of region and district names by numeric id; a district lookup also needs its
 * region id.
 */
package nz.co.fenrevel.jobs.profile.api.manager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobsProfileModuleLocalitiesManagerApi {
    suspend fun getDistrictNameByIdSuspend(regionId: Int, districtId: Int): String?
    suspend fun getRegionNameByIdSuspend(regionId: Int): String?
}
