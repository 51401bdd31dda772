/*
 * Builds the fragment's argument Bundle holding the listing id under the "listingId" key.
 */
package nz.co.fenrevel.sellerhub.ui

import android.os.Bundle

class SellerHubFragmentArgumentsBuilder(listingId: String) {
    private val arguments = Bundle()

    init {
        setListingId(listingId)
    }

    private fun setListingId(value: String): SellerHubFragmentArgumentsBuilder {
        arguments.putString("listingId", value)
        return this
    }

    /**
     * Returns the builder's own Bundle, not a copy.
     */
    fun buildArguments(): Bundle = arguments
}
