/*
 * Maps a listing to branding section data, or returns null when shouldShowPropertyBranding is
 * false or no propertyBranding exists. The image is passed through unchanged and the hex
 * background colour is converted to a colour int.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.property.propertyBranding
import nz.co.fenrevel.extensions.listing.property.shouldShowPropertyBranding
import nz.co.fenrevel.fenrevel.util.toColorIntOrNull

object PropertyBrandingSectionDataMapper {

    fun map(listing: Listing): BrandingSectionUIData? {
        if (!listing.shouldShowPropertyBranding()) return null
        val brandingData = listing.propertyBranding ?: return null

        // A missing or unparseable hex value leaves backgroundColor null, but the logo is still
        // set.
        return BrandingSectionUIData(
            logo = brandingData.image,
            backgroundColor = brandingData.backgroundColorHex?.toColorIntOrNull()
        )
    }
}
