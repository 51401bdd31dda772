/*
 * Provides job-profile locality lookups. A legacy manager built on FenreVelWrapper is exposed
 * as-is, and it is also adapted to the newer module interface through a thin delegating object, so
 * both interfaces resolve names the same way.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileLocalitiesManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@Instrumented
object JobLocalitiesManagerModule {

    @Provides
    fun provideLocalitiesManager(
        wrapper: FenreVelWrapper
    ): JobsProfileLocalitiesManagerApi = JobsProfileLocalitiesManager(wrapper)

    /**
     * The adapter holds no state of its own: every call goes straight to the legacy manager with
     * the same ids, and a null result (name not found) is passed back unchanged.
     */
    @Provides
    fun provideJobsLocalitiesManager(
        legacyManager: JobsProfileLocalitiesManagerApi
    ): JobsProfileModuleLocalitiesManagerApi = object : JobsProfileModuleLocalitiesManagerApi {
        override suspend fun getRegionNameByIdSuspend(regionId: Int): String? =
            legacyManager.getRegionNameByIdSuspend(regionId)
        override suspend fun getDistrictNameByIdSuspend(regionId: Int, districtId: Int): String? =
            legacyManager.getDistrictNameByIdSuspend(regionId, districtId)
    }
}
