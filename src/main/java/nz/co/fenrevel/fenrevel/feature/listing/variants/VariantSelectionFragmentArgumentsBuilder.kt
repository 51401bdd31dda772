/*
 * Builds the argument Bundle for a VariantSelectionFragment: the init block stores the listing id,
 * selected variant index and quantity under fixed keys, and setSelectedVariant can add the chosen
 * options. These keys must match the ones the fragment's extension properties read.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.VariantOption

class VariantSelectionFragmentArgumentsBuilder(listingId: String, selectedVariantIndex: Int, selectedQuantity: Int) {
    private val arguments: Bundle = Bundle()
    private fun setListingId(listingId: String): VariantSelectionFragmentArgumentsBuilder {
        arguments.putString("listingId", listingId)
        return this
    }

    private fun setSelectedVariantIndex(selectedVariantIndex: Int): VariantSelectionFragmentArgumentsBuilder {
        arguments.putInt("selectedVariantIndex", selectedVariantIndex)
        return this
    }

    fun setSelectedVariant(value: Array<VariantOption>): VariantSelectionFragmentArgumentsBuilder {
        arguments.putParcelableArray("selectedVariant", value)
        return this
    }

    private fun setSelectedQuantity(selectedQuantity: Int): VariantSelectionFragmentArgumentsBuilder {
        arguments.putInt("selectedQuantity", selectedQuantity)
        return this
    }

    /**
     * Returns the same live Bundle, not a copy, so later setter calls still change it.
     */
    fun buildArguments(): Bundle = arguments
    fun buildFragment(): VariantSelectionFragment {
        val fragment = VariantSelectionFragment()
        fragment.arguments = buildArguments()
        return fragment
    }

    /**
     * Runs after the arguments initializer above, so the Bundle exists before these setters write
     * to it.
     */
    init {
        setListingId(listingId)
        setSelectedVariantIndex(selectedVariantIndex)
        setSelectedQuantity(selectedQuantity)
    }
}
