/*
 * Holds the schools screen state: a total count, the filter options (by default all five
 * SchoolType values in declaration order) and the school list; the count is not checked against
 * the list size.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolsScreenUiState(
    val totalNumberOfSchools: Int,
    val filters: List<SchoolType> = listOf(
        SchoolType.All,
        SchoolType.Primary,
        SchoolType.Intermediate,
        SchoolType.Secondary,
        SchoolType.EarlyChildhood
    ),
    val schools: List<SchoolInfo>
) : Parcelable
