@file:JvmName("ListingTemplateUtil")

package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.ListingAutocompleteData
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest

/**
 * True only when the attribute resolves to a non-null, non-empty value; an empty string counts as
 * absent.
 */
fun ListingTemplate.hasAttributeValue(attribute: String): Boolean =
    getAttributeValue(attribute).isNullOrEmpty().not()

fun ListingTemplate.isMotors(): Boolean =
    category?.startsWith("0001-") == true

/**
 * Category prefixes nest, so a used car also matches isMotors; the trailing dash stops a longer
 * code like "0001-02680" from matching.
 */
fun ListingTemplate.isUsedCar(): Boolean =
    category?.startsWith("0001-0268-") == true

fun ListingTemplate.isMotorbike(): Boolean =
    category?.startsWith("0001-0026-1255-") == true

fun ListingTemplate.isBoatAndMarine(): Boolean =
    category?.startsWith("0001-0348-") == true

/**
 * The field suggestions request for [listingTemplate]: the listing it would make, keyed by the
 * title of [keywordsTemplate].
 */
fun toListingAutocompleteDataRequest(
    listingTemplate: ListingTemplate,
    keywordsTemplate: ListingTemplate
): ListingAutocompleteDataRequest =
    ListingAutocompleteDataRequest(ListingAutocompleteData().apply {
        sellingListing = ListingUtil.convertTemplateToListing(listingTemplate)
        indicativeKeywords = keywordsTemplate.title
    })

/**
 * The category's attributes less the giveaway one, which the prices page shows as its own toggle.
 */
fun ListingTemplate.fieldFilteredAttributes(): List<Attribute> =
    attributes.filter { it.name != Attribute.GIVEAWAY_ATTRIBUTE }

/**
 * A category that can be given away offers the giveaway attribute.
 */
fun ListingTemplate.isGiveAwayCategory(): Boolean =
    attributes.any { it.name == Attribute.GIVEAWAY_ATTRIBUTE }

fun ListingTemplate.canEditField(field: SellingField): Boolean =
    canEditField(field.code)
