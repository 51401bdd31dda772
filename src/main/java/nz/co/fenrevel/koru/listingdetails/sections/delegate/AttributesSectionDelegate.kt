/*
 * Builds the attributes section from the listing's item-detail attributes and rebuilds it from
 * scratch on each listing payload. Each attribute gives a name and a display value from either its
 * string form or its number form. A pair is only kept when both the name and the value are
 * present.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.view.AttributesSectionView
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

/**
 *  A self-contained delegate which handles a single section.
 *  It keeps its own state and skips attributes with missing data.
 */
class AttributesSectionDelegate() : SectionDelegate<AttributesSectionState>() {

    override val sectionType: Section = Section.AttributesSection

    override val sectionStateClass: Class<AttributesSectionState>
        get() {
            return AttributesSectionState::class.java
        }

    override fun onNewKoruData(
        state: AttributesSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): AttributesSectionState {
        // Earlier state is ignored, so a payload without the content card or without item details
        // gives an empty list.
        return AttributesSectionState(getAttributes(koruListing))
    }

    private fun getAttributes(listing: GetListingQuery.Listing): List<AttributesSectionView.Attribute> =
        listing
            .contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1
            ?.itemDetailsAttributes
            .orEmpty()
            .map {
                // The string form wins: if both forms are present, the number form is never read.
                val stringAttribute = it.attributes.onStringAttributeValue
                val numberAttribute = it.attributes.onNumberAttributeValue
                if (stringAttribute != null) {
                    stringAttribute.key to stringAttribute.displayValue
                } else if (numberAttribute != null) {
                    numberAttribute.key to numberAttribute.displayValue
                } else {
                    // An attribute that has neither form gives null here, and the filterNotNull
                    // that follows drops it.
                    null
                }
            }
            .filterNotNull()
            .map {
                val (name, value) = it
                // The key and displayValue can each be null. For example, a key of "Colour" with a
                // null displayValue produces no row, while "Year" with "2015" produces one.
                if (name != null && value != null) {
                    AttributesSectionView.Attribute(name, value)
                } else {
                    null
                }
            }
            .filterNotNull()
}
