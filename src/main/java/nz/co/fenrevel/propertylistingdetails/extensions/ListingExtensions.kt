/*
 * Builds listing-specific values for the property enquiry flow: a prefilled message text, a
 * category-based comment key and an enquiry mode. Each is an extension on Listing that reads its
 * attributes, category flags and Renti support.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.content.Context

import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.extensions.listing.property.attributeValueFromName
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForLease
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyNewHomes
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialCarPark
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialSection
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyRural
import nz.co.fenrevel.extensions.listing.property.streetAddress
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Picks the logged-in or anonymous string resource and fills it by position. The logged-in
 * template takes the user name as an extra first argument, so each argument list must match its
 * template's placeholder order.
 */
fun Listing.propertyMessageTemplate(context: Context, userName: String? = null): String {
    val agencyReference = this.attributeValueFromName("agency_reference_#")
    // An agency reference such as AB12 becomes "(AB12)". An empty reference gives an empty string,
    // so that slot stays blank.
    val listingRef = if (agencyReference.isNotEmpty()) "($agencyReference)" else ""
    val listingAddress = this.streetAddress() ?: this.trimmedTitle
    val messageTemplate =
        if (userName == null || userName == "null") {
            context.getString(R.string.sms_template_property_not_logged_in)
        } else {
            context.getString(R.string.sms_template_property)
        }
    return if (userName == null || userName == "null") {
        String.format(
            messageTemplate,
            listingAddress,
            listingId,
            listingRef
        )
    } else {
        String.format(
            messageTemplate,
            userName,
            listingAddress,
            listingId,
            listingRef
        )
    }
}

/**
 * This is a prefix match, so every category below this one counts as commercial car parks.
 */
fun Listing.isPropertyCommercialCarParks(): Boolean =
    category.startsWith("0350-0100-8946-")

/**
 * Branches are checked top to bottom and the first true one wins, so a listing matching several
 * flags gets the earliest key. The else value is returned for any other category.
 */
fun Listing.propertyEnquiryCommentKey() =
    when {
        isPropertyResidentialLifestyle || isPropertyResidentialSection || isPropertyResidentialForSale || isPropertyNewHomes -> "3399"
        isPropertyResidentialToRent || isPropertyResidentialCarPark -> "4233"
        isPropertyCommercialForSale -> "5746"
        isPropertyCommercialForLease || isPropertyCommercialCarParks() -> "5747"
        isPropertyRural -> "5745"
        isPropertyFlatmatesWanted -> "2975"
        else -> "0350-5748-3399-"
    }

fun Listing.enquiryMode(isGeneralEnquiry: Boolean = false, isRentiEnabled: Boolean, rentiBookingTime: RentiBookingTime? = null): EnquiryMode {
    // Show booking flow for viewing bookings if:
    // 1. This is not a renti generic enquiry
    // 2. The listing is eligible for viewing bookings
    // 3. Renti is enabled
    val showRentiBooking = this.isRentiViewingSupported()
        .and(isRentiEnabled)
        .and(!isGeneralEnquiry)

    // A booking time only matters when Renti booking is shown: with it the mode is RENTI_BOOK, and
    // without it RENTI_ENQUIRE. If any of the three conditions fails, the result is
    // GENERAL_ENQUIRE whatever the booking time.
    return when {
        (showRentiBooking && rentiBookingTime != null) -> EnquiryMode.RENTI_BOOK
        showRentiBooking -> EnquiryMode.RENTI_ENQUIRE
        else -> EnquiryMode.GENERAL_ENQUIRE
    }
}
