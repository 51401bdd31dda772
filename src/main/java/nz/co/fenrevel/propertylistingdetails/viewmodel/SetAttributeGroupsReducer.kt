/*
 * Reducer that replaces the state's attribute groups with the given value.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups

/**
 * Reducer to set [PropertyListingState.attributeGroups]
 */
internal class SetAttributeGroupsReducer(
    private val group: AttributeGroups
) : (PropertyListingState) -> PropertyListingState {
    /**
     * Only attributeGroups changes; the listing state and its UI event carry over untouched.
     */
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(attributeGroups = group)
    }
}
