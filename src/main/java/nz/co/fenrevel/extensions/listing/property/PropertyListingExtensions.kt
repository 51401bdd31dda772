/*
 * Extensions on Listing sort property listings by category code, then use those checks to choose
 * web paths, the listing tier, which property features to show, and short address strings. Most
 * category checks are plain startsWith tests, so a broad prefix such as "0350-0100-" also matches
 * every longer code under it. Several higher-level checks simply OR these tests together. Address
 * helpers look up attributes by name or display name, ignoring case, and fall back to fixed
 * listing fields. No member keeps state between calls.
 */
package nz.co.fenrevel.extensions.listing.property

import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.extensions.string.nullIfBlank
import nz.co.fenrevel.listingextensions.R
import nz.co.fenrevel.wrapper.model.AgentMembershipType
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.EmbeddedContent
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementEventData
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest

/**
 * Property listings use canonicalPath with only the letter "a" put in front and no separator
 * added; without a canonical path they fall back to "a/property/listing/<id>". Other listings
 * return the bare listingId, and the !! makes this getter throw when that id is null.
 */
val Listing.urlPath: String
    get() =
        when {
            isPropertyListing -> this.canonicalPath?.let { "a$it" }
                ?: "a/property/listing/${this.listingId}"
            else -> this.listingId!!
        }

/**
 * Flatmates-wanted codes start with "2975-", outside the "0350-" tree, so they need their own
 * check to count as property.
 */
val Listing.isPropertyListing: Boolean
    get() =
        this.areaOfBusiness == AreaOfBusiness.PROPERTY ||
            this.isPropertyCategory ||
            this.isPropertyFlatmatesWanted

val Listing.isPropertyCategory: Boolean
    get() = this.category.startsWith("0350-")

// Pairs the full location value with its first comma-separated part.
fun Listing.generateOpenHomeLocation(): Pair<String, String>? =
    this.attributes.find {
        it.displayName.equals(
            "Location",
            ignoreCase = true,
        )
    }?.let {
        // For "12 Main St, Hilltop" this gives ("12 Main St, Hilltop", "12 Main St"). An empty
        // value splits to [""], which dropLastWhile removes, so the second part becomes "".
        Pair(
            it.value,
            it.value.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray().firstOrNull() ?: "",
        )
    }

val Listing.isPropertyNewHomes: Boolean
    get() = this.category.startsWith("0350-7279-")

val Listing.isPropertyResidentialForSale: Boolean
    get() = this.category.startsWith("0350-5748-3399-")

val Listing.isPropertyResidentialLifestyle: Boolean
    get() = this.category.startsWith("0350-5748-9120-")

val Listing.isPropertyResidentialCarPark: Boolean
    get() = this.category.startsWith("0350-5748-8945-")

val Listing.isPropertyResidentialSection: Boolean
    get() = this.category.startsWith("0350-5748-3400-")

val Listing.isPropertyRetirementVillages: Boolean
    get() = this.category.startsWith("0350-9017-")

val Listing.isPropertyResidentialToRent: Boolean
    get() = this.category.startsWith("0350-5748-4233-")

val Listing.isPropertyCommercialForSale: Boolean
    get() = this.category.startsWith("0350-0100-5746-")

val Listing.isPropertyCommercialForLease: Boolean
    get() = this.category.startsWith("0350-0100-5747-")

/**
 * Matches both the for-sale and the for-lease commercial prefixes.
 */
val Listing.isPropertyCommercial: Boolean
    get() = this.category.startsWith("0350-0100-")

val Listing.isPropertyRural: Boolean
    get() = this.category.startsWith("0350-5745-")

val Listing.isPropertyFlatmatesWanted: Boolean
    get() = this.category.startsWith("2975-")

/**
 * Covers two trees: top-level "0350-9120-" and residential "0350-5748-9120-".
 * isPropertyResidentialLifestyle matches only the second.
 */
val Listing.isPropertyLifeStyle: Boolean
    get() =
        this.category.startsWith("0350-9120-") ||
                this.category.startsWith("0350-5748-9120-")

/**
 * The first matching branch wins. For a rural listing with id 123 this gives
 * "property/rural/auction-123.htm". Categories with no branch, such as top-level lifestyle, get
 * the bare listingId.
 */
val Listing.propertyUrlPath: String
    get() =
        when {
            isPropertyNewHomes || isPropertyResidentialForSale ->
                "property/residential-property-for-sale/auction-${this.listingId}.htm"
            this.isPropertyResidentialLifestyle ->
                "property/residential/lifestyle-property/auction-${this.listingId}.htm"
            this.isPropertyResidentialToRent ->
                "property/residential-property-to-rent/auction-${this.listingId}.htm"
            this.isPropertyResidentialCarPark ->
                "property/residential/car-parks/auction-${this.listingId}.htm"
            this.isPropertyResidentialSection ->
                "property/residential/sections-for-sale/auction-${this.listingId}.htm"
            this.isPropertyRetirementVillages ->
                "property/retirement-villages/auction-${this.listingId}.htm"
            this.isPropertyCommercialForSale ->
                "property/commercial-property-for-sale/auction-${this.listingId}.htm"
            this.isPropertyCommercialForLease ->
                "property/commercial-property-for-lease/auction-${this.listingId}.htm"
            this.isPropertyRural ->
                "property/rural/auction-${this.listingId}.htm"
            this.isPropertyFlatmatesWanted -> this.listingId
            else -> this.listingId
        }

fun Listing.attributeForName(attributeName: String) =
    this.attributes?.find { it.name.equals(attributeName, ignoreCase = true) }

/**
 * Tiers are checked from highest to lowest. A featured listing becomes GoldSilver only if it is
 * also premium, otherwise Starter. The package code is read from the listing here, while
 * isPropertyPlatinum reads it from propertyListingInfo.
 */
fun Listing.propertyTier(): PropertyListingTierType =
    when {
        this.premiumPackageCode == "PlatinumPackage" -> PropertyListingTierType.Platinum
        (this.isSuperFeatured || this.isFeatured) && this.isPremium ->
            PropertyListingTierType.GoldSilver
        this.isSuperFeatured || this.isFeatured -> PropertyListingTierType.Starter
        else -> PropertyListingTierType.Basic
    }

fun Listing.propertyLocation(): String? =
    this.attributes?.find { "location".equals(it.displayName, ignoreCase = true) }?.value

/**
 * Returns false when listingExtras is null.
 */
val Listing.isPremium: Boolean
    get() = this.listingExtras?.contains("premium_listing") ?: false

val Listing.isPropertyPlatinum: Boolean
    get() = this.propertyListingInfo?.premiumPackageCode == "PlatinumPackage"

fun Listing.shouldShowPropertyHomesEstimates(): Boolean =
    this.isPropertyResidentialForSale || this.isPropertyLifeStyle

fun Listing.shouldShowPropertySalesEvents(): Boolean =
    this.isPropertyResidentialForSale || this.isPropertyNewHomes ||
        this.isPropertyResidentialLifestyle ||
        this.isPropertyResidentialSection

/**
 * isPropertyLifeStyle already includes residential lifestyle, so it only adds the top-level
 * "0350-9120-" tree.
 */
val Listing.hasOpenHomesSupport: Boolean
    get() =
        this.isPropertyResidentialForSale || this.isPropertyNewHomes ||
            this.isPropertyResidentialSection || this.isPropertyRural ||
            this.isPropertyResidentialLifestyle ||
            this.isPropertyLifeStyle

fun Listing.attributeValueFromName(name: String): String =
    attributeForName(name)?.value ?: ""

val Listing.isResi4SaleCategoryGroup: Boolean
    get() =
        this.isPropertyResidentialForSale ||
            this.isPropertyResidentialSection ||
            this.isPropertyResidentialCarPark ||
            this.isPropertyResidentialLifestyle ||
            this.isPropertyNewHomes

/**
 * Lifestyle listings always show the map address. Otherwise it is hidden only for residential
 * for-sale, section, car-park and new-homes codes. Every other category, including non-property,
 * shows it.
 */
fun Listing.canShowMapAddress(): Boolean =
    this.isPropertyLifeStyle ||
        (!this.isPropertyResidentialForSale &&
            !this.isPropertyResidentialSection &&
            !this.isPropertyResidentialCarPark &&
            !this.isPropertyNewHomes)

/**
 * The price attribute value goes through nullIfBlank before the code falls back to priceDisplay.
 */
val Listing.priceFromAttribute: String
    get() {
        return this.attributes
            .firstOrNull {
                it.name.equals(
                    "price",
                    ignoreCase = true,
                )
            }?.value.nullIfBlank() ?: this.priceDisplay
    }

/**
 * Limited to residential for-sale, section and lifestyle listings. It is true when any agent of
 * the agency has PREMIUM_AGENT_TIER_2; a missing agency or agent list gives false.
 */
fun Listing.allowAppraisalRequest(): Boolean =
    if (this.isPropertyResidentialForSale || this.isPropertyResidentialSection || this.isPropertyLifeStyle) {
        this.agency?.agents?.find { agent ->
            agent.membershipType != null && agent.membershipType == AgentMembershipType.PREMIUM_AGENT_TIER_2
        } != null
    } else {
        false
    }

/**
 * The large banner is preferred, then the logo, and null or blank entries are skipped. If neither
 * is usable there is no branding at all. The background colour may be null, so the default colour
 * resource is always passed along.
 */
val Listing.propertyBranding: PremiumBranding?
    get() {
        val agencyBranding =
            sequenceOf(
                this.agency?.branding?.largeBannerURL,
                this.agency?.logo,
            ).filterNot {
                it.isNullOrBlank()
            }.firstOrNull() ?: return null

        return PremiumBranding(
            image = agencyBranding,
            backgroundColorHex = this.agency?.branding?.backgroundColor,
            defaultBackgroundColor = R.color.branding_default,
        )
    }

/**
 * Premium alone is enough. Super-featured also needs an agency. Being featured alone never
 * qualifies, and non-property listings never show branding.
 */
fun Listing.shouldShowPropertyBranding(): Boolean =
    if (this.isPropertyListing) {
        this.isPremium || (this.agency != null && this.isSuperFeatured)
    } else {
        false
    }

// First available e-mail of the first agent, the agency, the member or the seller.
fun Listing.generatePropertyEmailRecipient(): String? {
    return listOfNotNull(
        agency?.agents?.firstOrNull()?.email,
        agency?.email,
        member?.email,
        seller?.email,
    ).firstOrNull()
}

/**
 * hasEmbeddedVideo is checked first. After that, a missing embeddedContent means no video, and any
 * non-empty YouTube, Vimeo or Cloudflare value means there is one.
 */
val Listing.hasVideo: Boolean
    get() {
        if (hasEmbeddedVideo()) return true
        val content = this.embeddedContent ?: return false

        return content.youTubeVideoKey.isNullOrEmpty().not() ||
            content.vimeoVideoKey.isNullOrEmpty().not() ||
            content.cloudFlareVideoUrl.isNullOrEmpty().not()
    }

/**
 * Builds a request holding exactly one "enquiry_phone" event. agentId is the member's memberId
 * only when the listing has an agency, otherwise null.
 */
fun Listing.buildEngagementRequest(referringSearchQueryId: String?): ListingEngagementLogRequest =
    ListingEngagementLogRequest(
        events =
            listOf(
                ListingEngagementEvent(
                    listingId = this.listingId,
                    actionType = "enquiry_phone",
                    source = "mobile_app",
                    data =
                        ListingEngagementEventData(
                            agentId = this.agency?.let { this.member?.memberId },
                            searchQueryId = referringSearchQueryId,
                        ),
                ),
            ),
    )

/**
 * "12 Main St, Hilltop" gives "12 Main St". The location attribute is used only when address is
 * null, and an empty attribute gives null. An empty address gives "" because splitting "" yields
 * [""].
 */
fun Listing.streetAddress(): String? =
    address?.let { address ->
        address
            .split(",")
            .firstOrNull()
            ?.trim()
    } ?: attributeValueFromName("location").let { address ->
        if (address.isNotEmpty()) address.split(",").firstOrNull()?.trim() else null
    }

/**
 * Compares whole category codes exactly rather than by prefix, so a longer code such as
 * "0350-5748-3399-1234-" gives false.
 */
fun Listing.showSchoolsData(): Boolean =
    when (this.category) {
        "0350-7279-7280-", "0350-7279-7281-",
        "0350-7279-7282-", "0350-7279-7283-",
        "0350-5745-",
        "0350-7279-",
        "0350-9120-",
        "0350-5748-3399-",
        "0350-5748-3400-",
        "0350-5748-4233-",
        "0350-5748-9120-",
        -> true
        else -> false
    }

/**
 * The street part is what is left of the location once the suburb, district and region parts are
 * removed. The suburb is appended if present, otherwise the region; the district is never
 * appended. For example, "12 Main St, Hilltop, Central, Region" with those three attributes gives
 * "12 Main St, Hilltop".
 */
fun Listing.propertyShortLocation(): String? {
    val suburb = this.attributeForName("suburb")?.value
    val district = this.attributeForName("district")?.value
    val region = this.attributeForName("region")?.value
    val streetAddress =
        streetAddressFromLocation(
            propertyLocation(),
            suburb,
            district,
            region,
        )

    return when {
        streetAddress != null && !suburb.isNullOrEmpty() ->
            "$streetAddress, $suburb"

        streetAddress != null && !region.isNullOrEmpty() ->
            "$streetAddress, $region"

        else -> streetAddress
    }
}

private fun streetAddressFromLocation(
    locationAttributeValue: String?,
    suburb: String?,
    district: String?,
    region: String?,
): String? {
    // The literal text "null" is treated the same as a missing location.
    if (locationAttributeValue == null || locationAttributeValue == "null") return null

    // Splits only on ", " and compares parts exactly, with case, so "Hilltop,Central" stays as one
    // part. If every part is removed the result is null.
    return locationAttributeValue
        .split(", ")
        .filter {
            it != region &&
                it != district &&
                it != suburb
        }.let { filteredLocations ->
            if (filteredLocations.isEmpty()) {
                null
            } else {
                filteredLocations.joinToString(", ")
            }
        }
}

/**
 * A positive bedrooms field wins. Otherwise the first run of digits in the attribute is used, so
 * "3 bedrooms" gives 3. A missing attribute or one with no digits gives 0.
 */
val Listing.actualBedrooms: Int
    get() =
        if (bedrooms > 0) {
            bedrooms
        } else {
            attributeForName("bedrooms")?.value?.findNumber() ?: 0
        }

/**
 * A run of digits too long for Int makes toInt throw NumberFormatException.
 */
private fun String.findNumber(): Int? = Regex("\\d+").find(this)?.value?.toInt()

val Listing.actualBathrooms: Int
    get() =
        if (bathrooms > 0) {
            bathrooms
        } else {
            attributeForName("bathrooms")?.value?.findNumber() ?: 0
        }

/**
 * The elvis operator binds tighter than ||, so a null embeddedContent counts as false only after
 * has3DTour() is false.
 */
val Listing.hasInsideView: Boolean
    get() = has3DTour() || embeddedContent?.hasInsideViewKey ?: false

/**
 * True if any of the five tour keys or URLs is non-empty.
 */
val EmbeddedContent.hasInsideViewKey: Boolean
    get() =
        sequenceOf(
            diakritPanoramaKey,
            matterportKey,
            iStagingKey,
            virtualToursCreatorKey,
            approved3DTourUrl,
        ).any { !it.isNullOrEmpty() }

/**
 * Null and empty parts are dropped and the rest are trimmed. "1 Road" and "Town" give "1 Road,
 * Town"; both missing gives "".
 */
fun Listing.getAddressAndSuburb(): String =
    listOfNotNull(address, suburb)
        .filterNot { it.isEmpty() }
        .joinToString(", ") { it.trim() }

/**
 * Exact, case-insensitive match on the rent, car-park and flatmates codes only.
 */
fun Listing.usePropertyTrimmedTitle(): Boolean =
    this.category !=
        null && (
        this.category.equals("0350-5748-4233-", ignoreCase = true) ||
            this.category.equals(
                "0350-5748-8945-",
                ignoreCase = true,
            ) ||
            this.category.equals(
                "2975-",
                ignoreCase = true,
            )
    )

fun Listing.getFullAddress(): String =
    listOfNotNull(address, suburb, region)
        .filterNot { it.isEmpty() }
        .joinToString(", ") { it.trim() }

/**
 * Exact, case-insensitive match on the rent, retirement-villages and flatmates codes only.
 */
fun Listing.showPropertyAvailable(): Boolean {
    return this.category !=
        null && (
        this.category.equals("0350-5748-4233-", ignoreCase = true) ||
            this.category.equals(
                "0350-9017-",
                ignoreCase = true,
            ) ||
            this.category.equals(
                "2975-",
                ignoreCase = true,
            )
    )
}

/**
 * A null geographicLocation gives a null accuracy, which is not in the set, so the result is
 * false. The region must equal "auckland", ignoring case.
 */
fun Listing.canShowFloodMaps(): Boolean {
    val allowedAccuracies =
        setOf(
            GeographicLocation.Accuracy.ADDRESS,
            GeographicLocation.Accuracy.ADMIN_PIN_POINT,
        )
    val currentAccuracy: GeographicLocation.Accuracy? = this.geographicLocation?.accuracy

    return allowedAccuracies.contains(currentAccuracy) &&
        this.region.equals("auckland", ignoreCase = true)
}

/**
 * Suburb and region give "Suburb, Region", and suburb alone gives the suburb. Otherwise the region
 * is returned as it is, which may be null or "".
 */
fun Listing.propertyShortLocationSuburbRegion(): String? {
    val suburb = this.attributeForName("suburb")?.value
    val region = this.attributeForName("region")?.value
    return when {
        !suburb.isNullOrEmpty() && !region.isNullOrEmpty() ->
            "$suburb, $region"

        !suburb.isNullOrEmpty() ->
            suburb

        else ->
            region
    }
}
