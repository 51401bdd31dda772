/*
 * Declares RxJava streams for location data: the full multi-level list of localities, and region
 * or district name lookups by id. Each lookup is wrapped in Optional so it can report that no name
 * was found.
 */
package nz.co.fenrevel.jobs.profile.dependency

import com.hadisatrio.optional.Optional

import io.reactivex.Observable

import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

interface JobsProfileLocalitiesManager {

    fun retrieveLocalities(): Observable<List<MultiLevelItem>>

    fun getRegionOrDistrictName(regionId: Int?, districtId: Int?): Observable<Optional<String>>

    fun getRegionNameById(regionId: Int): Observable<Optional<String>>

    fun getDistrictNameById(regionId: Int, districtId: Int): Observable<Optional<String>>

}
