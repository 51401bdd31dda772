@file:JvmName("ListingTemplateUtil")

package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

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
