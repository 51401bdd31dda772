/*
 * Holds the data for one marketplace search card as a UIComponent, with nested value types for
 * closing time, photos, bid price and buy-now price. Equality, hashing and string form are written
 * by hand over every constructor property, so two cards built from the same data compare equal.
 * The late-bound tvaBinding takes no part in them. Double fields are compared with compareTo, and
 * two extension functions decide whether a bid price or a buy-now price holds a usable value.
 */
package nz.co.fenrevel.koru.sdui.components.marketplace

import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.TVA
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * If supportedContexts is not passed, it is a one-element list holding only
 * KoruSDUIDisplayContext.List, so the card declares support for the list context alone.
 */
class MarketplaceSearchCardModel(
    override val id: String,
    override val label: String,
    val tmListingId: String,
    val subtitle: String?,
    val closingTime: ClosingTime,
    val location: String,
    val region: String,
    val shippingCost: Double,
    val watchlisted: Boolean,
    val photos: List<Photo>,
    val bidPrice: BidPrice,
    val buyNowPrice: BuyNowPrice,
    val listingDetailsPageTVA: TVA,
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)
) : UIComponent {
    /**
     * This is lateinit with no initializer, so reading it before it is assigned throws
     * UninitializedPropertyAccessException. It is left out of equals, hashCode and toString, so
     * cards that differ only in their binding still compare equal.
     */
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketplaceSearchCardModel) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (tmListingId != other.tmListingId) return false
        if (subtitle != other.subtitle) return false
        if (closingTime != other.closingTime) return false
        if (location != other.location) return false
        if (region != other.region) return false
        // compareTo is used instead of != on Double because it treats NaN as equal to NaN and 0.0
        // as different from -0.0. This matches Double.hashCode, so equal cards always hash equal.
        if (shippingCost.compareTo(other.shippingCost) != 0) return false
        if (watchlisted != other.watchlisted) return false
        if (photos != other.photos) return false
        if (bidPrice != other.bidPrice) return false
        if (buyNowPrice != other.buyNowPrice) return false
        if(listingDetailsPageTVA != other.listingDetailsPageTVA) return false
        if(supportedContexts != other.supportedContexts) return false

        return true
    }

    /**
     * This is a 31-multiplier fold over the same fields that equals checks, in the same order, and
     * a null subtitle adds 0. It must never hash a field that equals ignores, or equal cards could
     * land in different hash buckets. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + tmListingId.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + closingTime.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + shippingCost.hashCode()
        result = 31 * result + watchlisted.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + bidPrice.hashCode()
        result = 31 * result + buyNowPrice.hashCode()
        result = 31 * result + listingDetailsPageTVA.hashCode()
        result = 31 * result + supportedContexts.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketplaceSearchCardModel(id=$id, label=$label, tmListingId=$tmListingId, subtitle=$subtitle, closingTime=$closingTime, location=$location, region=$region, shippingCost=$shippingCost, watchlisted=$watchlisted, photos=$photos, bidPrice=$bidPrice, buyNowPrice=$buyNowPrice, listingDetailsPageTVA=$listingDetailsPageTVA, supportedContexts=$supportedContexts)"
    }


    /**
     * Equality needs both label and colour to match. The colour is stored as a plain String and is
     * not parsed here.
     */
    class ClosingTime(val label: String, val colour: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClosingTime) return false

            if (label != other.label) return false
            if (colour != other.colour) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + colour.hashCode()
            return result
        }

        override fun toString(): String {
            return "ClosingTime(label=$label, colour=$colour)"
        }

    }

    /**
     * Two photos are equal only when both thumbnail and fullSize match, so the same thumbnail
     * paired with a different full-size value counts as a different photo.
     */
    class Photo(val thumbnail: String, val fullSize: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Photo) return false

            if (thumbnail != other.thumbnail) return false
            if (fullSize != other.fullSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = thumbnail.hashCode()
            result = 31 * result + fullSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "Photo(thumbnail=$thumbnail, fullSize=$fullSize)"
        }
    }

    class BidPrice(val currentAuctionPrice: Double, val reserveStatus: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BidPrice) return false

            // This uses the same compareTo rule as the card's shippingCost check, so a NaN auction
            // price equals itself.
            if (currentAuctionPrice.compareTo(other.currentAuctionPrice) != 0) return false
            if (reserveStatus != other.reserveStatus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currentAuctionPrice.hashCode()
            result = 31 * result + reserveStatus.hashCode()
            return result
        }

        override fun toString(): String {
            return "BidPrice(currentAuctionPrice=$currentAuctionPrice, reserveStatus=$reserveStatus)"
        }
    }

    /**
     * isPriceLowered and wasPrice are private and cannot be read outside this class, yet they
     * still count in equals, hashCode and toString. Two prices with the same label and price
     * therefore differ if either private field differs.
     */
    class BuyNowPrice(
        private val isPriceLowered: Boolean,
        val label: String,
        val price: Double,
        private val wasPrice: Double
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BuyNowPrice) return false

            if (isPriceLowered != other.isPriceLowered) return false
            if (label != other.label) return false
            if (price.compareTo(other.price) != 0) return false
            if (wasPrice.compareTo(other.wasPrice) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isPriceLowered.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + wasPrice.hashCode()
            return result
        }

        override fun toString(): String {
            return "BuyNowPrice(isPriceLowered=$isPriceLowered, label=$label, price=$price, wasPrice=$wasPrice)"
        }

    }
}

/**
 * A bid counts as valid only when the price is not zero and the reserve status has a
 * non-whitespace character. For example, 12.5 with a status of only spaces is invalid, and so is
 * 0.0 with any status. Plain != follows IEEE rules, so -0.0 also fails and NaN passes.
 */
fun MarketplaceSearchCardModel.BidPrice.isValid(): Boolean {
    return this.currentAuctionPrice != 0.0 && this.reserveStatus.isNotBlank()
}

/**
 * The buy-now rule is the same: the price must be non-zero and the label must not be blank.
 * wasPrice and isPriceLowered are not checked.
 */
fun MarketplaceSearchCardModel.BuyNowPrice.isValid(): Boolean {
    return this.price != 0.0 && this.label.isNotBlank()
}
