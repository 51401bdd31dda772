/*
 * Converts a Listing into ListingCardUiData for a map-search card. It copies the id, title, price
 * and watchlist flag, builds the subtitle from the address and derives the image URL from the
 * picture link. Each private map function turns one property feature into a PropertyCharacteristic
 * or null. mapListing keeps only the non-null results, in the fixed order bedroom, bathroom,
 * parking, house area, land area.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import nz.co.fenrevel.fenrevel.util.actualBathrooms
import nz.co.fenrevel.fenrevel.util.actualBedrooms
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialForSale
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialLifestyle
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.isPropertyRural
import nz.co.fenrevel.wrapper.model.Listing

object ListingCardUIDataMapper {

    fun mapListing(listing: Listing): ListingCardUiData {
        val id = listing.listingId
        val title = listing.title
        // A null or empty address gives an empty string rather than a null subtitle; an address
        // that is present is trimmed.
        val subTitle = listOfNotNull(listing.address).filter { it.isNotEmpty() }
            .joinToString(separator = ", ") { it.trim() }
        // Stays null when the listing has no picture link.
        val imageUrl = listing.pictureHref?.replace("thumb", "SEARCHX2")
        val price = listing.priceDisplay
        val isOnWatchlist = listing.isOnWatchList
        val allCharacteristics = listOfNotNull(
            mapBedroom(listing),
            mapBathroom(listing),
            mapParking(listing),
            mapHouseArea(listing),
            mapLandArea(listing)
        )

        return ListingCardUiData(id, title, subTitle, isOnWatchlist, imageUrl, price, allCharacteristics)
    }

    private fun mapBedroom(listing: Listing): PropertyCharacteristic? {
        val actualBedrooms = listing.actualBedrooms

        // Example: 0 bedrooms on a residential sale or rental gives STUDIO with value 0.0. 0
        // bedrooms on any other listing type, or a negative count, gives null.
        return if (actualBedrooms == 0 && (listing.isPropertyResidentialForSale() || listing.isPropertyResidentialToRent())) {
            // represent 0 bedroom studio with STUDIO type
            PropertyCharacteristic(PropertyCharacterType.STUDIO, 0.0)
        } else if (actualBedrooms > 0) {
            // every bedroom BEDROOM type
            // studio room is excluded
            PropertyCharacteristic(PropertyCharacterType.BEDROOM, listing.actualBedrooms.toDouble())
        } else {
            // if actualBedrooms <= 0 return null
            null
        }
    }

    private fun mapBathroom(listing: Listing): PropertyCharacteristic? {
        return if (listing.actualBathrooms > 0) {
            PropertyCharacteristic(PropertyCharacterType.BATHROOM, listing.actualBathrooms.toDouble())
        } else null
    }

    private fun mapParking(listing: Listing): PropertyCharacteristic? {
        val parking = listing.totalParking

        // Commercial listings never show parking, and neither does a parking total of exactly 0.
        return if (!listing.isPropertyCommercial && parking != 0) {
            PropertyCharacteristic(PropertyCharacterType.PARKING, parking.toDouble())
        } else null
    }

    private fun mapHouseArea(listing: Listing): PropertyCharacteristic? {
        // A zero area drops this characteristic from the card.
        return if (listing.area != 0) {
            PropertyCharacteristic(PropertyCharacterType.HOUSE_AREA, listing.area.toDouble())
        } else null
    }

    private fun mapLandArea(listing: Listing): PropertyCharacteristic? {
        return if (listing.landArea != 0) {
            // Example: a residential landArea of 800 gives LAND_AREA_M with 800.0, while 12000
            // switches to LAND_AREA_HA using landAreaHa. Rural and lifestyle listings always use
            // LAND_AREA_HA.
            if (listing.isPropertyRural() || listing.isPropertyResidentialLifestyle() || listing.landArea >= 10000) {
                PropertyCharacteristic(PropertyCharacterType.LAND_AREA_HA, listing.landAreaHa.toDouble())
            } else {
                PropertyCharacteristic(PropertyCharacterType.LAND_AREA_M, listing.landArea.toDouble())
            }
        } else null
    }
}
