/*
 * Builds the argument Bundle for ListingFragment, storing the listing id under "listingId" during
 * construction.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.os.Bundle

@com.newrelic.agent.android.instrumentation.Instrumented
public class ListingFragmentArgumentsBuilder(listingId: String) {
    private val arguments: Bundle = Bundle()
    private fun setListingId(`value`: String): ListingFragmentArgumentsBuilder = apply {
        arguments.putString("listingId", value)
    }

    public fun buildArguments(): Bundle = arguments

    /**
     * Attaches the builder's own Bundle, so every fragment built from one builder shares that same
     * instance.
     */
    public fun buildFragment(): ListingFragment {
        val fragment = ListingFragment()
        fragment.arguments = buildArguments()
        return fragment
    }

    init {
        setListingId(listingId)
    }
}
