package nz.co.fenrevel.extensions.listing.motors

import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.listingextensions.R
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.Listing

/** Listings in the Motors category tree, 0001. */
private const val MOTORS_CATEGORY_PREFIX = "0001-"

/** Used cars, 0001-0268. */
private const val USED_CARS_CATEGORY_PREFIX = "0001-0268-"

/**
 * True for a listing in the Motors category tree.
 */
val Listing.isMotorsListing: Boolean
    get() = category?.startsWith(MOTORS_CATEGORY_PREFIX) == true

/**
 * True for a listing the server files under the Motors area of business, whatever its category.
 */
fun Listing.inMotorsAreaOfBusiness(): Boolean = areaOfBusiness == AreaOfBusiness.MOTORS

/**
 * True for a classified used car.
 */
val Listing.isClassifiedsMotorsUsed: Boolean
    get() = isClassified && category?.startsWith(USED_CARS_CATEGORY_PREFIX) == true

/**
 * See [isClassifiedsMotorsUsed].
 */
@JvmName("isClassifiedsMotorsUsedCheck")
fun Listing.isClassifiedsMotorsUsed(): Boolean = isClassifiedsMotorsUsed

/**
 * True for a listing by a dealer.
 */
val Listing.isDealerBaseListing: Boolean
    get() = isDealer || dealership != null

/**
 * See [isDealerBaseListing].
 */
@JvmName("isDealerBaseListingCheck")
fun Listing.isDealerBaseListing(): Boolean = isDealerBaseListing

/**
 * True for a dealership with a showroom, which gets the premium listing page with its branding.
 */
fun Dealership.hasPremiumLdp(): Boolean = showroom != null

/**
 * True for a listing by a dealership with the premium listing page.
 */
fun Listing.hasPremiumLdp(): Boolean = dealership?.hasPremiumLdp() == true

/**
 * True for a listing by a dealership with the premium listing page.
 */
val Listing.isPremiumDealership: Boolean
    get() = hasPremiumLdp()

/**
 * The branding of the listing's premium dealership: its logo on its showroom colour; null without
 * a logo.
 */
val Listing.motorsBranding: PremiumBranding?
    get() {
        val dealership = dealership ?: return null
        val logo = dealership.logo?.takeIf { it.isNotBlank() } ?: return null
        return PremiumBranding(logo, dealership.showroom?.backgroundColour, R.color.white)
    }
