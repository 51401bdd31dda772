/*
 * Wraps a network Dealership and its raw dealer-service responses in a view model whose display
 * fields are all computed once, at construction. Branding groups the name, colour, logo, banners
 * and premium flag. Dealer wraps each network dealer to pick a contact number. Services go through
 * DealerServiceMapper, so only enabled ones appear. Equality, hashing and the text form rest only
 * on the two constructor inputs, so models built from equal inputs compare equal.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model

import nz.co.fenrevel.extensions.listing.motors.hasPremiumLdp
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.Dealer as NetworkDealer

class DealershipModel(
        private val dealership: Dealership,
        private val dealerServiceResponse: List<DealerServiceResponse>?
) {

    val name: String = dealership.name
    /**
     * Skips null or empty parts and joins the rest with ", ". An address of "12 High St", a null
     * suburb and a city of "Town" give "12 High St, Town". If all three parts are empty, the
     * result is an empty string.
     */
    val fullAddress = joinNotEmpty(dealership.address, dealership.suburb, dealership.city)
    val address: String = dealership.address
    val aboutUs = dealership.aboutUs
    val isPremiumLdp = dealership.hasPremiumLdp()
    /**
     * Reads name and isPremiumLdp, so it must stay below them, because property initializers run
     * top to bottom.
     */
    val branding = Branding(
            dealershipName = name,
            colour = dealership.showroom?.backgroundColour,
            logoUrl = dealership.logo,
            bannerImages = dealership.bannerImages,
            premiumLdp = isPremiumLdp
    )

    /**
     * Drops null and empty entries, and a null list becomes empty. The setter is private.
     */
    var phoneNumbers = dealership.phoneNumbers
            ?.filterNotNull()
            ?.filter(String::isNotEmpty)
            .orEmpty()
        private set
    val website = dealership.website
    /**
     * Caps the dealers list, not phoneNumbers: 5 entries when premium, otherwise 3.
     */
    private val maxPhoneNumbers = if (isPremiumLdp) 5 else 3
    /**
     * Must stay below maxPhoneNumbers so the cap is set when this runs. With six network dealers,
     * a non-premium model keeps the first three, in order.
     */
    val dealers = dealership.dealers.orEmpty()
            .map { Dealer(it) }
            .toList()
            .take(maxPhoneNumbers)
    val video = dealership.video
    val dealerService = DealerServiceMapper.convertDealerServiceResponseToUI(dealerServiceResponse)

    private fun joinNotEmpty(vararg strings: String?) = strings.filterNot {
        it.isNullOrEmpty()
    }.joinToString(", ")

    /**
     * Compares only the constructor inputs, since every derived field is computed from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealershipModel) return false

        if (dealership != other.dealership) return false
        if (dealerServiceResponse != other.dealerServiceResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dealership.hashCode()
        // A null service list contributes 0, matching equals, which treats two null lists as
        // equal.
        result = 31 * result + (dealerServiceResponse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DealershipModel(dealership=" +
                "$dealership," +
                " dealerServiceResponse=" +
                "$dealerServiceResponse)"
    }

    companion object

    /**
     * Equality and hashing depend only on the wrapped network dealer.
     */
    class Dealer(private val dealer: NetworkDealer) {

        /**
         * Prefers mobile, then office, then home, skipping null or empty values. An empty mobile
         * with a set office yields the office number, and if all three are missing the result is
         * null.
         */
        val bestAvailableNumber = when {
            !dealer.mobilePhoneNumber.isNullOrEmpty() -> dealer.mobilePhoneNumber
            !dealer.officePhoneNumber.isNullOrEmpty() -> dealer.officePhoneNumber
            !dealer.homePhoneNumber.isNullOrEmpty() -> dealer.homePhoneNumber
            else -> null
        }

        val position = dealer.position
        val fullName: String = dealer.fullName
        /**
         * Keeps the order home, mobile, office and drops nulls. Unlike bestAvailableNumber, it
         * keeps empty strings.
         */
        val phoneNumbers = listOfNotNull(dealer.homePhoneNumber, dealer.mobilePhoneNumber,
                dealer.officePhoneNumber, )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dealer) return false

            if (dealer != other.dealer) return false

            return true
        }

        override fun hashCode(): Int {
            return dealer.hashCode()
        }

        override fun toString(): String {
            return "Dealer(dealer=$dealer)"
        }
    }

    /**
     * Compares all five fields for equality, and the hash mixes them with the same 31-multiplier
     * scheme.
     */
    class Branding(
            val dealershipName: String,
            val colour: String?,
            val logoUrl: String?,
            val bannerImages: DealerBannerImages?,
            val premiumLdp: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Branding) return false

            if (dealershipName != other.dealershipName) return false
            if (colour != other.colour) return false
            if (logoUrl != other.logoUrl) return false
            if (bannerImages != other.bannerImages) return false
            if (premiumLdp != other.premiumLdp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dealershipName.hashCode()
            result = 31 * result + (colour?.hashCode() ?: 0)
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + (bannerImages?.hashCode() ?: 0)
            result = 31 * result + premiumLdp.hashCode()
            return result
        }

        override fun toString(): String {
            return "Branding(" +
                    "dealershipName=$dealershipName, " +
                    "colour=$colour, " +
                    "logoUrl=$logoUrl, " +
                    "bannerImages=$bannerImages, " +
                    "premiumLdp=$premiumLdp)"
        }
    }
}
