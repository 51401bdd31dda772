/*
 * Folds a schools fetch result into PropertyListingState, replacing only the schools field of a
 * copied state.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

/**
 * Stores the schools result unchanged, including failure.
 */
internal object SchoolsLoadedReducer : Function2<PropertyListingState, Async<SchoolsResponse>, PropertyListingState> {
    /**
     * Each new result replaces the previous one outright.
     */
    override fun invoke(state: PropertyListingState, response: Async<SchoolsResponse>): PropertyListingState =
            state.copy(schoolsData = response)
}
