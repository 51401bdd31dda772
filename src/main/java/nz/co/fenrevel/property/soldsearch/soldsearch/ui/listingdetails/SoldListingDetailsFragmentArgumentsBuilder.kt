/*
 * Builds SoldListingDetailsFragment arguments holding only the property id, which is set through
 * the constructor; no validation runs before the Bundle is returned.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.os.Bundle

class SoldListingDetailsFragmentArgumentsBuilder {
    private val arguments: Bundle = Bundle()

    /**
     * Hands back the same Bundle instance each time.
     */
    fun buildArguments(): Bundle = this.arguments

    fun buildFragment(): SoldListingDetailsFragment = SoldListingDetailsFragment().also { it.arguments = buildArguments() }

    constructor(propertyId: String) {
        setPropertyId(propertyId)
    }

    private fun setPropertyId(value: String): SoldListingDetailsFragmentArgumentsBuilder {
        arguments.putString("propertyId", value)
        return this
    }
}
