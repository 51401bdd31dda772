package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

/**
 * Callbacks from the summary section to its host.
 */
interface SummarySectionListener {
    /**
     * Called when listing data was successfully modified
     */
    fun onListingModified()

    /**
     * Asks the host to start a relist of the current listing.
     */
    fun requestRelist()

    fun requestFixedPriceOffer()

    fun acceptFixedPriceOffer()

    fun declineFixedPriceOffer()
}
