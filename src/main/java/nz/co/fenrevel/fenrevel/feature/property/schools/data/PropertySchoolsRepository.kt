/*
 * Serves a listing's school data with schools sorted nearest first by distanceFromProperty, and
 * both paths request uncompressed boundaries. refreshPropertySchoolsData publishes its result into
 * a StateFlow for observers. retrieveSchoolsData returns the sorted copy directly and leaves the
 * flow untouched.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

class PropertySchoolsRepository(
    private val dataSource: PropertySchoolsDataSource
) {

    private val _schoolsData = MutableStateFlow<SchoolsResponse?>(null)
    val schoolsData: StateFlow<SchoolsResponse?> = _schoolsData

    suspend fun refreshPropertySchoolsData(listingId: String) {
        val schoolsResponse = dataSource.retrieveSchools(listingId, compressBoundaries = false)
        // A null response overwrites any earlier data with null. sortedBy keeps the API order for
        // schools at equal distances.
        _schoolsData.value = schoolsResponse?.copy(schools = schoolsResponse.schools.sortedBy { it.distanceFromProperty })
    }

    suspend fun retrieveSchoolsData(listingId: String): SchoolsResponse {
        val schoolsResponse = dataSource.retrieveSchoolsResponse(listingId, compressBoundaries = false)
        return schoolsResponse.copy(schools = schoolsResponse.schools.sortedBy { it.distanceFromProperty })
    }
}
