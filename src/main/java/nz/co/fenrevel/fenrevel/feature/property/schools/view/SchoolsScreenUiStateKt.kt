/*
 * Turns a SchoolsResponse into the full schools-screen state. Each School becomes a SchoolInfo
 * with a title-cased name, a joined address and formatted institution, roll and decile text. The
 * resulting list is then ordered by zone status. The same age-group mapping feeds both the
 * institution label and the types list.
 */
@file:JvmName("SchoolsScreenUiStateKt")

package nz.co.fenrevel.fenrevel.feature.property.schools.view

import java.util.Locale
import nz.co.fenrevel.wrapper.model.School
import nz.co.fenrevel.wrapper.model.SchoolAgeGroup
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import okhttp3.internal.format

fun SchoolsResponse.toUiState(): SchoolsScreenUiState {
    // Sorting by ZoneStatus ordinal puts IN_ZONE (0) first, then UNZONED (1), then OUT_OF_ZONE
    // (2); sortedWith is stable, so schools keep their response order within each status.
    val sortedSchools =
        schools
            .map { toSchoolInfo(it) }
            .sortedWith { o1, o2 -> compareValues(o1.inZone.ordinal, o2.inZone.ordinal) }

    return SchoolsScreenUiState(
        totalNumberOfSchools = schools.size,
        schools = sortedSchools,
    )
}

private fun toSchoolInfo(school: School): SchoolInfo {
    // Each space-separated word is lowercased and then has its first letter titlecased, so "ST
    // MARY'S COLLEGE" becomes "St Mary's College"; doubled spaces produce empty words that stay as
    // extra spaces.
    val formattedName =
        school.name.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    return SchoolInfo(
        id = school.schoolId,
        name = formattedName,
        address = listOf(school.streetAddress, school.suburb).filterNot { it.isNullOrBlank() }.joinToString(),
        distance = school.distanceFromProperty.formatDistance(),
        inZone = school.zones.toUiObject(),
        institution = school.institution(),
        roll = school.roll(),
        authority = school.authority.orEmpty(),
        decile = formatDecile(school.decile),
        types = school.ageGroups.toSchoolTypes(),
    )
}

/**
 * Age groups are sorted by intValue, mapped to SchoolType values and wrapped as "(a, b)"; with no
 * mappable groups the suffix is empty and blank-filtered, leaving only institutionType.
 */
private fun School.institution(): String {
    val ageGroupName =
        ageGroups.sortedWith { o1, o2 ->
            compareValues(o1.intValue, o2.intValue)
        }.toSchoolTypes().map { it.value }.takeIf { it.isNotEmpty() }?.joinToString(prefix = "(", postfix = ")").orEmpty()
    return listOf(institutionType, ageGroupName).filterNot { it.isBlank() }.joinToString(" ")
}

/**
 * mapNotNull silently drops any age group other than the four mapped here.
 */
private fun List<SchoolAgeGroup>.toSchoolTypes(): List<SchoolType> {
    return mapNotNull {
        when (it) {
            SchoolAgeGroup.PRIMARY -> SchoolType.Primary
            SchoolAgeGroup.SECONDARY -> SchoolType.Secondary
            SchoolAgeGroup.INTERMEDIATE -> SchoolType.Intermediate
            SchoolAgeGroup.EARLY_CHILDHOOD -> SchoolType.EarlyChildhood
            else -> null
        }
    }
}

/**
 * A roll of zero or less gives no enrolled text; roll 350 with a blank gender description yields
 * just "350 enrolled".
 */
private fun School.roll(): String {
    val enrolledRoll =
        if (0 < schoolRoll) {
            format("%d enrolled", schoolRoll)
        } else {
            ""
        }
    val genderDescription = genderDescription

    return listOf(enrolledRoll, genderDescription).filterNot { it.isNullOrBlank() }.joinToString()
}

/**
 * Values outside 1..10, such as 0, give an empty string rather than a label.
 */
private fun formatDecile(decile: Int): String {
    return if (decile in 1..10) format("Decile %d", decile) else ""
}
