/*
 * Turns a Dealership into display-ready values, all computed once when the model is built: a
 * joined address, a Branding bundle, cleaned phone numbers and a capped list of Dealer wrappers.
 * Equality, hashing and toString use only the wrapped dealership, so two models with equal sources
 * are equal regardless of their derived fields. The nested Dealer picks one preferred contact
 * number, and Branding groups the visual values and compares them field by field.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership

import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo

class DealershipModel(private val dealership: Dealership) {

    val name: String = dealership.name

    /**
     * Null or empty parts are dropped before joining. For example, address "1 Main St", suburb ""
     * and city "Auckland" give "1 Main St, Auckland", and all parts empty give "".
     */
    val fullAddress = joinNotEmpty(dealership.address, dealership.suburb, dealership.city)

    val address: String = dealership.address

    val aboutUs: String? = dealership.aboutUs

    /**
     * Kotlin runs property initialisers in declaration order. This line must stay above branding
     * and maxPhoneNumbers, which read it; moved below them, they would see false.
     */
    val isPremiumLdp: Boolean = dealership.hasPremiumLdp()

    val branding: Branding = Branding(
        dealershipName = name,
        colour = dealership.showroom?.backgroundColour,
        logoUrl = dealership.logo,
        bannerImages = dealership.bannerImages,
        premiumLdp = isPremiumLdp,
    )

    /**
     * A null list becomes an empty list, and null or empty entries are removed, so callers never
     * receive blank numbers.
     */
    val phoneNumbers: List<String> = dealership.phoneNumbers
        ?.filterNot { it.isNullOrEmpty() }
        .orEmpty()

    val website: String? = dealership.website

    /**
     * Caps how many Dealer entries dealers keeps: five for premium dealerships, otherwise three.
     */
    private val maxPhoneNumbers = if (isPremiumLdp) 5 else 3
    /**
     * Source order is kept, so with four dealers and no premium flag only the first three remain.
     */
    val dealers = dealership.dealers.orEmpty()
        .map { Dealer(it) }
        .toList()
        .take(maxPhoneNumbers)

    val video: DealerVideo? = dealership.video

    private fun joinNotEmpty(vararg strings: String?) =
        strings.filterNot { it.isNullOrEmpty() }
            .joinToString(", ")

    /**
     * Only the wrapped dealership is compared, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealershipModel) return false

        if (dealership != other.dealership) return false

        return true
    }

    override fun hashCode(): Int {
        return dealership.hashCode()
    }

    override fun toString(): String {
        return "DealershipModel(dealership=$dealership)"
    }

    companion object

    class Dealer(private val dealer: nz.co.fenrevel.wrapper.model.Dealer) {
        /**
         * The order of preference is mobile, then office, then home. If mobile is empty and office
         * is set, the office number wins; if all three are null or empty, the result is null.
         */
        val bestAvailableNumber: String? = with(dealer) {
            when {
                !mobilePhoneNumber.isNullOrEmpty() -> mobilePhoneNumber
                !officePhoneNumber.isNullOrEmpty() -> officePhoneNumber
                !homePhoneNumber.isNullOrEmpty() -> homePhoneNumber
                else -> null
            }
        }
        val position: String? = dealer.position
        val fullName: String = dealer.fullName
        /**
         * Order is home, mobile, office. Nulls are dropped, but empty strings are kept, unlike
         * bestAvailableNumber.
         */
        val phoneNumbers: List<String> = listOfNotNull(
            dealer.homePhoneNumber,
            dealer.mobilePhoneNumber,
            dealer.officePhoneNumber
        )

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
     * Groups the values used to style a dealership section, with value-style equality over all
     * five fields.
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

        /**
         * Combines the fields with a multiplier of 31, counting null fields as 0 and premiumLdp as
         * 1 or 0, so objects that are equal under equals hash the same.
         */
        override fun hashCode(): Int {
            var result = dealershipName.hashCode()
            result = 31 * result + (colour?.hashCode() ?: 0)
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + (bannerImages?.hashCode() ?: 0)
            result = 31 * result + (if (premiumLdp) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Branding(dealershipName=$dealershipName, colour=$colour, logoUrl=$logoUrl, bannerImages=$bannerImages, premiumLdp=$premiumLdp)"
        }
    }
}
