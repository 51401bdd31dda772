package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

/**
 * Holds the layout type chosen for the sold listing screen, so nested composables can read it
 * without it being passed down each call.
 */
data class SoldListingDetailsCompositionLocal(
    val layoutType: LayoutType,
)
