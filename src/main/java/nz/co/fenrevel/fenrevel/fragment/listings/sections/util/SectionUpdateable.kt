package nz.co.fenrevel.fenrevel.fragment.listings.sections.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Implemented by custom section views that receive data from a listing.
 */
@Instrumented
interface SectionUpdateable {
    /**
     * Both overloads default to doing nothing, so a section implements only the form it uses.
     */
    fun updateView(
        listing: Listing,
        additionalInfo: AdditionalInfo?,
    ) {
        // no-op by default; sections override what they need
    }

    /**
     * Receives the payloads of a partial rebind; it does not fall back to the two-argument form.
     */
    fun updateView(
        listing: Listing,
        additionalInfo: AdditionalInfo?,
        payloads: List<Any>,
    ) {
        // no-op by default; sections override what they need
    }
}
