/*
 * Builds the title section for an unsold listing, which shows only the listing's end date taken
 * from the Koru details card. New Koru data rebuilds the state from scratch. Tmtm data leaves it
 * unchanged, but it still requires that Koru data has already produced a state, so calls must
 * arrive Koru first, as in the summary delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.summary.unsold.UnSoldSummaryTitleSectionUiData

@Instrumented
internal class UnSoldSummaryTitleSectionDelegate : SectionDelegate<UnSoldSummaryTitleSectionState>() {

    override val sectionType = Section.UnSoldSummaryTitleSection
    override val sectionStateClass = UnSoldSummaryTitleSectionState::class.java

    override fun onNewKoruData(
        state: UnSoldSummaryTitleSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): UnSoldSummaryTitleSectionState {
        // The previous state is not used, because the date comes entirely from the new listing.
        return sectionState(koruListing)
    }

    override fun onNewTmtmData(
        state: UnSoldSummaryTitleSectionState?,
        tmtmListing: TmtmListing
    ): UnSoldSummaryTitleSectionState {
        // Tmtm data adds nothing to this section, yet a null state still throws
        // IllegalArgumentException so that the call order is enforced.
        require(state != null) { "onNewKoruData should always be called first" }
        return state
    }

    /**
     * The end date is read straight from the listing details card with no null handling.
     */
    internal fun sectionState(koruListing: GetListingQuery.Listing): UnSoldSummaryTitleSectionState {
        return UnSoldSummaryTitleSectionState(
            UnSoldSummaryTitleSectionUiData(
                date = koruListing.contentViews.listingDetailsPageContentCard.endDateTime
            )
        )
    }
}
