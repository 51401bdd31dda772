/*
 * Contract for turning a fetched listing and its action metadata into the list of sections to
 * show.
 */
package nz.co.fenrevel.koru.listingdetails.sections

import nz.co.fenrevel.koru.GetListingQuery.ActionMetadata
import nz.co.fenrevel.koru.GetListingQuery.Listing

interface SectionsFactory {
    fun createSections(listing: Listing, actions: ActionMetadata): List<Section>
}
