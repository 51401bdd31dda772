/*
 * Builds the footer from Tmtm listing data rather than Koru data, replacing any earlier state with
 * the delegate's listingId and the listing's view count.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class FooterSectionDelegate : SectionDelegate<FooterSectionState>() {

    /**
     * listingId is not a parameter here; it is read from the delegate itself.
     */
    override fun onNewTmtmData(state: FooterSectionState?, tmtmListing: TmtmListing) =
        FooterSectionState(
            listingId = listingId,
            viewCount = tmtmListing.viewCount
        )

    override val sectionType = Section.FooterSection

    override val sectionStateClass = FooterSectionState::class.java
}
