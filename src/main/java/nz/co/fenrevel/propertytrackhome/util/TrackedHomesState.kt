package nz.co.fenrevel.propertytrackhome.util

import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome

/**
 * What a tracked homes list shows: the homes once loaded, or its loading, empty or error card.
 */
sealed class TrackedHomesState {
    object Loading : TrackedHomesState()
    object Empty : TrackedHomesState()
    object Error : TrackedHomesState()
    data class Success(val homes: List<TrackedHome>) : TrackedHomesState()
}
