/*
 * Builds the sale price text for a PropertySale, showing a placeholder when the price is zero.
 */
@file:JvmName("PropertyEventExtensionKt")

package nz.co.fenrevel.fenrevel.feature.property.salesevent.model.extension

import nz.co.fenrevel.wrapper.model.PropertySale

/**
 * Only an exact 0.0 gives the literal "$TBC"; any other salePrice returns displaySalePrice as it
 * is.
 */
fun PropertySale.salesPriceDisplay() =
    if (salePrice == 0.0) {
        "\$TBC"
    } else {
        displaySalePrice
    }
