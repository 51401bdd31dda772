/*
 * Builds the compact schools-section state from a possibly null response. A null response becomes
 * NoData. Otherwise schools are converted, out-of-zone ones are dropped, in-zone ones are placed
 * first and at most two are kept.
 */
@file:JvmName("SchoolsSectionUiStateKt")

package nz.co.fenrevel.fenrevel.feature.property.schools.view

import java.util.Locale
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

internal fun SchoolsResponse?.toSectionUiState(): SchoolsSectionUiState {
    return if (this == null) {
        SchoolsSectionUiState.NoData
    } else {
        val schoolsToDisplay =
            schools
                .map { it.toUiObject() }
                .filter {
                    it.inZone == ZoneStatus.IN_ZONE || it.inZone == ZoneStatus.UNZONED
                }
                .sortedWith { o1, o2 -> compareValues(o1.inZone.ordinal, o2.inZone.ordinal) }
                .take(2)

        // The total counts every school before filtering, so 5 schools with one in zone shows one
        // and reports 5; an empty list still gives Success, not NoData.
        SchoolsSectionUiState.Success(schools = schoolsToDisplay, totalNumberOfSchools = schools.size)
    }
}

/**
 * Uses the same name title-casing and address joining as the screen mapping, but keeps only name,
 * address, distance and zone.
 */
fun nz.co.fenrevel.wrapper.model.School.toUiObject(): School {
    return School(
        name =
            name.split(" ").joinToString(" ") { word ->
                word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            },
        address = listOf(streetAddress, suburb).filterNot { it.isNullOrBlank() }.joinToString(),
        distance = distanceFromProperty.formatDistance(),
        inZone = zones.toUiObject(),
    )
}
