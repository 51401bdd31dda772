/*
 * Produces the description section by searching the listing's attributes for a string attribute
 * keyed "Description" and wrapping its text in a DescriptionSectionState; any earlier state is
 * ignored.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class DescriptionSectionDelegate : SectionDelegate<DescriptionSectionState>() {

    override val sectionType = Section.DescriptionSection

    override val sectionStateClass = DescriptionSectionState::class.java

    override fun onNewKoruData(
        state: DescriptionSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): DescriptionSectionState {
        return DescriptionSectionState(description = getDescription(koruListing))
    }

    /**
     * Matches only string-valued attributes and takes the first match, returning an empty string
     * when none exists or its value is null.
     */
    private fun getDescription(listing: GetListingQuery.Listing): String {
        return listing
            .attributes
            .firstOrNull { (it.attributes.onStringAttributeValue?.key == "Description") }
            ?.attributes
            ?.onStringAttributeValue
            ?.strValue
            ?: ""
    }
}
