/*
 * Loads New Zealand regions by running the locations query with the CacheFirst policy and mapping
 * the result into a Region list through NzLocationMapper.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.FetchPolicy
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.NZLocationsQuery
import nz.co.fenrevel.koru.sell.mappers.NzLocationMapper
import nz.co.fenrevel.koru.sell.viewmodel.Region

@Instrumented
class NzLocationRepository(
    private val koruAPIs: KoruAPIs,
    private val locationMapper: NzLocationMapper
) {

    suspend fun getNzLocation(): List<Region> =
        NZLocationsQuery()
            .let { koruAPIs.query(it, FetchPolicy.CacheFirst) }
            .let { it.nzLocation }
            .let { locationMapper.getRegionList(it) }
}
