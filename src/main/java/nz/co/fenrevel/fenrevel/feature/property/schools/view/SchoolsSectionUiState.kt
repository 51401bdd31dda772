/*
 * Section states: loading, a Success with the shown schools and the full count, or no data.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

sealed interface SchoolsSectionUiState {
    object Loading : SchoolsSectionUiState

    data class Success(val schools: List<School>, val totalNumberOfSchools: Int) : SchoolsSectionUiState

    object NoData : SchoolsSectionUiState
}
