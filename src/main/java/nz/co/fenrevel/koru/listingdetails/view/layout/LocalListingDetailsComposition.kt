package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The layout of the listing screen, provided by the layout that draws the sections (default or
 * tablet); reading it where no layout provides one is an error.
 */
internal val LocalListingDetailsComposition = staticCompositionLocalOf<ListingDetailsCompositionLocal> {
    throw IllegalStateException("No LocalListingDetailsComposition provided")
}
