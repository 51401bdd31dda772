/*
 * Holds the suggestion UI state as an immutable value; each default describes the state before any
 * suggestion has loaded, and every change yields a new copy.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion

internal data class HomeTrackingSuggestionState(
    val trackedHomeSuggestion: TrackedHomeSuggestion? = null,
    val notInterested: Boolean = false,
    val event: SuggestionUIEvent = SuggestionUIEvent.None,
    val hasCalledApi: Boolean = false,
    val isUndoLoading: Boolean = false,
    val isNotInterestedLoading: Boolean = false,
    val subTitleText: String? = "",
    val purchaseId : String = "",
    val hasLoggedView: Boolean = false
) : ChassisState
