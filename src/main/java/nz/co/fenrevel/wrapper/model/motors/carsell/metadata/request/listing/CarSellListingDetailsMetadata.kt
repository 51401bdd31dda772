/*
 * Describes the listing half of the car sell form: the listing type and its prices, the duration,
 * paid features and contact preferences. Each part is a MetadataBase subclass, so every level
 * carries its own label and its required, read-only and unavailable flags. The nested classes each
 * add only one more level, ending at the field that holds the actual limits.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.OptionsFieldMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTime
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration.EndAtMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.AuctionOrClassifiedMetadata

/**
 * The metadata of the listing's fields of the car sell form.
 */
class CarSellListingDetailsMetadata(
    val auctionOrClassified: AuctionOrClassifiedMetadata? = null,
    val duration: DurationMetadata? = null,
    val listingFeatures: ListingFeaturesMetadata? = null,
    val bestContactTime: OptionsFieldMetadata<BestContactTime>? = null,
    val contactableByHomePhone: BooleanFieldFeatureMetadata? = null,
    val contactableByMobilePhone: BooleanFieldFeatureMetadata? = null
) : MetadataBase() {

    /**
     * Wraps the listing end field; its earliest and latest dates sit one level down, in
     * EndAtMetadata.endDateTime.
     */
    class DurationMetadata(
        val endAt: EndAtMetadata? = null
    ) : MetadataBase()

    /**
     * The subtitle's length limit is reached through listingFeatures, then looseFeatures, subtitle
     * and finally text.
     */
    class ListingFeaturesMetadata(
        val looseFeatures: LooseFeaturesMetadata? = null
    ) : MetadataBase()

    class LooseFeaturesMetadata(
        val subtitle: SubtitleMetadata? = null
    ) : MetadataBase()
}
