package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section

/**
 * A section delegate receives events from koru and our listing store.
 * A section delegate owns a piece of state, [T] for a particular [Section] that it manipulate and
 * request events for.
 */
@Instrumented
abstract class SectionDelegate<T : ChassisState> {

    // Functions provided by the owning ViewModel
    lateinit var withSectionState: (action: (T) -> Unit) -> Unit
        protected set
    lateinit var setSectionState: (reducer: T.() -> T) -> Unit
        protected set
    /**
     * Read on every access to viewModelScope, so the scope always comes from the owning view
     * model; using it before register throws.
     */
    private lateinit var getViewModelScope: () -> CoroutineScope
    val viewModelScope: CoroutineScope
        get() = getViewModelScope()

    lateinit var listingId: String
        protected set

    /**
     * Initialises this delegate with a listing and access to the owning view model's state
     * functions.
     */
    fun register(
        listingId: String,
        getViewModelScope: () -> CoroutineScope,
        withState: ((ListingState) -> Unit) -> Unit,
        setState: ((ListingState.() -> ListingState)) -> Unit
    ) {
        this.listingId = listingId
        this.getViewModelScope = getViewModelScope

        this.withSectionState = { action ->
            withState {
                // Reads only this delegate's entry from the listing state; when the section has no
                // state the action never runs.
                val sectionState = getSectionState(it.sectionStates)
                if (sectionState != null) action(sectionState)
            }
        }
        this.setSectionState = { reducer ->
            setState {
                // The reducer runs only when a state exists for sectionType; with no current state
                // it is skipped and the result is null.
                val newState = getSectionState(sectionStates)?.reducer()
                // A missing section state drops the section from the map
                val updatedStates = if (newState == null) {
                    sectionStates.toMutableMap().apply { remove(sectionType) }
                } else {
                    sectionStates.toMutableMap().apply { put(sectionType, newState) }
                }
                copy(sectionStates = updatedStates)
            }
        }
    }

    fun getSectionState(sections: Map<Section, ChassisState>): T? =
        sections[sectionType]?.let { sectionStateClass.cast(it) }

    abstract val sectionStateClass: Class<T>

    abstract val sectionType: Section

    /** Let subclasses update their composite state. */
    fun onNewListingData(
        sections: Map<Section, ChassisState>,
        koruListing: GetListingQuery.Listing,
        tmtmListing: TmtmListing,
        actions: GetListingQuery.ActionMetadata
    ): T? = onNewTmtmData(
        onNewKoruData(getSectionState(sections), koruListing, actions),
        tmtmListing
    )

    /**
     * @param state Current state of this section, or null if the section has no state.
     *
     * @return A new state, or the existing state. **Null** removes the section's state.
     */
    open fun onNewKoruData(
        state: T?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): T? = state

    open fun onNewTmtmData(state: T?, tmtmListing: TmtmListing): T? = state

    /**
     * Let our state handle being cleared.
     */
    open fun onCleared() = Unit
}
