package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.fenrevel.util.ListingExtensions
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil
import nz.co.fenrevel.wrapper.model.Listing

object PropertyBrandingSectionDataMapper {

    /**
     * Returns null when branding should not be shown or the listing has no branding data, so
     * callers omit the section entirely.
     */
    fun map(listing: Listing): BrandingSectionUIData? {
        if (!PropertyListingUtil.shouldShowPropertyBranding(listing)) return null
        val brandingData = ListingExtensions.getPropertyBranding(listing) ?: return null

        return BrandingSectionUIData(
            brandingImage = brandingData.image,
            brandingColor = brandingData.backgroundColorHex
        )
    }
}
