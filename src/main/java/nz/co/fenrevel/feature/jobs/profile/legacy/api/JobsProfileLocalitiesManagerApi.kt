/*
 * Looks up locality data for job profiles: the whole item tree as an Observable, and region or
 * district names by numeric id, most offered in both Rx and suspend forms.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem

@Instrumented
interface JobsProfileLocalitiesManagerApi {

    fun retrieveLocalities(): Observable<List<MultiLevelItem>>

    /**
     * Rx lookups wrap a possibly missing name in Optional, where the suspend versions return null
     * instead.
     */
    fun getRegionNameById(regionId: Int): Observable<Optional<String>>

    suspend fun getRegionNameByIdSuspend(regionId: Int): String?

    fun getDistrictNameById(regionId: Int, districtId: Int): Observable<Optional<String>>

    suspend fun getDistrictNameByIdSuspend(regionId: Int, districtId: Int): String?

    suspend fun getRegionOrDistrictNameSuspend(regionId: Int?, districtId: Int?): String?
}
