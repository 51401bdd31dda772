/*
 * Declares locality lookups in two styles, RxJava Observables and suspend functions, that return
 * names for region and district ids.
 */
package nz.co.fenrevel.jobs.profile.dependency

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

/**
 * Interface to decouple the required localities functionality
 * across the job profile library.
 */
interface JobsProfileLocalitiesManagerApi {
    fun retrieveLocalities(): Observable<List<MultiLevelItem>>
    /**
     * Observable lookups wrap the name in Optional, because an RxJava Observable cannot emit null.
     */
    fun getRegionNameById(regionId: Int): Observable<Optional<String>>
    suspend fun getRegionNameByIdSuspend(regionId: Int): String
    fun getDistrictNameById(regionId: Int, districtId: Int): Observable<Optional<String>>
    suspend fun getDistrictNameByIdSuspend(regionId: Int, districtId: Int): String
    /**
     * This lookup is the only one whose ids are both nullable.
     */
    suspend fun getRegionOrDistrictNameSuspend(regionId: Int?, districtId: Int?): String
}
