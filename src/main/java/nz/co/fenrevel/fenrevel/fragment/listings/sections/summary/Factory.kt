/*
 * Builds a QuickRelistPriceDropViewModel from a listing that may be null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface Factory {
    fun create(listing: Listing?): QuickRelistPriceDropViewModel
}
