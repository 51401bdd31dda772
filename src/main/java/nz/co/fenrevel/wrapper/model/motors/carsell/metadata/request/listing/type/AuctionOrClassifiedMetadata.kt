/*
 * Groups the price-field limits for the two listing types: the auction fields under auctionOptions
 * and the classified asking price under classifiedOptions. Each price is a RangeMetadataDecimal
 * with a min, a max and one exception value allowed outside them.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata

/**
 * The metadata of the auction and the classified price fields.
 */
class AuctionOrClassifiedMetadata(
    val auctionOptions: AuctionOptionsMetadata? = null,
    val classifiedOptions: ClassifiedOptionsMetadata? = null
) : MetadataBase() {

    /**
     * The start, reserve and buy-now prices each get their own range; authenticatedMembersOnly is
     * a yes/no field.
     */
    class AuctionOptionsMetadata(
        val startPrice: RangeMetadataDecimal? = null,
        val reservePrice: RangeMetadataDecimal? = null,
        val buyNowPrice: RangeMetadataDecimal? = null,
        val authenticatedMembersOnly: BooleanFieldFeatureMetadata? = null
    ) : MetadataBase()

    /**
     * Holds the asking price's range plus the yes/no field for "or near offer".
     */
    class ClassifiedOptionsMetadata(
        val askingPrice: RangeMetadataDecimal? = null,
        val isOrNearOffer: BooleanFieldFeatureMetadata? = null
    ) : MetadataBase()
}
