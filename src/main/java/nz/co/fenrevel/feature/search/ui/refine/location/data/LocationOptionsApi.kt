package nz.co.fenrevel.feature.search.ui.refine.location.data

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The location options call: the flat list of regions, districts and suburbs, with their listing
 * counts for the selected ones (ids comma-separated, absent when none is selected).
 */
internal interface LocationOptionsApi {

    @GET("v1/search/locationoptions.json")
    suspend fun getLocationOptions(
        @Query("regions") regions: String?,
        @Query("districts") districts: String?,
        @Query("suburbs") suburbs: String?
    ): List<LocationOption>
}
