/*
 * Classifies a Listing by matching its category string against fixed hyphen-separated prefixes,
 * then combines those matches into grouped checks that decide which property features apply. Every
 * match is a plain startsWith test, so a category that matches a longer prefix also passes any
 * shorter prefix it begins with. The bathroom and bedroom properties use the listing's own count
 * when it is positive and otherwise fall back to digits found in a named attribute.
 */
@file:JvmName("PropertyListingUtil")

package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.extensions.listing.property.attributeForName
import nz.co.fenrevel.wrapper.model.Listing

fun Listing.isPropertyNewHomes() = this.category.startsWith("0350-7279-")

fun Listing.isPropertyResidentialForSale() = this.category.startsWith("0350-5748-3399-")

fun Listing.isPropertyResidentialLifestyle() = this.category.startsWith("0350-9120-")

fun Listing.isPropertyResidentialCarPark() = this.category.startsWith("0350-5748-8945-")

fun Listing.isPropertyResidentialSection() = this.category.startsWith("0350-5748-3400-")

fun Listing.isPropertyResidentialToRent() = this.category.startsWith("0350-5748-4233-")

fun Listing.isPropertyRural() = this.category.startsWith("0350-5745-")

/**
 * Accepts either of two prefixes, so it passes every category that isPropertyResidentialLifestyle
 * passes, and more.
 */
fun Listing.isPropertyLifeStyle() =
    this.category.startsWith("0350-9120-") ||
        this.category.startsWith("0350-5748-9120-")

fun Listing.isResi4SaleCategoryGroup() =
    isPropertyResidentialForSale() ||
        isPropertyResidentialSection() ||
        isPropertyResidentialCarPark() ||
        isPropertyResidentialLifestyle() ||
        isPropertyNewHomes()

fun Listing.shouldShowPropertySalesEvents() =
    isPropertyResidentialForSale() ||
        isPropertyNewHomes() ||
        isPropertyResidentialLifestyle() ||
        isPropertyResidentialSection()

fun Listing.shouldShowPropertyHomesCTA() =
    isPropertyResidentialForSale() ||
        isPropertyResidentialSection() ||
        isPropertyRural() ||
        isPropertyNewHomes() ||
        isPropertyLifeStyle()

fun Listing.shouldShowPropertyHomesEstimates() =
    isPropertyResidentialForSale() ||
        isPropertyLifeStyle()

val Listing.actualBathrooms: Int
    get() {
        // Zero or negative counts fall back to the attribute: a value of "3+ baths" gives 3, and a
        // missing attribute or one with no digits gives 0.
        return if (this.bathrooms > 0) {
            this.bathrooms
        } else {
            this.attributeForName("bathrooms")?.value?.let { findNumber(it) } ?: 0
        }
    }

val Listing.actualBedrooms: Int
    get() {
        return if (this.bedrooms > 0) {
            this.bedrooms
        } else {
            this.attributeForName("bedrooms")?.value?.let { findNumber(it) } ?: 0
        }
    }

/**
 * Only the first run of digits counts, so "2 or 3" gives 2; a run beyond Int range makes toInt
 * throw NumberFormatException.
 */
private fun findNumber(text: String): Int? = Regex("\\d+").find(text)?.value?.toInt()
